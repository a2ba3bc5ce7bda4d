/*
 * Maps SwipeEffectItem objects to and from rows of the SwipeEffectsEntity table, using Room
 * statement adapters for writes and raw cursors for reads. The constructor builds two reusable
 * statement adapters on the shared RoomDatabase. One is an INSERT OR REPLACE and the other is an
 * UPDATE keyed on id, and both fill the same fourteen columns in the same order. The three readers
 * each run a SELECT, look up every column index once, and rebuild one item per row. On the way
 * back they turn stored text into the storage type, collection and collection type values through
 * Converters, and turn 0/1 integers into booleans. Both writers open and close their own
 * transaction within the call.
 */
package app.veldarex.data.local.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.veldarex.data.local.converter.Converters;
import app.veldarex.data.local.entity.SwipeEffectItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no per-call state besides the database and the two adapters, so one instance can serve
 * every call made through CollectionDao.
 */
public final class SwipeEffectDaoImpl implements CollectionDao {
  /**
   * Database that every query and transaction here runs on; both adapters are created against this
   * same instance, so their writes join the transactions opened by the methods below.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole item with INSERT OR REPLACE: a row that conflicts on a unique key is removed
   * and the new row stored in its place.
   */
  private final EntityInsertionAdapter<SwipeEffectItem> __insertionAdapterOfSwipeEffectItem;

  /**
   * Writes a whole item with an UPDATE keyed on the item's current id; it changes nothing when no
   * row has that id.
   */
  private final EntityDeletionOrUpdateAdapter<SwipeEffectItem> __updateAdapterOfSwipeEffectItem;

  /**
   * Both adapters are built once here and kept for the object's life, so every write reuses their
   * SQL text and bind logic instead of rebuilding them per call.
   */
  public SwipeEffectDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The bind method below must fill placeholders in exactly the column order written in
    // createQuery.
    this.__insertionAdapterOfSwipeEffectItem = new EntityInsertionAdapter<SwipeEffectItem>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so when id is an integer primary key SQLite
        // assigns a fresh rowid; any other id that already exists replaces that row under OR
        // REPLACE.
        return "INSERT OR REPLACE INTO `SwipeEffectsEntity` (`id`,`name`,`slug`,`previewGif`,`hash`,`imagePath`,`remoteImagePath`,`storageType`,`collectionId`,`collection`,`isDownloaded`,`downloadInProgress`,`isDeleted`,`collectionType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SwipeEffectItem value) {
        // Placeholder numbers follow the column list in createQuery, so adding or moving a column
        // means shifting every later index in both adapters. For example, id 7 is bound as 7 and
        // stored as 7, while id 0 passes through nullif and is stored as NULL.
        stmt.bindLong(1, value.getId());
        // Nullable strings need an explicit bindNull, because the framework's bindString rejects a
        // null value.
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
        if (value.getPreviewGif() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPreviewGif());
        }
        if (value.getHash() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHash());
        }
        if (value.getImagePath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImagePath());
        }
        if (value.getRemoteImagePath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRemoteImagePath());
        }
        // The storage type is stored as the text Converters produces, and a null result from the
        // converter becomes SQL NULL.
        final String _tmp = Converters.storageTypeToString(value.getStorageType());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        // collectionId is a primitive int, so it is bound directly with no null branch.
        stmt.bindLong(9, value.getCollectionId());
        // The nested collection object is written as one text column produced by Converters;
        // reading it back depends on the matching swipeEffectsCollectionFromJson call in each
        // reader.
        final String _tmp_1 = Converters.swipeEffectsCollectionToJson(value.getCollection());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        // Booleans are stored as 1 or 0; the readers treat any nonzero value as true.
        final int _tmp_2 = value.isDownloaded() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        final int _tmp_3 = value.isDownloadInProgress() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        final int _tmp_4 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(13, _tmp_4);
        // The collection type goes through Converters the same way as the storage type, with a
        // null result stored as NULL.
        final String _tmp_5 = Converters.collectionTypeToString(value.getCollectionType());
        if (_tmp_5 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_5);
        }
      }
    };
    // Same column binding as the insertion adapter, plus a fifteenth placeholder for the WHERE
    // key.
    this.__updateAdapterOfSwipeEffectItem = new EntityDeletionOrUpdateAdapter<SwipeEffectItem>(__db) {
      @Override
      public String createQuery() {
        // On a constraint failure, OR ABORT stops the statement and undoes its changes. The
        // exception then skips setTransactionSuccessful in the caller, so endTransaction rolls the
        // whole transaction back.
        return "UPDATE OR ABORT `SwipeEffectsEntity` SET `id` = ?,`name` = ?,`slug` = ?,`previewGif` = ?,`hash` = ?,`imagePath` = ?,`remoteImagePath` = ?,`storageType` = ?,`collectionId` = ?,`collection` = ?,`isDownloaded` = ?,`downloadInProgress` = ?,`isDeleted` = ?,`collectionType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SwipeEffectItem value) {
        // Placeholders 1 to 14 are bound exactly as in the insertion adapter, so any change to one
        // binder has to be mirrored in the other.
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
        if (value.getPreviewGif() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPreviewGif());
        }
        if (value.getHash() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHash());
        }
        if (value.getImagePath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImagePath());
        }
        if (value.getRemoteImagePath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRemoteImagePath());
        }
        final String _tmp = Converters.storageTypeToString(value.getStorageType());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        stmt.bindLong(9, value.getCollectionId());
        final String _tmp_1 = Converters.swipeEffectsCollectionToJson(value.getCollection());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        final int _tmp_2 = value.isDownloaded() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        final int _tmp_3 = value.isDownloadInProgress() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        final int _tmp_4 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(13, _tmp_4);
        final String _tmp_5 = Converters.collectionTypeToString(value.getCollectionType());
        if (_tmp_5 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_5);
        }
        // Placeholder 15 is the WHERE key and comes from the same getter as placeholder 1, so the
        // row is located by, and keeps, its current id. An item with id 12 rewrites only the row
        // whose id is 12.
        stmt.bindLong(15, value.getId());
      }
    };
  }

  @Override
  public int insert(final SwipeEffectItem swipeEffectItem) {
    // Room throws here when the calling thread carries a suspending transaction context that this
    // blocking call cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result is read before success is marked; returning from inside try still runs
      // endTransaction in finally, which then commits.
      final int _total =  __updateAdapterOfSwipeEffectItem.handle(swipeEffectItem);
      // Only a marked transaction commits. If the statement throws, this line is skipped and
      // endTransaction rolls the write back.
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SwipeEffectItem> getAll() {
    // Reads every row with no filter and no ORDER BY, so the list order is whatever SQLite
    // returns.
    final String _sql = "SELECT * FROM SwipeEffectsEntity";
    // acquire takes a statement from Room's shared pool, sized for zero arguments; it must be
    // handed back with release, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal; the cursor stays open until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are resolved once by column name before the loop. A missing column throws here
      // rather than reading the wrong field, so renaming a column in the entity needs matching
      // changes to these strings in all three readers.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfPreviewGif = CursorUtil.getColumnIndexOrThrow(_cursor, "previewGif");
      final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
      final int _cursorIndexOfRemoteImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteImagePath");
      final int _cursorIndexOfStorageType = CursorUtil.getColumnIndexOrThrow(_cursor, "storageType");
      final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
      final int _cursorIndexOfCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "collection");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
      final int _cursorIndexOfDownloadInProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadInProgress");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfCollectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionType");
      // The list is sized from the row count up front; an empty table gives an empty list, never
      // null.
      final List<SwipeEffectItem> _result = new ArrayList<SwipeEffectItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SwipeEffectItem _item;
        // Each row gets a fresh item filled through its setters, one column at a time.
        _item = new SwipeEffectItem();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpSlug;
        _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        _item.setSlug(_tmpSlug);
        final String _tmpPreviewGif;
        _tmpPreviewGif = _cursor.getString(_cursorIndexOfPreviewGif);
        _item.setPreviewGif(_tmpPreviewGif);
        final String _tmpHash;
        _tmpHash = _cursor.getString(_cursorIndexOfHash);
        _item.setHash(_tmpHash);
        final String _tmpImagePath;
        _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        _item.setImagePath(_tmpImagePath);
        final String _tmpRemoteImagePath;
        _tmpRemoteImagePath = _cursor.getString(_cursorIndexOfRemoteImagePath);
        _item.setRemoteImagePath(_tmpRemoteImagePath);
        final String _tmpStorageType;
        _tmpStorageType = _cursor.getString(_cursorIndexOfStorageType);
        // Stored text is turned back into the storage type by Converters, the inverse of the write
        // path.
        _item.setStorageType(Converters.storageTypeFromString(_tmpStorageType));
        final int _tmpCollectionId;
        _tmpCollectionId = _cursor.getInt(_cursorIndexOfCollectionId);
        _item.setCollectionId(_tmpCollectionId);
        final String _tmpCollection;
        _tmpCollection = _cursor.getString(_cursorIndexOfCollection);
        // The JSON text is parsed back into the collection object for every row read, so large
        // collections cost a parse per row.
        _item.setCollection(Converters.swipeEffectsCollectionFromJson(_tmpCollection));
        final boolean _tmpIsDownloaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDownloaded);
        // Any nonzero integer counts as true: 1 and 2 both give true, and only 0 gives false.
        _tmpIsDownloaded = _tmp != 0;
        _item.setDownloaded(_tmpIsDownloaded);
        final boolean _tmpDownloadInProgress;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDownloadInProgress);
        _tmpDownloadInProgress = _tmp_1 != 0;
        _item.setDownloadInProgress(_tmpDownloadInProgress);
        final boolean _tmpIsDeleted;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_2 != 0;
        _item.setDeleted(_tmpIsDeleted);
        final String _tmpCollectionType;
        _tmpCollectionType = _cursor.getString(_cursorIndexOfCollectionType);
        // The collection type text is converted back through Converters, matching
        // collectionTypeToString on the write side.
        _item.setCollectionType(Converters.collectionTypeFromString(_tmpCollectionType));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when a conversion throws, so neither
      // the cursor nor the pooled statement is left open.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SwipeEffectItem> getById(final int id) {
    // Matches on the collectionId column, not id, so the result holds every item of that
    // collection: possibly none, possibly many.
    final String _sql = "SELECT * FROM SwipeEffectsEntity WHERE collectionId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int argument is bound as a long at placeholder 1, the single placeholder counted in
    // acquire.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfPreviewGif = CursorUtil.getColumnIndexOrThrow(_cursor, "previewGif");
      final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
      final int _cursorIndexOfRemoteImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteImagePath");
      final int _cursorIndexOfStorageType = CursorUtil.getColumnIndexOrThrow(_cursor, "storageType");
      final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
      final int _cursorIndexOfCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "collection");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
      final int _cursorIndexOfDownloadInProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadInProgress");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfCollectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionType");
      // Rows are rebuilt exactly as in getAll; a change to the column mapping must be made in all
      // three readers.
      final List<SwipeEffectItem> _result = new ArrayList<SwipeEffectItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SwipeEffectItem _item;
        _item = new SwipeEffectItem();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpSlug;
        _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        _item.setSlug(_tmpSlug);
        final String _tmpPreviewGif;
        _tmpPreviewGif = _cursor.getString(_cursorIndexOfPreviewGif);
        _item.setPreviewGif(_tmpPreviewGif);
        final String _tmpHash;
        _tmpHash = _cursor.getString(_cursorIndexOfHash);
        _item.setHash(_tmpHash);
        final String _tmpImagePath;
        _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        _item.setImagePath(_tmpImagePath);
        final String _tmpRemoteImagePath;
        _tmpRemoteImagePath = _cursor.getString(_cursorIndexOfRemoteImagePath);
        _item.setRemoteImagePath(_tmpRemoteImagePath);
        final String _tmpStorageType;
        _tmpStorageType = _cursor.getString(_cursorIndexOfStorageType);
        _item.setStorageType(Converters.storageTypeFromString(_tmpStorageType));
        final int _tmpCollectionId;
        _tmpCollectionId = _cursor.getInt(_cursorIndexOfCollectionId);
        _item.setCollectionId(_tmpCollectionId);
        final String _tmpCollection;
        _tmpCollection = _cursor.getString(_cursorIndexOfCollection);
        _item.setCollection(Converters.swipeEffectsCollectionFromJson(_tmpCollection));
        final boolean _tmpIsDownloaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDownloaded);
        _tmpIsDownloaded = _tmp != 0;
        _item.setDownloaded(_tmpIsDownloaded);
        final boolean _tmpDownloadInProgress;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDownloadInProgress);
        _tmpDownloadInProgress = _tmp_1 != 0;
        _item.setDownloadInProgress(_tmpDownloadInProgress);
        final boolean _tmpIsDeleted;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_2 != 0;
        _item.setDeleted(_tmpIsDeleted);
        final String _tmpCollectionType;
        _tmpCollectionType = _cursor.getString(_cursorIndexOfCollectionType);
        _item.setCollectionType(Converters.collectionTypeFromString(_tmpCollectionType));
        _result.add(_item);
      }
      // Returns an empty list, not null, when no item has that collectionId.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SwipeEffectItem> getByName(final String hash) {
    // Matches on the hash column, so every row sharing that hash is returned, in no guaranteed
    // order.
    final String _sql = "SELECT * FROM SwipeEffectsEntity WHERE hash=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null hash is bound as SQL NULL. Because hash=NULL is never true in SQL, that call always
    // returns an empty list.
    if (hash == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hash);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfPreviewGif = CursorUtil.getColumnIndexOrThrow(_cursor, "previewGif");
      final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
      final int _cursorIndexOfRemoteImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteImagePath");
      final int _cursorIndexOfStorageType = CursorUtil.getColumnIndexOrThrow(_cursor, "storageType");
      final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
      final int _cursorIndexOfCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "collection");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
      final int _cursorIndexOfDownloadInProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadInProgress");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfCollectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionType");
      final List<SwipeEffectItem> _result = new ArrayList<SwipeEffectItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SwipeEffectItem _item;
        _item = new SwipeEffectItem();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpSlug;
        _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        _item.setSlug(_tmpSlug);
        final String _tmpPreviewGif;
        _tmpPreviewGif = _cursor.getString(_cursorIndexOfPreviewGif);
        _item.setPreviewGif(_tmpPreviewGif);
        final String _tmpHash;
        _tmpHash = _cursor.getString(_cursorIndexOfHash);
        _item.setHash(_tmpHash);
        final String _tmpImagePath;
        _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        _item.setImagePath(_tmpImagePath);
        final String _tmpRemoteImagePath;
        _tmpRemoteImagePath = _cursor.getString(_cursorIndexOfRemoteImagePath);
        _item.setRemoteImagePath(_tmpRemoteImagePath);
        final String _tmpStorageType;
        _tmpStorageType = _cursor.getString(_cursorIndexOfStorageType);
        _item.setStorageType(Converters.storageTypeFromString(_tmpStorageType));
        final int _tmpCollectionId;
        _tmpCollectionId = _cursor.getInt(_cursorIndexOfCollectionId);
        _item.setCollectionId(_tmpCollectionId);
        final String _tmpCollection;
        _tmpCollection = _cursor.getString(_cursorIndexOfCollection);
        _item.setCollection(Converters.swipeEffectsCollectionFromJson(_tmpCollection));
        final boolean _tmpIsDownloaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDownloaded);
        _tmpIsDownloaded = _tmp != 0;
        _item.setDownloaded(_tmpIsDownloaded);
        final boolean _tmpDownloadInProgress;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDownloadInProgress);
        _tmpDownloadInProgress = _tmp_1 != 0;
        _item.setDownloadInProgress(_tmpDownloadInProgress);
        final boolean _tmpIsDeleted;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_2 != 0;
        _item.setDeleted(_tmpIsDeleted);
        final String _tmpCollectionType;
        _tmpCollectionType = _cursor.getString(_cursorIndexOfCollectionType);
        _item.setCollectionType(Converters.collectionTypeFromString(_tmpCollectionType));
        _result.add(_item);
      }
      // Holds one item per matching row, or is empty when no row has the given hash.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(final SwipeEffectItem swipeEffectItem) {
    __db.assertNotSuspendingTransaction();
    // The write and its commit are paired in one transaction; an exception before
    // setTransactionSuccessful makes endTransaction discard the write.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSwipeEffectItem.insert(swipeEffectItem);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally, so the transaction is closed on every path, including
      // failure.
      __db.endTransaction();
    }
  }
}
