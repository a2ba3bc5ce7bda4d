/*
 * Stores and loads EffectItem rows in the EffectsEntity SQLite table through a Room RoomDatabase.
 * Writes go through two prepared statements held in fields, an insert-or-replace and an update
 * keyed on id, and both bind the same 22 columns in the same order. insertEffect runs the update
 * statement and updateEffect runs the insert-or-replace statement. Each finder binds its filter
 * values to a pooled query and rebuilds items column by column, using the Converters helpers for
 * enums and JSON. Several properties sit under columns with other names (description in
 * previewGif, order in collectionId, visible in isDeleted), so SQL filters name the column, not
 * the property. Every DAO method refuses to run on the main thread, and every write runs inside
 * its own transaction.
 */
package app.veldarex.data.local.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;

import app.veldarex.data.enums.Category;
import app.veldarex.data.enums.CollectionType;
import app.veldarex.data.enums.EffectAssetType;
import app.veldarex.data.local.converter.Converters;
import app.veldarex.data.local.entity.EffectItem;
import app.veldarex.data.models.EffectsCollection;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps EffectItem objects to rows of EffectsEntity. The statement texts and bind orders fixed in
 * the constructor must stay in step with the column list, because placeholders are matched only by
 * position.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EffectsDaoImpl implements EffectEntityDao {
  // The database that owns every statement and cursor here. It also supplies the main-thread check
  // and the transaction calls used by the write methods.
  private final RoomDatabase __db;

  // Compiled once per DAO and reused by updateEffect. Writes all 22 columns and replaces any row
  // that conflicts with the new one.
  private final EntityInsertionAdapter<EffectItem> __insertionAdapterOfEffectEntity;

  // Compiled once per DAO and reused by insertEffect. Binds 22 SET values plus a 23rd value for
  // the WHERE id match.
  private final EntityDeletionOrUpdateAdapter<EffectItem> __updateAdapterOfEffectEntity;

  // Delete-by-collectionType statement shared across calls. Room hands it out with acquire and
  // takes it back with release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByType;

  // Builds the three statement holders against the given database. No SQL is run here; each
  // statement is compiled when first acquired.
  public EffectsDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The column list in createQuery and the index numbers in bind form one contract. Adding or
    // moving a column means changing both in the same way.
    this.__insertionAdapterOfEffectEntity = new EntityInsertionAdapter<EffectItem>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) passes NULL when the bound id is 0 and any other id unchanged, so id 0
        // becomes NULL and id 7 stays 7. If id is an INTEGER PRIMARY KEY, SQLite gives a NULL id a
        // fresh rowid. OR REPLACE deletes any row that clashes on a unique key before inserting.
        return "INSERT OR REPLACE INTO `EffectsEntity` (`id`,`name`,`slug`,`previewGif`,`type`,`gifPath`,`mvColorPath`,`mvMaskPath`,`hash`,`storageType`,`duration`,`category`,`remoteGifPath`,`remoteMVPath`,`collectionId`,`collection`,`isDownloaded`,`downloadInProgress`,`isDeleted`,`collectionType`,`collectionGroup`,`selected`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 22 in the order of the column list above. Each nullable field is
      // checked first, so a null reference is stored as SQL NULL rather than passed to bindString.
      @Override
      public void bind(SupportSQLiteStatement stmt, EffectItem value) {
        // A stored id of 0 is turned into NULL by the nullif in the statement.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSlug());
        }
        // The description property is stored in the previewGif column. The finders read it back
        // from that same column.
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        // Enums are stored as the text Converters produces. When the converter returns null, the
        // column gets NULL.
        final String _tmp = Converters.effectAssetTypeToString(value.getType());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        // From here, assetPath, thumbPath and previewPath go to gifPath, mvColorPath and
        // mvMaskPath respectively.
        if (value.getAssetPath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAssetPath());
        }
        if (value.getThumbPath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getThumbPath());
        }
        if (value.getPreviewPath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPreviewPath());
        }
        if (value.getHash() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getHash());
        }
        final String _tmp_1 = Converters.storageTypeToString(value.getStorageType());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        // The float scale is widened and stored in the duration column, so 1.5f is written as 1.5.
        // The finders read it back with getFloat.
        stmt.bindDouble(11, value.getScale());
        final String _tmp_2 = Converters.categoryToString(value.getCategory());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_2);
        }
        // iconPath and thumbnailPath are stored in remoteGifPath and remoteMVPath.
        if (value.getIconPath() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIconPath());
        }
        if (value.getThumbnailPath() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getThumbnailPath());
        }
        // The order value is stored in the collectionId column. That is the value
        // findByCollectionId and the other collectionId filters compare against.
        stmt.bindLong(15, value.getOrder());
        // The collection object is stored as JSON text. findByTypes later de-duplicates on this
        // exact text.
        final String _tmp_3 = Converters.effectsCollectionToJson(value.getCollection());
        if (_tmp_3 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_3);
        }
        // The three flags premium, favorite and visible are stored as 1 or 0 in isDownloaded,
        // downloadInProgress and isDeleted respectively.
        final int _tmp_4 = value.isPremium() ? 1 : 0;
        stmt.bindLong(17, _tmp_4);
        final int _tmp_5 = value.isFavorite() ? 1 : 0;
        stmt.bindLong(18, _tmp_5);
        final int _tmp_6 = value.isVisible() ? 1 : 0;
        stmt.bindLong(19, _tmp_6);
        final String _tmp_7 = Converters.collectionTypeToString(value.getCollectionType());
        if (_tmp_7 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_7);
        }
        final String _tmp_8 = Converters.effectCollectionGroupToString(value.getCollectionGroup());
        if (_tmp_8 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_8);
        }
        // pinned is a nullable Boolean written to the selected column with three states: null
        // stays NULL, true becomes 1 and false becomes 0.
        final Integer _tmp_9;
        if (value.getPinned() == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = value.getPinned() ? 1 : 0;
        }
        if (_tmp_9 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_9);
        }
      }
    };
    // Uses the same 22 bindings as the insertion adapter, plus the id again for the WHERE clause.
    // Unlike the insert, there is no nullif here, so id 0 is written and matched as 0.
    this.__updateAdapterOfEffectEntity = new EntityDeletionOrUpdateAdapter<EffectItem>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure abort the statement and raise an exception to the
        // caller. If no row has the given id, nothing is written and the handled count is 0.
        return "UPDATE OR ABORT `EffectsEntity` SET `id` = ?,`name` = ?,`slug` = ?,`previewGif` = ?,`type` = ?,`gifPath` = ?,`mvColorPath` = ?,`mvMaskPath` = ?,`hash` = ?,`storageType` = ?,`duration` = ?,`category` = ?,`remoteGifPath` = ?,`remoteMVPath` = ?,`collectionId` = ?,`collection` = ?,`isDownloaded` = ?,`downloadInProgress` = ?,`isDeleted` = ?,`collectionType` = ?,`collectionGroup` = ?,`selected` = ? WHERE `id` = ?";
      }

      // Must bind exactly as the insertion adapter does for placeholders 1 to 22. Only placeholder
      // 23 is extra.
      @Override
      public void bind(SupportSQLiteStatement stmt, EffectItem value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSlug());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        final String _tmp = Converters.effectAssetTypeToString(value.getType());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getAssetPath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAssetPath());
        }
        if (value.getThumbPath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getThumbPath());
        }
        if (value.getPreviewPath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPreviewPath());
        }
        if (value.getHash() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getHash());
        }
        final String _tmp_1 = Converters.storageTypeToString(value.getStorageType());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        stmt.bindDouble(11, value.getScale());
        final String _tmp_2 = Converters.categoryToString(value.getCategory());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_2);
        }
        if (value.getIconPath() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIconPath());
        }
        if (value.getThumbnailPath() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getThumbnailPath());
        }
        stmt.bindLong(15, value.getOrder());
        final String _tmp_3 = Converters.effectsCollectionToJson(value.getCollection());
        if (_tmp_3 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_3);
        }
        final int _tmp_4 = value.isPremium() ? 1 : 0;
        stmt.bindLong(17, _tmp_4);
        final int _tmp_5 = value.isFavorite() ? 1 : 0;
        stmt.bindLong(18, _tmp_5);
        final int _tmp_6 = value.isVisible() ? 1 : 0;
        stmt.bindLong(19, _tmp_6);
        final String _tmp_7 = Converters.collectionTypeToString(value.getCollectionType());
        if (_tmp_7 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_7);
        }
        final String _tmp_8 = Converters.effectCollectionGroupToString(value.getCollectionGroup());
        if (_tmp_8 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_8);
        }
        final Integer _tmp_9;
        if (value.getPinned() == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = value.getPinned() ? 1 : 0;
        }
        if (_tmp_9 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_9);
        }
        // The same id fills both SET id and WHERE id, so an update never moves a row to another
        // id.
        stmt.bindLong(23, value.getId());
      }
    };
    // Holds one compiled DELETE that deleteByType borrows and returns on each call.
    this.__preparedStmtOfDeleteByType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // If the bound parameter is NULL, the = comparison is never true, so no row is deleted.
        final String _query = "DELETE FROM EffectsEntity WHERE collectionType =?";
        return _query;
      }
    };
  }

  // Returns the count of rows the UPDATE changed. For example, with a row of id 5 present, an item
  // with id 5 gives 1; an item with id 9 and no such row gives 0 and inserts nothing.
  @Override
  public int insertEffect(final EffectItem entity) {
    // Throws when called on the main thread, unless the database was built to allow main-thread
    // queries.
    __db.assertNotMainThread();
    // The work commits only if setTransactionSuccessful is reached. If handle throws,
    // endTransaction rolls the update back.
    __db.beginTransaction();
    try {
      // Updates the existing row by id and returns the number of changed rows
      int _result = __updateAdapterOfEffectEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on success and on failure alike, so the transaction is never left open.
      __db.endTransaction();
    }
  }

  // Matches on the collectionId column, which holds the order values written by the bind methods.
  // Returns an empty list when no row matches.
  @Override
  public List<EffectItem> findByCollectionId(final int collectionId) {
    final String _sql = "SELECT * FROM EffectsEntity WHERE collectionId=?";
    // Takes a query object from Room's pool sized for one argument. The finally block returns it
    // to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, collectionId);
    // Same main-thread guard as the write methods. It runs before any cursor is opened.
    __db.assertNotMainThread();
    // false means the cursor is not copied into memory, and null means there is no cancellation
    // signal. The cursor stays live until it is closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once, before the loop. A missing column throws here
      // instead of producing bad items.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      // Reads the description back from previewGif, mirroring the bind methods.
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "previewGif");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAssetPath = CursorUtil.getColumnIndexOrThrow(_cursor, "gifPath");
      final int _cursorIndexOfThumbPath = CursorUtil.getColumnIndexOrThrow(_cursor, "mvColorPath");
      final int _cursorIndexOfPreviewPath = CursorUtil.getColumnIndexOrThrow(_cursor, "mvMaskPath");
      final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
      final int _cursorIndexOfStorageType = CursorUtil.getColumnIndexOrThrow(_cursor, "storageType");
      // duration holds the scale written by bindDouble.
      final int _cursorIndexOfScale = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfIconPath = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteGifPath");
      final int _cursorIndexOfThumbnailPath = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteMVPath");
      // collectionId holds the order value.
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
      final int _cursorIndexOfCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "collection");
      // isDownloaded, downloadInProgress and isDeleted feed premium, favorite and visible, in the
      // same pairing the bind methods use.
      final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadInProgress");
      final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfCollectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionType");
      final int _cursorIndexOfCollectionGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionGroup");
      final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      // Sized from the row count up front, since every row becomes exactly one item.
      final List<EffectItem> _result = new ArrayList<EffectItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EffectItem _item;
        _item = new EffectItem();
        final int _tmpId;
        // Read as an int, so ids beyond the int range would not survive the round trip.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpSlug;
        _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        _item.setSlug(_tmpSlug);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final EffectAssetType _tmpType;
        // Stored enum text is turned back into an enum by the matching Converters method, the
        // inverse of the one used when binding.
        _tmpType = Converters.effectAssetTypeFromString(_cursor.getString(_cursorIndexOfType));
        _item.setType(_tmpType);
        final String _tmpAssetPath;
        _tmpAssetPath = _cursor.getString(_cursorIndexOfAssetPath);
        _item.setAssetPath(_tmpAssetPath);
        final String _tmpThumbPath;
        _tmpThumbPath = _cursor.getString(_cursorIndexOfThumbPath);
        _item.setThumbPath(_tmpThumbPath);
        final String _tmpPreviewPath;
        _tmpPreviewPath = _cursor.getString(_cursorIndexOfPreviewPath);
        _item.setPreviewPath(_tmpPreviewPath);
        final String _tmpHash;
        _tmpHash = _cursor.getString(_cursorIndexOfHash);
        _item.setHash(_tmpHash);
        // storageType is converted inline, with no temporary variable, but follows the same
        // text-to-enum path.
        _item.setStorageType(Converters.storageTypeFromString(_cursor.getString(_cursorIndexOfStorageType)));
        final float _tmpScale;
        _tmpScale = _cursor.getFloat(_cursorIndexOfScale);
        _item.setScale(_tmpScale);
        final Category _tmpCategory;
        _tmpCategory = Converters.categoryFromString(_cursor.getString(_cursorIndexOfCategory));
        _item.setCategory(_tmpCategory);
        final String _tmpIconPath;
        _tmpIconPath = _cursor.getString(_cursorIndexOfIconPath);
        _item.setIconPath(_tmpIconPath);
        final String _tmpThumbnailPath;
        _tmpThumbnailPath = _cursor.getString(_cursorIndexOfThumbnailPath);
        _item.setThumbnailPath(_tmpThumbnailPath);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        _item.setOrder(_tmpOrder);
        final EffectsCollection _tmpCollection;
        // The JSON text is parsed back into an EffectsCollection, the inverse of
        // effectsCollectionToJson.
        _tmpCollection = Converters.effectsCollectionFromJson(_cursor.getString(_cursorIndexOfCollection));
        _item.setCollection(_tmpCollection);
        final boolean _tmpPremium;
        // Any non-zero stored value reads as true; only 0 reads as false.
        _tmpPremium = _cursor.getInt(_cursorIndexOfPremium) != 0;
        _item.setPremium(_tmpPremium);
        final boolean _tmpFavorite;
        _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite) != 0;
        _item.setFavorite(_tmpFavorite);
        final boolean _tmpVisible;
        _tmpVisible = _cursor.getInt(_cursorIndexOfVisible) != 0;
        _item.setVisible(_tmpVisible);
        final CollectionType _tmpCollectionType;
        _tmpCollectionType = Converters.collectionTypeFromString(_cursor.getString(_cursorIndexOfCollectionType));
        _item.setCollectionType(_tmpCollectionType);
        final String _tmpCollectionGroup;
        _tmpCollectionGroup = _cursor.getString(_cursorIndexOfCollectionGroup);
        // collectionGroup is read as text first, then converted.
        _item.setCollectionGroup(Converters.effectCollectionGroupFromString(_tmpCollectionGroup));
        final Integer _tmpPinned;
        // isNull is checked first because getInt cannot report NULL. This keeps the null state of
        // pinned distinct from false.
        if (_cursor.isNull(_cursorIndexOfPinned)) {
          _tmpPinned = null;
        } else {
          _tmpPinned = _cursor.getInt(_cursorIndexOfPinned);
        }
        final Boolean _tmp;
        // Completes the three-way mapping: 1 gives true, 0 gives false, and NULL gives null.
        if(_tmpPinned == null) {
          _tmp = null;
        } else {
          _tmp = _tmpPinned != 0;
        }
        _item.setPinned(_tmp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even when a converter throws
      // partway through the rows.
      _cursor.close();
      _statement.release();
    }
  }

  // A row is returned only when collectionId, collectionType and slug all match. collectionId is
  // compared against the stored order value, as in findByCollectionId.
  @Override
  public List<EffectItem> findByTypeAndSlug(final int collectionId, final CollectionType type,
      final String slug) {
    final String _sql = "SELECT * FROM EffectsEntity WHERE collectionId=? AND collectionType=? AND slug=?";
    // Three arguments, bound at indices 1, 2 and 3 in the order the placeholders appear in the
    // SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, collectionId);
    _argIndex = 2;
    // A null type, or a converter result of null, is bound as NULL. Since = NULL is never true,
    // the result is then an empty list.
    final String _tmp = Converters.collectionTypeToString(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    // Likewise, a null slug is bound as NULL and matches no row, even rows whose slug is NULL.
    if (slug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, slug);
    }
    // Checked after binding but before the query runs.
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The row-to-item mapping from here on is identical to findByCollectionId, column for
      // column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "previewGif");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAssetPath = CursorUtil.getColumnIndexOrThrow(_cursor, "gifPath");
      final int _cursorIndexOfThumbPath = CursorUtil.getColumnIndexOrThrow(_cursor, "mvColorPath");
      final int _cursorIndexOfPreviewPath = CursorUtil.getColumnIndexOrThrow(_cursor, "mvMaskPath");
      final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
      final int _cursorIndexOfStorageType = CursorUtil.getColumnIndexOrThrow(_cursor, "storageType");
      final int _cursorIndexOfScale = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfIconPath = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteGifPath");
      final int _cursorIndexOfThumbnailPath = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteMVPath");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
      final int _cursorIndexOfCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "collection");
      final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadInProgress");
      final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfCollectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionType");
      final int _cursorIndexOfCollectionGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionGroup");
      final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final List<EffectItem> _result = new ArrayList<EffectItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EffectItem _item;
        _item = new EffectItem();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpSlug;
        _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        _item.setSlug(_tmpSlug);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final EffectAssetType _tmpType;
        _tmpType = Converters.effectAssetTypeFromString(_cursor.getString(_cursorIndexOfType));
        _item.setType(_tmpType);
        final String _tmpAssetPath;
        _tmpAssetPath = _cursor.getString(_cursorIndexOfAssetPath);
        _item.setAssetPath(_tmpAssetPath);
        final String _tmpThumbPath;
        _tmpThumbPath = _cursor.getString(_cursorIndexOfThumbPath);
        _item.setThumbPath(_tmpThumbPath);
        final String _tmpPreviewPath;
        _tmpPreviewPath = _cursor.getString(_cursorIndexOfPreviewPath);
        _item.setPreviewPath(_tmpPreviewPath);
        final String _tmpHash;
        _tmpHash = _cursor.getString(_cursorIndexOfHash);
        _item.setHash(_tmpHash);
        _item.setStorageType(Converters.storageTypeFromString(_cursor.getString(_cursorIndexOfStorageType)));
        final float _tmpScale;
        _tmpScale = _cursor.getFloat(_cursorIndexOfScale);
        _item.setScale(_tmpScale);
        final Category _tmpCategory;
        _tmpCategory = Converters.categoryFromString(_cursor.getString(_cursorIndexOfCategory));
        _item.setCategory(_tmpCategory);
        final String _tmpIconPath;
        _tmpIconPath = _cursor.getString(_cursorIndexOfIconPath);
        _item.setIconPath(_tmpIconPath);
        final String _tmpThumbnailPath;
        _tmpThumbnailPath = _cursor.getString(_cursorIndexOfThumbnailPath);
        _item.setThumbnailPath(_tmpThumbnailPath);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        _item.setOrder(_tmpOrder);
        final EffectsCollection _tmpCollection;
        _tmpCollection = Converters.effectsCollectionFromJson(_cursor.getString(_cursorIndexOfCollection));
        _item.setCollection(_tmpCollection);
        final boolean _tmpPremium;
        _tmpPremium = _cursor.getInt(_cursorIndexOfPremium) != 0;
        _item.setPremium(_tmpPremium);
        final boolean _tmpFavorite;
        _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite) != 0;
        _item.setFavorite(_tmpFavorite);
        final boolean _tmpVisible;
        _tmpVisible = _cursor.getInt(_cursorIndexOfVisible) != 0;
        _item.setVisible(_tmpVisible);
        final CollectionType _tmpCollectionType;
        _tmpCollectionType = Converters.collectionTypeFromString(_cursor.getString(_cursorIndexOfCollectionType));
        _item.setCollectionType(_tmpCollectionType);
        final String _tmpCollectionGroup;
        _tmpCollectionGroup = _cursor.getString(_cursorIndexOfCollectionGroup);
        _item.setCollectionGroup(Converters.effectCollectionGroupFromString(_tmpCollectionGroup));
        final Integer _tmpPinned;
        // pinned keeps its three states here as well.
        if (_cursor.isNull(_cursorIndexOfPinned)) {
          _tmpPinned = null;
        } else {
          _tmpPinned = _cursor.getInt(_cursorIndexOfPinned);
        }
        final Boolean _tmp_1;
        if(_tmpPinned == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _tmpPinned != 0;
        }
        _item.setPinned(_tmp_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen in finally, so the pooled query is
      // returned even on error.
      _cursor.close();
      _statement.release();
    }
  }

  // Filters on collectionId, which holds order values, and on the type column, which holds the
  // converted asset type.
  @Override
  public List<EffectItem> findByAssetType(final int collectionId, final EffectAssetType type) {
    final String _sql = "SELECT * FROM EffectsEntity WHERE collectionId=? AND type=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, collectionId);
    _argIndex = 2;
    // The asset type goes through the same converter as in the bind methods, so the stored text
    // and the filter text agree. A null result is bound as NULL and matches nothing.
    final String _tmp = Converters.effectAssetTypeToString(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // Checked after binding but before the query runs.
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Reads the same 22 columns into the same properties as the other finders.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "previewGif");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAssetPath = CursorUtil.getColumnIndexOrThrow(_cursor, "gifPath");
      final int _cursorIndexOfThumbPath = CursorUtil.getColumnIndexOrThrow(_cursor, "mvColorPath");
      final int _cursorIndexOfPreviewPath = CursorUtil.getColumnIndexOrThrow(_cursor, "mvMaskPath");
      final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
      final int _cursorIndexOfStorageType = CursorUtil.getColumnIndexOrThrow(_cursor, "storageType");
      final int _cursorIndexOfScale = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfIconPath = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteGifPath");
      final int _cursorIndexOfThumbnailPath = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteMVPath");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
      final int _cursorIndexOfCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "collection");
      final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadInProgress");
      final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfCollectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionType");
      final int _cursorIndexOfCollectionGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionGroup");
      final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final List<EffectItem> _result = new ArrayList<EffectItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EffectItem _item;
        _item = new EffectItem();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpSlug;
        _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        _item.setSlug(_tmpSlug);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final EffectAssetType _tmpType;
        _tmpType = Converters.effectAssetTypeFromString(_cursor.getString(_cursorIndexOfType));
        _item.setType(_tmpType);
        final String _tmpAssetPath;
        _tmpAssetPath = _cursor.getString(_cursorIndexOfAssetPath);
        _item.setAssetPath(_tmpAssetPath);
        final String _tmpThumbPath;
        _tmpThumbPath = _cursor.getString(_cursorIndexOfThumbPath);
        _item.setThumbPath(_tmpThumbPath);
        final String _tmpPreviewPath;
        _tmpPreviewPath = _cursor.getString(_cursorIndexOfPreviewPath);
        _item.setPreviewPath(_tmpPreviewPath);
        final String _tmpHash;
        _tmpHash = _cursor.getString(_cursorIndexOfHash);
        _item.setHash(_tmpHash);
        _item.setStorageType(Converters.storageTypeFromString(_cursor.getString(_cursorIndexOfStorageType)));
        final float _tmpScale;
        _tmpScale = _cursor.getFloat(_cursorIndexOfScale);
        _item.setScale(_tmpScale);
        final Category _tmpCategory;
        _tmpCategory = Converters.categoryFromString(_cursor.getString(_cursorIndexOfCategory));
        _item.setCategory(_tmpCategory);
        final String _tmpIconPath;
        _tmpIconPath = _cursor.getString(_cursorIndexOfIconPath);
        _item.setIconPath(_tmpIconPath);
        final String _tmpThumbnailPath;
        _tmpThumbnailPath = _cursor.getString(_cursorIndexOfThumbnailPath);
        _item.setThumbnailPath(_tmpThumbnailPath);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        _item.setOrder(_tmpOrder);
        final EffectsCollection _tmpCollection;
        _tmpCollection = Converters.effectsCollectionFromJson(_cursor.getString(_cursorIndexOfCollection));
        _item.setCollection(_tmpCollection);
        final boolean _tmpPremium;
        _tmpPremium = _cursor.getInt(_cursorIndexOfPremium) != 0;
        _item.setPremium(_tmpPremium);
        final boolean _tmpFavorite;
        _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite) != 0;
        _item.setFavorite(_tmpFavorite);
        final boolean _tmpVisible;
        _tmpVisible = _cursor.getInt(_cursorIndexOfVisible) != 0;
        _item.setVisible(_tmpVisible);
        final CollectionType _tmpCollectionType;
        _tmpCollectionType = Converters.collectionTypeFromString(_cursor.getString(_cursorIndexOfCollectionType));
        _item.setCollectionType(_tmpCollectionType);
        final String _tmpCollectionGroup;
        _tmpCollectionGroup = _cursor.getString(_cursorIndexOfCollectionGroup);
        _item.setCollectionGroup(Converters.effectCollectionGroupFromString(_tmpCollectionGroup));
        final Integer _tmpPinned;
        // A NULL in selected becomes a null pinned value, not false.
        if (_cursor.isNull(_cursorIndexOfPinned)) {
          _tmpPinned = null;
        } else {
          _tmpPinned = _cursor.getInt(_cursorIndexOfPinned);
        }
        final Boolean _tmp_1;
        if(_tmpPinned == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _tmpPinned != 0;
        }
        _item.setPinned(_tmp_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen in finally, so the pooled query is
      // returned even on error.
      _cursor.close();
      _statement.release();
    }
  }

  // Matches on category only, with no collectionId filter, so items from every collection can be
  // returned together.
  @Override
  public List<EffectItem> findByCategory(final Category category) {
    final String _sql = "SELECT * FROM EffectsEntity WHERE category=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null category, or a converter result of null, is bound as NULL and returns an empty list.
    final String _tmp = Converters.categoryToString(category);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // Checked after binding but before the query runs.
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column-to-property mapping matches the bind methods, so a saved item comes back with
      // the same values.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "previewGif");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAssetPath = CursorUtil.getColumnIndexOrThrow(_cursor, "gifPath");
      final int _cursorIndexOfThumbPath = CursorUtil.getColumnIndexOrThrow(_cursor, "mvColorPath");
      final int _cursorIndexOfPreviewPath = CursorUtil.getColumnIndexOrThrow(_cursor, "mvMaskPath");
      final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
      final int _cursorIndexOfStorageType = CursorUtil.getColumnIndexOrThrow(_cursor, "storageType");
      final int _cursorIndexOfScale = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfIconPath = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteGifPath");
      final int _cursorIndexOfThumbnailPath = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteMVPath");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
      final int _cursorIndexOfCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "collection");
      final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadInProgress");
      final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfCollectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionType");
      final int _cursorIndexOfCollectionGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionGroup");
      final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final List<EffectItem> _result = new ArrayList<EffectItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EffectItem _item;
        _item = new EffectItem();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpSlug;
        _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        _item.setSlug(_tmpSlug);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final EffectAssetType _tmpType;
        _tmpType = Converters.effectAssetTypeFromString(_cursor.getString(_cursorIndexOfType));
        _item.setType(_tmpType);
        final String _tmpAssetPath;
        _tmpAssetPath = _cursor.getString(_cursorIndexOfAssetPath);
        _item.setAssetPath(_tmpAssetPath);
        final String _tmpThumbPath;
        _tmpThumbPath = _cursor.getString(_cursorIndexOfThumbPath);
        _item.setThumbPath(_tmpThumbPath);
        final String _tmpPreviewPath;
        _tmpPreviewPath = _cursor.getString(_cursorIndexOfPreviewPath);
        _item.setPreviewPath(_tmpPreviewPath);
        final String _tmpHash;
        _tmpHash = _cursor.getString(_cursorIndexOfHash);
        _item.setHash(_tmpHash);
        _item.setStorageType(Converters.storageTypeFromString(_cursor.getString(_cursorIndexOfStorageType)));
        final float _tmpScale;
        _tmpScale = _cursor.getFloat(_cursorIndexOfScale);
        _item.setScale(_tmpScale);
        final Category _tmpCategory;
        _tmpCategory = Converters.categoryFromString(_cursor.getString(_cursorIndexOfCategory));
        _item.setCategory(_tmpCategory);
        final String _tmpIconPath;
        _tmpIconPath = _cursor.getString(_cursorIndexOfIconPath);
        _item.setIconPath(_tmpIconPath);
        final String _tmpThumbnailPath;
        _tmpThumbnailPath = _cursor.getString(_cursorIndexOfThumbnailPath);
        _item.setThumbnailPath(_tmpThumbnailPath);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        _item.setOrder(_tmpOrder);
        final EffectsCollection _tmpCollection;
        _tmpCollection = Converters.effectsCollectionFromJson(_cursor.getString(_cursorIndexOfCollection));
        _item.setCollection(_tmpCollection);
        final boolean _tmpPremium;
        _tmpPremium = _cursor.getInt(_cursorIndexOfPremium) != 0;
        _item.setPremium(_tmpPremium);
        final boolean _tmpFavorite;
        _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite) != 0;
        _item.setFavorite(_tmpFavorite);
        final boolean _tmpVisible;
        _tmpVisible = _cursor.getInt(_cursorIndexOfVisible) != 0;
        _item.setVisible(_tmpVisible);
        final CollectionType _tmpCollectionType;
        _tmpCollectionType = Converters.collectionTypeFromString(_cursor.getString(_cursorIndexOfCollectionType));
        _item.setCollectionType(_tmpCollectionType);
        final String _tmpCollectionGroup;
        _tmpCollectionGroup = _cursor.getString(_cursorIndexOfCollectionGroup);
        _item.setCollectionGroup(Converters.effectCollectionGroupFromString(_tmpCollectionGroup));
        final Integer _tmpPinned;
        // A NULL in selected becomes a null pinned value.
        if (_cursor.isNull(_cursorIndexOfPinned)) {
          _tmpPinned = null;
        } else {
          _tmpPinned = _cursor.getInt(_cursorIndexOfPinned);
        }
        final Boolean _tmp_1;
        if(_tmpPinned == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _tmpPinned != 0;
        }
        _item.setPinned(_tmp_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen in finally, whatever happened while
      // reading rows.
      _cursor.close();
      _statement.release();
    }
  }

  // The parameter is compared against the hash column, not the name column. Several rows sharing a
  // hash all come back.
  @Override
  public List<EffectItem> findByName(final String hash) {
    final String _sql = "SELECT * FROM EffectsEntity WHERE hash=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null hash is bound as NULL and matches no row.
    if (hash == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hash);
    }
    // Checked after binding but before the query runs.
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Reads the same 22 columns into the same properties as the other finders.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "previewGif");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAssetPath = CursorUtil.getColumnIndexOrThrow(_cursor, "gifPath");
      final int _cursorIndexOfThumbPath = CursorUtil.getColumnIndexOrThrow(_cursor, "mvColorPath");
      final int _cursorIndexOfPreviewPath = CursorUtil.getColumnIndexOrThrow(_cursor, "mvMaskPath");
      final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
      final int _cursorIndexOfStorageType = CursorUtil.getColumnIndexOrThrow(_cursor, "storageType");
      final int _cursorIndexOfScale = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfIconPath = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteGifPath");
      final int _cursorIndexOfThumbnailPath = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteMVPath");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
      final int _cursorIndexOfCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "collection");
      final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadInProgress");
      final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfCollectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionType");
      final int _cursorIndexOfCollectionGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionGroup");
      final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final List<EffectItem> _result = new ArrayList<EffectItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EffectItem _item;
        _item = new EffectItem();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpSlug;
        _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        _item.setSlug(_tmpSlug);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final EffectAssetType _tmpType;
        _tmpType = Converters.effectAssetTypeFromString(_cursor.getString(_cursorIndexOfType));
        _item.setType(_tmpType);
        final String _tmpAssetPath;
        _tmpAssetPath = _cursor.getString(_cursorIndexOfAssetPath);
        _item.setAssetPath(_tmpAssetPath);
        final String _tmpThumbPath;
        _tmpThumbPath = _cursor.getString(_cursorIndexOfThumbPath);
        _item.setThumbPath(_tmpThumbPath);
        final String _tmpPreviewPath;
        _tmpPreviewPath = _cursor.getString(_cursorIndexOfPreviewPath);
        _item.setPreviewPath(_tmpPreviewPath);
        final String _tmpHash;
        _tmpHash = _cursor.getString(_cursorIndexOfHash);
        _item.setHash(_tmpHash);
        _item.setStorageType(Converters.storageTypeFromString(_cursor.getString(_cursorIndexOfStorageType)));
        final float _tmpScale;
        _tmpScale = _cursor.getFloat(_cursorIndexOfScale);
        _item.setScale(_tmpScale);
        final Category _tmpCategory;
        _tmpCategory = Converters.categoryFromString(_cursor.getString(_cursorIndexOfCategory));
        _item.setCategory(_tmpCategory);
        final String _tmpIconPath;
        _tmpIconPath = _cursor.getString(_cursorIndexOfIconPath);
        _item.setIconPath(_tmpIconPath);
        final String _tmpThumbnailPath;
        _tmpThumbnailPath = _cursor.getString(_cursorIndexOfThumbnailPath);
        _item.setThumbnailPath(_tmpThumbnailPath);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        _item.setOrder(_tmpOrder);
        final EffectsCollection _tmpCollection;
        _tmpCollection = Converters.effectsCollectionFromJson(_cursor.getString(_cursorIndexOfCollection));
        _item.setCollection(_tmpCollection);
        final boolean _tmpPremium;
        _tmpPremium = _cursor.getInt(_cursorIndexOfPremium) != 0;
        _item.setPremium(_tmpPremium);
        final boolean _tmpFavorite;
        _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite) != 0;
        _item.setFavorite(_tmpFavorite);
        final boolean _tmpVisible;
        _tmpVisible = _cursor.getInt(_cursorIndexOfVisible) != 0;
        _item.setVisible(_tmpVisible);
        final CollectionType _tmpCollectionType;
        _tmpCollectionType = Converters.collectionTypeFromString(_cursor.getString(_cursorIndexOfCollectionType));
        _item.setCollectionType(_tmpCollectionType);
        final String _tmpCollectionGroup;
        _tmpCollectionGroup = _cursor.getString(_cursorIndexOfCollectionGroup);
        _item.setCollectionGroup(Converters.effectCollectionGroupFromString(_tmpCollectionGroup));
        final Integer _tmpPinned;
        // A NULL in selected becomes a null pinned value.
        if (_cursor.isNull(_cursorIndexOfPinned)) {
          _tmpPinned = null;
        } else {
          _tmpPinned = _cursor.getInt(_cursorIndexOfPinned);
        }
        final Boolean _tmp;
        if(_tmpPinned == null) {
          _tmp = null;
        } else {
          _tmp = _tmpPinned != 0;
        }
        _item.setPinned(_tmp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen in finally, so the pooled query is
      // returned.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the distinct stored collection values for rows whose collectionType is in the given
  // array and whose isDeleted column is 0. That column holds the visible flag written by the bind
  // methods.
  @Override
  public List<EffectsCollection> findByTypes(final CollectionType[] types) {
    // The SQL text is built per call because the number of placeholders depends on the array
    // length.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT DISTINCT collection FROM EffectsEntity WHERE collectionType IN(");
    // A null array throws here. An empty array gives zero placeholders and zero arguments.
    final int _inputSize = types.length;
    // Appends one comma-separated placeholder per element. For two types the text becomes SELECT
    // DISTINCT collection FROM EffectsEntity WHERE collectionType IN(?,?) AND isDeleted=0.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND isDeleted=0");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the array length, since the fixed part of the SQL has no
    // placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds values in array order starting at index 1. A null converter result is bound as NULL,
    // which matches nothing, but the other entries still match.
    for (CollectionType _item : types) {
      final String _tmp = Converters.collectionTypeToString(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex++;
    }
    // Checked after the statement is fully bound but before it runs.
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each row holds one collection, so the list is sized to the row count.
      final List<EffectsCollection> _result = new ArrayList<EffectsCollection>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EffectsCollection _item_1;
        final String _tmp_1;
        // Column 0 is the only column selected. DISTINCT has already merged rows with identical
        // JSON text, while equal collections with different text would both appear.
        _tmp_1 = _cursor.getString(0);
        // Each JSON string is parsed with the same converter the item finders use for the
        // collection column.
        _item_1 = Converters.effectsCollectionFromJson(_tmp_1);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen in finally.
      _cursor.close();
      _statement.release();
    }
  }

  // Removes every row whose collectionType equals the converted type. Nothing is deleted when the
  // type converts to null.
  @Override
  public void deleteByType(final CollectionType type) {
    __db.assertNotMainThread();
    // Borrows the shared compiled statement. It must be handed back with release, which the
    // finally block does.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByType.acquire();
    int _argIndex = 1;
    // Uses the same converter as the finders, so deletion matches the stored text exactly.
    final String _tmp = Converters.collectionTypeToString(type);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    // The delete commits only if setTransactionSuccessful is reached; an exception from the delete
    // leads endTransaction to roll it back.
    __db.beginTransaction();
    try {
      // The count of deleted rows is returned by this call but not kept.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction first, then returns the statement to the shared holder, on both
      // success and failure.
      __db.endTransaction();
      __preparedStmtOfDeleteByType.release(_stmt);
    }
  }

  // Writes the whole item with INSERT OR REPLACE. An id of 0 becomes NULL and so a new row, while
  // an id already present has its old row deleted and a new one written in its place.
  @Override
  public void updateEffect(final EffectItem entity) {
    // Throws when called on the main thread, unless the database was built to allow main-thread
    // queries.
    __db.assertNotMainThread();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    __db.beginTransaction();
    try {
      // Inserts the row, replacing any existing one with the same id
      __insertionAdapterOfEffectEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, whether the insert succeeded or failed.
      __db.endTransaction();
    }
  }
}
