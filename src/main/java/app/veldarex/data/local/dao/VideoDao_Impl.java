/*
 * Maps VideoEntity objects to and from rows of the VideoEntity SQLite table through Room. Writes
 * go through the insertion adapter or one of the cached statements built in the constructor, and
 * each runs inside a transaction that commits only when the statement returns without throwing.
 * Reads bind one argument into a pooled query and look up every column index by name. They then
 * copy each row into a new VideoEntity, turning stored numbers and strings back into dates,
 * template objects, booleans and the entity's own types through Converters. Lookups by id or
 * storagePath return one entity or null, while the userId lookup returns LiveData that reruns its
 * query after the table changes.
 */
package app.veldarex.data.local.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.veldarex.data.local.converter.Converters;
import app.veldarex.data.local.entity.VideoEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each VideoDao method carries its own SQL text; the fields hold only the write statements, which
 * are compiled once and reused across calls.
 */
public final class VideoDao_Impl implements VideoDao {
  /**
   * Database that every query and statement here runs against; the constructor binds each adapter
   * and shared statement to it.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR REPLACE statement for a whole entity; insert and
   * insertAndReturnId both write through it.
   */
  private final EntityInsertionAdapter<VideoEntity> __insertionAdapterOfVideoEntity;

  /**
   * Writes all 19 columns of an entity over the row with the same id; unlike the insert, its query
   * aborts on a constraint conflict instead of replacing.
   */
  private final EntityDeletionOrUpdateAdapter<VideoEntity> __updateAdapterOfVideoEntity;

  /**
   * Reusable compiled DELETE by id; the acquire and release pair in deleteById lets one compiled
   * statement serve repeated calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Reusable compiled UPDATE that rewrites userId from one value to another in every row that
   * holds the old value.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateName;

  /**
   * Only prepares the adapters and statements; each SQL string is compiled lazily when its
   * statement is first acquired, so construction does no database work.
   */
  public VideoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideoEntity = new EntityInsertionAdapter<VideoEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL rather than as 0, so the database can assign the
        // key, while any other id is written as given. OR REPLACE means a clash on a unique column
        // removes the old row before the new one goes in. Example: an entity with id 0 becomes a
        // new row, and one with id 42 overwrites row 42 if it exists.
        return "INSERT OR REPLACE INTO `VideoEntity` (`id`,`title`,`storagePath`,`audioStoragePath`,`audioUrl`,`audioName`,`audioUsername`,`createdAt`,`userId`,`type`,`state`,`progress`,`log`,`fromTemplate`,`frameId`,`isLocalVideo`,`isCreatedByRemushEditor`,`isEditable`,`filterType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Parameter numbers follow the column order in the INSERT text above, starting at 1. A
      // column added to that query must be bound at the matching index here, or later values shift
      // into the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement statement, VideoEntity value) {
        statement.bindLong(1, value.getId());
        // Android's bindString rejects null, so each nullable text field goes through bindNull
        // instead, and a null field is stored as SQL NULL.
        if (value.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTitle());
        }
        if (value.getStoragePath() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getStoragePath());
        }
        if (value.getAudioPath() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getAudioPath());
        }
        if (value.getAudioUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getAudioUrl());
        }
        if (value.getAudioName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getAudioName());
        }
        if (value.getAudioUsername() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getAudioUsername());
        }
        final Long _tmp;
        // createdAt is stored as the number Converters.dateToLong returns. That result is boxed,
        // so a null is bound as NULL here instead of failing when bindLong unboxes it.
        _tmp = Converters.dateToLong(value.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp);
        }
        if (value.getUserId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getUserId());
        }
        final String _tmp_1;
        // type is stored as the text from Converters.mediaTypeToString, with a null result stored
        // as NULL.
        _tmp_1 = Converters.mediaTypeToString(value.getType());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_1);
        }
        // state and progress are boxed integers, so null is kept apart from 0 by binding NULL.
        if (value.getState() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, value.getState());
        }
        if (value.getProgress() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, value.getProgress());
        }
        if (value.getLog() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getLog());
        }
        final String _tmp_2;
        // The template object is stored in one text column as the JSON string from
        // Converters.fromTemplateToJson.
        _tmp_2 = Converters.fromTemplateToJson(value.getFromTemplate());
        if (_tmp_2 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_2);
        }
        // frameId is a primitive and is always bound as a number, with no NULL case.
        statement.bindLong(15, value.getFrameId());
        final int _tmp_3;
        // Booleans are stored as 1 or 0; the readers below map any non-zero value back to true.
        _tmp_3 = value.isLocalVideo() ? 1 : 0;
        statement.bindLong(16, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isCreatedByRemushEditor() ? 1 : 0;
        statement.bindLong(17, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isEditable() ? 1 : 0;
        statement.bindLong(18, _tmp_5);
        final String _tmp_6;
        // filterType is stored as the text from Converters.videoTypeToString, or NULL when that is
        // null.
        _tmp_6 = Converters.videoTypeToString(value.getFilterType());
        if (_tmp_6 == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, _tmp_6);
        }
      }
    };
    this.__updateAdapterOfVideoEntity = new EntityDeletionOrUpdateAdapter<VideoEntity>(__db) {
      @Override
      public String createQuery() {
        // The first 19 parameters set the new values and the 20th, in the WHERE clause, picks the
        // row. Both id slots get the same value, so the key itself never changes, and an entity
        // whose id has no row updates nothing. OR ABORT undoes this statement's changes and throws
        // on a constraint error.
        return "UPDATE OR ABORT `VideoEntity` SET `id` = ?,`title` = ?,`storagePath` = ?,`audioStoragePath` = ?,`audioUrl` = ?,`audioName` = ?,`audioUsername` = ?,`createdAt` = ?,`userId` = ?,`type` = ?,`state` = ?,`progress` = ?,`log` = ?,`fromTemplate` = ?,`frameId` = ?,`isLocalVideo` = ?,`isCreatedByRemushEditor` = ?,`isEditable` = ?,`filterType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, VideoEntity value) {
        // Indexes 1 to 19 are bound exactly as in the insertion adapter, so a column change must
        // be made in both places.
        statement.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTitle());
        }
        if (value.getStoragePath() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getStoragePath());
        }
        if (value.getAudioPath() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getAudioPath());
        }
        if (value.getAudioUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getAudioUrl());
        }
        if (value.getAudioName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getAudioName());
        }
        if (value.getAudioUsername() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getAudioUsername());
        }
        final Long _tmp;
        _tmp = Converters.dateToLong(value.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp);
        }
        if (value.getUserId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getUserId());
        }
        final String _tmp_1;
        _tmp_1 = Converters.mediaTypeToString(value.getType());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_1);
        }
        if (value.getState() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, value.getState());
        }
        if (value.getProgress() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, value.getProgress());
        }
        if (value.getLog() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getLog());
        }
        final String _tmp_2;
        _tmp_2 = Converters.fromTemplateToJson(value.getFromTemplate());
        if (_tmp_2 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_2);
        }
        statement.bindLong(15, value.getFrameId());
        final int _tmp_3;
        _tmp_3 = value.isLocalVideo() ? 1 : 0;
        statement.bindLong(16, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isCreatedByRemushEditor() ? 1 : 0;
        statement.bindLong(17, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isEditable() ? 1 : 0;
        statement.bindLong(18, _tmp_5);
        final String _tmp_6;
        _tmp_6 = Converters.videoTypeToString(value.getFilterType());
        if (_tmp_6 == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, _tmp_6);
        }
        // Index 20 fills the WHERE id = ? clause with the same id as index 1.
        statement.bindLong(20, value.getId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM VideoEntity WHERE id = ?";
        return _query;
      }
    };
    // Created but never kept or used.
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM VideoEntity";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite table names are case-insensitive, so the lower-case name targets the VideoEntity
        // table. newName goes to the first ? and prevName to the second.
        final String _query = "UPDATE videoentity SET userId=? WHERE userId=?";
        return _query;
      }
    };
  }

  /**
   * Returns the entity with the given id, or null when no row matches.
   */
  @Override
  public VideoEntity getById(long videoId) {
    final String _sql = "SELECT * FROM VideoEntity WHERE id=?";
    // Takes a query object from Room's shared pool sized for one argument. It must go back through
    // release, which the finally block does even when reading fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, videoId);
    // Room throws here if a suspending transaction is in progress; this read blocks the calling
    // thread and must run outside one.
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as it is, without copying it first, and null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is found by name before any row is read, so a result missing one of
      // these columns throws at once, whatever the row count. The audioStoragePath column feeds
      // the entity's audioPath property.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfStoragePath = CursorUtil.getColumnIndexOrThrow(_cursor, "storagePath");
      final int _cursorIndexOfAudioPath = CursorUtil.getColumnIndexOrThrow(_cursor, "audioStoragePath");
      final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
      final int _cursorIndexOfAudioName = CursorUtil.getColumnIndexOrThrow(_cursor, "audioName");
      final int _cursorIndexOfAudioUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUsername");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfLog = CursorUtil.getColumnIndexOrThrow(_cursor, "log");
      final int _cursorIndexOfFromTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "fromTemplate");
      final int _cursorIndexOfFrameId = CursorUtil.getColumnIndexOrThrow(_cursor, "frameId");
      final int _cursorIndexOfIsLocalVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocalVideo");
      final int _cursorIndexOfIsCreatedByRemushEditor = CursorUtil.getColumnIndexOrThrow(_cursor, "isCreatedByRemushEditor");
      final int _cursorIndexOfIsEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "isEditable");
      final int _cursorIndexOfFilterType = CursorUtil.getColumnIndexOrThrow(_cursor, "filterType");
      final VideoEntity _result;
      // moveToFirst is false on an empty result, which leads to the null return below; only the
      // first row is ever mapped.
      if (_cursor.moveToFirst()) {
        _result = new VideoEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpStoragePath;
        _tmpStoragePath = _cursor.getString(_cursorIndexOfStoragePath);
        _result.setStoragePath(_tmpStoragePath);
        final String _tmpAudioStoragePath;
        _tmpAudioStoragePath = _cursor.getString(_cursorIndexOfAudioPath);
        _result.setAudioPath(_tmpAudioStoragePath);
        final String _tmpAudioUrl;
        _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
        _result.setAudioUrl(_tmpAudioUrl);
        final String _tmpAudioName;
        _tmpAudioName = _cursor.getString(_cursorIndexOfAudioName);
        _result.setAudioName(_tmpAudioName);
        final String _tmpAudioUsername;
        _tmpAudioUsername = _cursor.getString(_cursorIndexOfAudioUsername);
        _result.setAudioUsername(_tmpAudioUsername);
        final Long _tmp;
        // getLong alone cannot tell a NULL cell from 0, so the cell is checked first and a missing
        // createdAt reaches Converters.longToDate as null.
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _result.setCreatedAt(Converters.longToDate(_tmp));
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfType);
        // Stored text is turned back into the entity's type by Converters.mediaTypeFromString; a
        // NULL cell reaches the converter as null.
        _result.setType(Converters.mediaTypeFromString(_tmp_1));
        final Integer _tmpState;
        // state and progress are read as Integer behind an isNull check, so a NULL cell stays null
        // rather than becoming 0.
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getInt(_cursorIndexOfState);
        }
        _result.setState(_tmpState);
        final Integer _tmpProgress;
        if (_cursor.isNull(_cursorIndexOfProgress)) {
          _tmpProgress = null;
        } else {
          _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        }
        _result.setProgress(_tmpProgress);
        final String _tmpLog;
        _tmpLog = _cursor.getString(_cursorIndexOfLog);
        _result.setLog(_tmpLog);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfFromTemplate);
        _result.setFromTemplate(Converters.fromTemplateFromJson(_tmp_2));
        final int _tmpFrameId;
        // frameId is read with getInt directly and has no null case.
        _tmpFrameId = _cursor.getInt(_cursorIndexOfFrameId);
        _result.setFrameId(_tmpFrameId);
        final boolean _tmpIsLocalVideo;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsLocalVideo);
        // Any non-zero stored value counts as true. For example, 1 and 2 both give true, and 0
        // gives false.
        _tmpIsLocalVideo = _tmp_3 != 0;
        _result.setLocalVideo(_tmpIsLocalVideo);
        final boolean _tmpIsCreatedByRemushEditor;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsCreatedByRemushEditor);
        _tmpIsCreatedByRemushEditor = _tmp_4 != 0;
        _result.setCreatedByRemushEditor(_tmpIsCreatedByRemushEditor);
        final boolean _tmpIsEditable;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsEditable);
        _tmpIsEditable = _tmp_5 != 0;
        _result.setEditable(_tmpIsEditable);
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfFilterType);
        _result.setFilterType(Converters.videoTypeFromString(_tmp_6));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Inserts or replaces the entity and returns the row id SQLite reports for the written row, for
   * example the newly assigned key when the entity's id was 0. An exception skips
   * setTransactionSuccessful, so endTransaction rolls the write back.
   */
  @Override
  public long insertAndReturnId(VideoEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter compiles or reuses its statement, binds the entity with the bind method above,
      // and runs it as an insert.
      long _result = __insertionAdapterOfVideoEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction commits or rolls back depending on whether setTransactionSuccessful ran
      // first.
      __db.endTransaction();
    }
  }

  /**
   * Performs the same write as insertAndReturnId, but the resulting row id is not returned.
   */
  @Override
  public void insert(VideoEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The entity is written through the insertion adapter, which adds a new row or replaces
      // the row whose id already exists.
      __insertionAdapterOfVideoEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows were removed, which is 0 when no row has that id.
   */
  @Override
  public int deleteById(long videoId) {
    __db.assertNotSuspendingTransaction();
    // The id is bound before the transaction starts. The bound statement is handed back in the
    // finally block so the next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, videoId);
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports the number of rows the DELETE removed, which becomes the
      // return value.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  /**
   * Replaces userId prevName with newName in every row that holds prevName. newName fills the
   * first ? (the SET) and prevName the second (the WHERE). Example: rows with userId "a", "a", "b"
   * and updateName("a", "c") end up as "c", "c", "b".
   */
  @Override
  public void updateName(String prevName, String newName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateName.acquire();
    int _argIndex = 1;
    if (newName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newName);
    }
    _argIndex = 2;
    // A null prevName binds NULL, and userId=NULL is never true in SQL, so no row changes. A null
    // newName sets the matching userIds to NULL.
    if (prevName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, prevName);
    }
    __db.beginTransaction();
    try {
      // The count of changed rows is dropped; a call that matches nothing still commits normally.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateName.release(_stmt);
    }
  }

  /**
   * Returns LiveData listing every row whose userId equals name, newest createdAt first. The query
   * does not run here; it runs when the LiveData becomes active and again after each change to the
   * table.
   */
  @Override
  public LiveData<List<VideoEntity>> observeByName(String name) {
    // userId is the filter column here, the same column updateName rewrites, so a rename moves
    // rows between the lists this method yields.
    final String _sql = "SELECT * FROM VideoEntity WHERE userId=? ORDER BY createdAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, and userId=NULL matches no row, so the LiveData then holds an empty
    // list.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // The tracker watches only the VideoEntity table, and false means each run is not wrapped in a
    // transaction. The callable runs on Room's query executor, not on the caller's thread.
    return __db.getInvalidationTracker().createLiveData(new String[]{"VideoEntity"}, false, new Callable<List<VideoEntity>>() {
      @Override
      public List<VideoEntity> call() throws Exception {
        // The same bound statement is run again on every refresh, so it is not released after each
        // run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfStoragePath = CursorUtil.getColumnIndexOrThrow(_cursor, "storagePath");
          final int _cursorIndexOfAudioPath = CursorUtil.getColumnIndexOrThrow(_cursor, "audioStoragePath");
          final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
          final int _cursorIndexOfAudioName = CursorUtil.getColumnIndexOrThrow(_cursor, "audioName");
          final int _cursorIndexOfAudioUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUsername");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfLog = CursorUtil.getColumnIndexOrThrow(_cursor, "log");
          final int _cursorIndexOfFromTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "fromTemplate");
          final int _cursorIndexOfFrameId = CursorUtil.getColumnIndexOrThrow(_cursor, "frameId");
          final int _cursorIndexOfIsLocalVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocalVideo");
          final int _cursorIndexOfIsCreatedByRemushEditor = CursorUtil.getColumnIndexOrThrow(_cursor, "isCreatedByRemushEditor");
          final int _cursorIndexOfIsEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "isEditable");
          final int _cursorIndexOfFilterType = CursorUtil.getColumnIndexOrThrow(_cursor, "filterType");
          // Sizing the list from the row count avoids regrowth; an empty result gives an empty
          // list, never null.
          final List<VideoEntity> _result = new ArrayList<VideoEntity>(_cursor.getCount());
          // moveToNext starts before the first row, so each row is visited once in the query's
          // order. Example: createdAt 100, 300, 200 come back as 300, 200, 100, and rows with NULL
          // createdAt come last because SQLite sorts NULL lowest.
          while (_cursor.moveToNext()) {
            final VideoEntity _item;
            _item = new VideoEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpStoragePath;
            _tmpStoragePath = _cursor.getString(_cursorIndexOfStoragePath);
            _item.setStoragePath(_tmpStoragePath);
            final String _tmpAudioStoragePath;
            _tmpAudioStoragePath = _cursor.getString(_cursorIndexOfAudioPath);
            _item.setAudioPath(_tmpAudioStoragePath);
            final String _tmpAudioUrl;
            _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
            _item.setAudioUrl(_tmpAudioUrl);
            final String _tmpAudioName;
            _tmpAudioName = _cursor.getString(_cursorIndexOfAudioName);
            _item.setAudioName(_tmpAudioName);
            final String _tmpAudioUsername;
            _tmpAudioUsername = _cursor.getString(_cursorIndexOfAudioUsername);
            _item.setAudioUsername(_tmpAudioUsername);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _item.setCreatedAt(Converters.longToDate(_tmp));
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfType);
            _item.setType(Converters.mediaTypeFromString(_tmp_1));
            final Integer _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getInt(_cursorIndexOfState);
            }
            _item.setState(_tmpState);
            final Integer _tmpProgress;
            if (_cursor.isNull(_cursorIndexOfProgress)) {
              _tmpProgress = null;
            } else {
              _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            }
            _item.setProgress(_tmpProgress);
            final String _tmpLog;
            _tmpLog = _cursor.getString(_cursorIndexOfLog);
            _item.setLog(_tmpLog);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfFromTemplate);
            _item.setFromTemplate(Converters.fromTemplateFromJson(_tmp_2));
            final int _tmpFrameId;
            _tmpFrameId = _cursor.getInt(_cursorIndexOfFrameId);
            _item.setFrameId(_tmpFrameId);
            final boolean _tmpIsLocalVideo;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsLocalVideo);
            _tmpIsLocalVideo = _tmp_3 != 0;
            _item.setLocalVideo(_tmpIsLocalVideo);
            final boolean _tmpIsCreatedByRemushEditor;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsCreatedByRemushEditor);
            _tmpIsCreatedByRemushEditor = _tmp_4 != 0;
            _item.setCreatedByRemushEditor(_tmpIsCreatedByRemushEditor);
            final boolean _tmpIsEditable;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsEditable);
            _tmpIsEditable = _tmp_5 != 0;
            _item.setEditable(_tmpIsEditable);
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfFilterType);
            _item.setFilterType(Converters.videoTypeFromString(_tmp_6));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement returns to the pool only when the callable itself is garbage
      // collected, because the LiveData may rerun the query for as long as the callable lives.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks a video up by storagePath and returns null when nothing matches or storagePath is null,
   * since storagePath=NULL is never true. With no ORDER BY, the row picked when several share a
   * path is whichever one SQLite returns first.
   */
  @Override
  public VideoEntity getByName(String storagePath) {
    final String _sql = "SELECT * FROM VideoEntity WHERE storagePath=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (storagePath == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, storagePath);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfStoragePath = CursorUtil.getColumnIndexOrThrow(_cursor, "storagePath");
      final int _cursorIndexOfAudioPath = CursorUtil.getColumnIndexOrThrow(_cursor, "audioStoragePath");
      final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
      final int _cursorIndexOfAudioName = CursorUtil.getColumnIndexOrThrow(_cursor, "audioName");
      final int _cursorIndexOfAudioUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUsername");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfLog = CursorUtil.getColumnIndexOrThrow(_cursor, "log");
      final int _cursorIndexOfFromTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "fromTemplate");
      final int _cursorIndexOfFrameId = CursorUtil.getColumnIndexOrThrow(_cursor, "frameId");
      final int _cursorIndexOfIsLocalVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocalVideo");
      final int _cursorIndexOfIsCreatedByRemushEditor = CursorUtil.getColumnIndexOrThrow(_cursor, "isCreatedByRemushEditor");
      final int _cursorIndexOfIsEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "isEditable");
      final int _cursorIndexOfFilterType = CursorUtil.getColumnIndexOrThrow(_cursor, "filterType");
      final VideoEntity _result;
      // Only the first matching row is mapped; any further rows in the cursor are ignored.
      if (_cursor.moveToFirst()) {
        _result = new VideoEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpStoragePath;
        _tmpStoragePath = _cursor.getString(_cursorIndexOfStoragePath);
        _result.setStoragePath(_tmpStoragePath);
        final String _tmpAudioStoragePath;
        _tmpAudioStoragePath = _cursor.getString(_cursorIndexOfAudioPath);
        _result.setAudioPath(_tmpAudioStoragePath);
        final String _tmpAudioUrl;
        _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
        _result.setAudioUrl(_tmpAudioUrl);
        final String _tmpAudioName;
        _tmpAudioName = _cursor.getString(_cursorIndexOfAudioName);
        _result.setAudioName(_tmpAudioName);
        final String _tmpAudioUsername;
        _tmpAudioUsername = _cursor.getString(_cursorIndexOfAudioUsername);
        _result.setAudioUsername(_tmpAudioUsername);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _result.setCreatedAt(Converters.longToDate(_tmp));
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfType);
        _result.setType(Converters.mediaTypeFromString(_tmp_1));
        final Integer _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getInt(_cursorIndexOfState);
        }
        _result.setState(_tmpState);
        final Integer _tmpProgress;
        if (_cursor.isNull(_cursorIndexOfProgress)) {
          _tmpProgress = null;
        } else {
          _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        }
        _result.setProgress(_tmpProgress);
        final String _tmpLog;
        _tmpLog = _cursor.getString(_cursorIndexOfLog);
        _result.setLog(_tmpLog);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfFromTemplate);
        _result.setFromTemplate(Converters.fromTemplateFromJson(_tmp_2));
        final int _tmpFrameId;
        _tmpFrameId = _cursor.getInt(_cursorIndexOfFrameId);
        _result.setFrameId(_tmpFrameId);
        final boolean _tmpIsLocalVideo;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsLocalVideo);
        _tmpIsLocalVideo = _tmp_3 != 0;
        _result.setLocalVideo(_tmpIsLocalVideo);
        final boolean _tmpIsCreatedByRemushEditor;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsCreatedByRemushEditor);
        _tmpIsCreatedByRemushEditor = _tmp_4 != 0;
        _result.setCreatedByRemushEditor(_tmpIsCreatedByRemushEditor);
        final boolean _tmpIsEditable;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsEditable);
        _tmpIsEditable = _tmp_5 != 0;
        _result.setEditable(_tmpIsEditable);
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfFilterType);
        _result.setFilterType(Converters.videoTypeFromString(_tmp_6));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool on every exit path, including a
      // throw from a converter.
      _cursor.close();
      _statement.release();
    }
  }
}
