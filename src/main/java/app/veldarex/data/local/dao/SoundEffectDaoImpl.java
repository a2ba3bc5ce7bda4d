/*
 * Maps SoundItem objects to rows of the SoundEffectEntity table and back, using the Room database
 * passed to the constructor. The constructor builds two statement adapters that bind the same 17
 * columns in the same order: an insert that replaces conflicting rows and an update keyed on
 * soundId. Both writes run inside a transaction on the shared database. The three queries each
 * take a pooled statement, read a cursor and rebuild values field by field through the Converters
 * helpers. Some column names differ from the getters bound to them, so the adapters' binding order
 * and the queries' reads must be changed together.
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
import app.veldarex.data.local.entity.SoundItem;
import app.veldarex.data.models.SoundEffectsCollection;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements SoundEffectDao directly against the Room database, with no caching. Every call goes
 * to SQLite on the calling thread.
 */
public final class SoundEffectDaoImpl implements SoundEffectDao {
  /**
   * The single handle that both adapters and every query use. All transactions and cursors come
   * from it.
   */
  private final RoomDatabase __db;

  /**
   * Takes its SQL from createQuery() and fills it for each item through bind(). insertSoundEffect
   * is its only caller.
   */
  private final EntityInsertionAdapter<SoundItem> __insertionAdapterOfSoundItem;

  /**
   * Takes its SQL from createQuery() and fills it through bind(). Its handle() result is the row
   * count that updateSoundEffect returns.
   */
  private final EntityDeletionOrUpdateAdapter<SoundItem> __updateAdapterOfSoundItem;

  public SoundEffectDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSoundItem = new EntityInsertionAdapter<SoundItem>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound soundId of 0 into NULL, and any other soundId is written as given.
        // OR REPLACE means a row that clashes on a unique or key column is removed and replaced
        // rather than failing.
        return "INSERT OR REPLACE INTO `SoundEffectEntity` (`soundId`,`id`,`metadata`,`name`,`collectionName`,`collectionId`,`collection`,`remotePath`,`downloadedPath`,`storageType`,`hash`,`isDownloaded`,`downloadInProgress`,`isDeleted`,`collectionType`,`slug`,`playButton`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SoundItem value) {
        // Placeholder positions are fixed by the column list above. Moving a column in the SQL
        // without moving its bind call writes values into the wrong columns.
        stmt.bindLong(1, value.getSoundId());
        stmt.bindLong(2, value.getId());
        // Every nullable value is converted first and then bound as NULL when the result is null.
        // Calling bindString with a null would not store a NULL.
        final String _tmp = Converters.videoMetaDataToJson(value.getMetadata());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        // The author is stored in the collectionName column, and the queries read that column back
        // into setAuthor.
        if (value.getAuthor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAuthor());
        }
        // The order value is stored in the collectionId column, so getSoundEffects(collectionId)
        // filters on whatever getOrder() held when the item was written.
        stmt.bindLong(6, value.getOrder());
        final String _tmp_1 = Converters.soundEffectsCollectionToJson(value.getCollection());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        // The preview path goes to remotePath and the icon path to downloadedPath. The queries
        // undo this mapping the same way.
        if (value.getPreviewPath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPreviewPath());
        }
        if (value.getIconPath() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIconPath());
        }
        final String _tmp_2 = Converters.storageTypeToString(value.getStorageType());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        if (value.getHash() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHash());
        }
        // Booleans are stored as 1 or 0. The queries treat any non-zero value as true.
        final int _tmp_3 = value.isDownloaded() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        final int _tmp_4 = value.isDownloadInProgress() ? 1 : 0;
        stmt.bindLong(13, _tmp_4);
        final int _tmp_5 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(14, _tmp_5);
        final String _tmp_6 = Converters.collectionTypeToString(value.getCollectionType());
        if (_tmp_6 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_6);
        }
        if (value.getSlug() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSlug());
        }
        stmt.bindLong(17, value.getPlayButton());
      }
    };
    // Shares the insert adapter's binding for positions 1–17 and adds an 18th for the key. The two
    // bind() bodies must stay identical field for field.
    this.__updateAdapterOfSoundItem = new EntityDeletionOrUpdateAdapter<SoundItem>(__db) {
      @Override
      public String createQuery() {
        // soundId is also set to its own bound value, so it cannot change the key of the row it
        // matches. OR ABORT makes a constraint violation throw, and the surrounding transaction is
        // then ended without commit.
        return "UPDATE OR ABORT `SoundEffectEntity` SET `soundId` = ?,`id` = ?,`metadata` = ?,`name` = ?,`collectionName` = ?,`collectionId` = ?,`collection` = ?,`remotePath` = ?,`downloadedPath` = ?,`storageType` = ?,`hash` = ?,`isDownloaded` = ?,`downloadInProgress` = ?,`isDeleted` = ?,`collectionType` = ?,`slug` = ?,`playButton` = ? WHERE `soundId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SoundItem value) {
        // Positions 1–17 follow the SET list, which matches the insert column order. Position 18
        // repeats soundId for the WHERE clause.
        stmt.bindLong(1, value.getSoundId());
        stmt.bindLong(2, value.getId());
        final String _tmp = Converters.videoMetaDataToJson(value.getMetadata());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAuthor());
        }
        stmt.bindLong(6, value.getOrder());
        final String _tmp_1 = Converters.soundEffectsCollectionToJson(value.getCollection());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        if (value.getPreviewPath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPreviewPath());
        }
        if (value.getIconPath() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIconPath());
        }
        final String _tmp_2 = Converters.storageTypeToString(value.getStorageType());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        if (value.getHash() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHash());
        }
        final int _tmp_3 = value.isDownloaded() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        final int _tmp_4 = value.isDownloadInProgress() ? 1 : 0;
        stmt.bindLong(13, _tmp_4);
        final int _tmp_5 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(14, _tmp_5);
        final String _tmp_6 = Converters.collectionTypeToString(value.getCollectionType());
        if (_tmp_6 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_6);
        }
        if (value.getSlug() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSlug());
        }
        stmt.bindLong(17, value.getPlayButton());
        // key for the WHERE clause
        stmt.bindLong(18, value.getSoundId());
      }
    };
  }

  @Override
  public void insertSoundEffect(final SoundItem soundItem) {
    // The first call is the database's pre-query check, and it comes before the transaction
    // starts. The write is committed only if setTransactionSuccessful() is reached; endTransaction() in finally ends the transaction
    // either way, so an exception from the adapter discards the insert.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSoundItem.insert(soundItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows the UPDATE changed. For example, an item whose soundId matches no row
   * returns 0, and nothing is inserted in its place.
   */
  @Override
  public int updateSoundEffect(final SoundItem soundEffect) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle() binds the item, runs the UPDATE and returns the changed-row count. The sum is
      // added up before the commit, so an exception leaves no partial result.
      _total += __updateAdapterOfSoundItem.handle(soundEffect);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public SoundItem getSoundEffectById(final int id) {
    // Matches on the id column, not on the soundId key that the update uses. Several rows could
    // share an id.
    final String _sql = "SELECT * FROM SoundEffectEntity WHERE id=?";
    // Takes a pooled statement with one argument slot. It must be released after use, which the
    // finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Room's guard against running this blocking call inside a suspending transaction from the
    // wrong thread. It runs before the cursor opens.
    __db.assertNotSuspendingTransaction();
    // false reads rows straight from the database cursor rather than a copied one, and null passes
    // no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name, before any row is read. A missing column
      // throws here instead of returning wrong values later.
      final int _cursorIndexOfSoundId = CursorUtil.getColumnIndexOrThrow(_cursor, "soundId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionName");
      final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
      final int _cursorIndexOfCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "collection");
      final int _cursorIndexOfRemotePath = CursorUtil.getColumnIndexOrThrow(_cursor, "remotePath");
      final int _cursorIndexOfDownloadedPath = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedPath");
      final int _cursorIndexOfStorageType = CursorUtil.getColumnIndexOrThrow(_cursor, "storageType");
      final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
      final int _cursorIndexOfDownloadInProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadInProgress");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfCollectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionType");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfPlayButton = CursorUtil.getColumnIndexOrThrow(_cursor, "playButton");
      final SoundItem _result;
      // Only the first matching row is used, and any later rows with the same id are ignored. With
      // no match the method returns null rather than an empty item.
      if (_cursor.moveToFirst()) {
        _result = new SoundItem();
        final int _tmpSoundId;
        _tmpSoundId = _cursor.getInt(_cursorIndexOfSoundId);
        _result.setSoundId(_tmpSoundId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfMetadata);
        // Metadata is stored as JSON text and rebuilt by the converter. A NULL column passes null
        // to it.
        _result.setMetadata(Converters.videoMetaDataFromJson(_tmp));
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpCollectionName;
        _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
        // collectionName goes into author and collectionId into order, mirroring how the adapters
        // bind them.
        _result.setAuthor(_tmpCollectionName);
        final int _tmpCollectionId;
        _tmpCollectionId = _cursor.getInt(_cursorIndexOfCollectionId);
        _result.setOrder(_tmpCollectionId);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfCollection);
        _result.setCollection(Converters.soundEffectsCollectionFromJson(_tmp_1));
        final String _tmpRemotePath;
        _tmpRemotePath = _cursor.getString(_cursorIndexOfRemotePath);
        _result.setPreviewPath(_tmpRemotePath);
        final String _tmpDownloadedPath;
        _tmpDownloadedPath = _cursor.getString(_cursorIndexOfDownloadedPath);
        _result.setIconPath(_tmpDownloadedPath);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfStorageType);
        _result.setStorageType(Converters.storageTypeFromString(_tmp_2));
        final String _tmpHash;
        _tmpHash = _cursor.getString(_cursorIndexOfHash);
        _result.setHash(_tmpHash);
        final boolean _tmpIsDownloaded;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDownloaded);
        // Reverses the 1/0 encoding: for example, a stored 1 gives true and a stored 0 gives
        // false.
        _tmpIsDownloaded = _tmp_3 != 0;
        _result.setDownloaded(_tmpIsDownloaded);
        final boolean _tmpDownloadInProgress;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfDownloadInProgress);
        _tmpDownloadInProgress = _tmp_4 != 0;
        _result.setDownloadInProgress(_tmpDownloadInProgress);
        final boolean _tmpIsDeleted;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_5 != 0;
        _result.setDeleted(_tmpIsDeleted);
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfCollectionType);
        _result.setCollectionType(Converters.collectionTypeFromString(_tmp_6));
        final String _tmpSlug;
        _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        _result.setSlug(_tmpSlug);
        final int _tmpPlayButton;
        _tmpPlayButton = _cursor.getInt(_cursorIndexOfPlayButton);
        _result.setPlayButton(_tmpPlayButton);
      } else {
        _result = null;
      }
      // A null result means no row had this id.
      return _result;
    } finally {
      // The cursor is closed and the statement released even if a converter throws. A statement
      // must not be used after release().
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SoundItem> getSoundEffects(final int collectionId) {
    // The collectionId column holds the value that was written from getOrder(). Rows marked
    // isDeleted are not excluded here, unlike in getAllSoundEffectsCollections.
    final String _sql = "SELECT * FROM SoundEffectEntity WHERE collectionId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, collectionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSoundId = CursorUtil.getColumnIndexOrThrow(_cursor, "soundId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionName");
      final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
      final int _cursorIndexOfCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "collection");
      final int _cursorIndexOfRemotePath = CursorUtil.getColumnIndexOrThrow(_cursor, "remotePath");
      final int _cursorIndexOfDownloadedPath = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedPath");
      final int _cursorIndexOfStorageType = CursorUtil.getColumnIndexOrThrow(_cursor, "storageType");
      final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
      final int _cursorIndexOfDownloadInProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadInProgress");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfCollectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionType");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfPlayButton = CursorUtil.getColumnIndexOrThrow(_cursor, "playButton");
      // The list is sized from the row count. When nothing matches, it is returned empty, never
      // null.
      final List<SoundItem> _result = new ArrayList<SoundItem>(_cursor.getCount());
      // Rows arrive in whatever order SQLite returns them, since the query has no ORDER BY.
      while(_cursor.moveToNext()) {
        final SoundItem _item;
        _item = new SoundItem();
        final int _tmpSoundId;
        _tmpSoundId = _cursor.getInt(_cursorIndexOfSoundId);
        _item.setSoundId(_tmpSoundId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfMetadata);
        _item.setMetadata(Converters.videoMetaDataFromJson(_tmp));
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpCollectionName;
        _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
        _item.setAuthor(_tmpCollectionName);
        final int _tmpCollectionId;
        _tmpCollectionId = _cursor.getInt(_cursorIndexOfCollectionId);
        _item.setOrder(_tmpCollectionId);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfCollection);
        _item.setCollection(Converters.soundEffectsCollectionFromJson(_tmp_1));
        final String _tmpRemotePath;
        _tmpRemotePath = _cursor.getString(_cursorIndexOfRemotePath);
        _item.setPreviewPath(_tmpRemotePath);
        final String _tmpDownloadedPath;
        _tmpDownloadedPath = _cursor.getString(_cursorIndexOfDownloadedPath);
        _item.setIconPath(_tmpDownloadedPath);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfStorageType);
        _item.setStorageType(Converters.storageTypeFromString(_tmp_2));
        final String _tmpHash;
        _tmpHash = _cursor.getString(_cursorIndexOfHash);
        _item.setHash(_tmpHash);
        final boolean _tmpIsDownloaded;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDownloaded);
        _tmpIsDownloaded = _tmp_3 != 0;
        _item.setDownloaded(_tmpIsDownloaded);
        final boolean _tmpDownloadInProgress;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfDownloadInProgress);
        _tmpDownloadInProgress = _tmp_4 != 0;
        _item.setDownloadInProgress(_tmpDownloadInProgress);
        final boolean _tmpIsDeleted;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_5 != 0;
        _item.setDeleted(_tmpIsDeleted);
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfCollectionType);
        _item.setCollectionType(Converters.collectionTypeFromString(_tmp_6));
        final String _tmpSlug;
        _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        _item.setSlug(_tmpSlug);
        final int _tmpPlayButton;
        _tmpPlayButton = _cursor.getInt(_cursorIndexOfPlayButton);
        _item.setPlayButton(_tmpPlayButton);
        _result.add(_item);
      }
      // The list has one new SoundItem per row, with every field read as in getSoundEffectById.
      return _result;
    } finally {
      // Same cleanup as the single-row query: the cursor is closed and the statement returned to
      // the pool even if a converter throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SoundEffectsCollection> getAllSoundEffectsCollections() {
    // DISTINCT compares the stored JSON text, and rows with isDeleted=1 are left out. For example,
    // three live items holding identical collection text yield one entry, while any difference in
    // the text yields separate entries.
    final String _sql = "SELECT DISTINCT collection FROM SoundEffectEntity where isDeleted=0";
    // Zero argument slots, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<SoundEffectsCollection> _result = new ArrayList<SoundEffectsCollection>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SoundEffectsCollection _item;
        final String _tmp;
        // Index 0 is the only selected column, the collection JSON.
        _tmp = _cursor.getString(0);
        // Each distinct text is parsed by the converter. A NULL column counts as one distinct
        // value and passes null to it.
        _item = Converters.soundEffectsCollectionFromJson(_tmp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
