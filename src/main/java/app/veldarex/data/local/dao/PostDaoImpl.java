/*
 * Stores and reads post drafts in the PostEntity table through Room. Writes go through an
 * insert-or-replace adapter, an update-by-id adapter and two shared delete statements, each run
 * inside its own transaction. Reads take a pooled query, bind the arguments, and map each cursor
 * row to a PostDraft field by field, passing dates, statuses, media types and the JSON template
 * and video values through Converters. The bind code and the row mapping mirror each other, so a
 * column added to one must be added to both adapters and to every reader. observePostsByUser
 * returns LiveData that re-runs its query whenever PostEntity is written.
 */
package app.veldarex.data.local.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.veldarex.data.enums.PostStatus;
import app.veldarex.data.local.converter.Converters;
import app.veldarex.data.local.entity.PostDraft;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements PostDao on the RoomDatabase given to the constructor. It keeps no state besides that
 * database and the statement holders built once in the constructor, and every method works only
 * through them.
 */
public final class PostDaoImpl implements PostDao {
  /**
   * Database used by every query and transaction; the adapters and shared statements below are
   * tied to it and are compiled against it on first use.
   */
  private final androidx.room.RoomDatabase __db;

  /**
   * Writes a whole PostDraft row; the order of its bind calls must match the column list in its
   * query.
   */
  private final androidx.room.EntityInsertionAdapter<PostDraft> __insertionAdapterOfPostDraft;

  /**
   * Rewrites every column of the row whose id equals the draft's id.
   */
  private final androidx.room.EntityDeletionOrUpdateAdapter<PostDraft> __updateAdapterOfPostDraft;

  /**
   * One reusable compiled DELETE by id. Callers acquire it, bind it, run it, and must release it
   * so the next call can reuse the same statement.
   */
  private final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Same acquire, bind, run and release pattern as the id delete, keyed on eventId.
   */
  private final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteByEventId;

  /**
   * Only builds the statement holders. Each one compiles its SQL lazily when it is first acquired,
   * so no statement is prepared here.
   */
  public PostDaoImpl(androidx.room.RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPostDraft = new androidx.room.EntityInsertionAdapter<PostDraft>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL. If id is an INTEGER PRIMARY KEY, SQLite then
        // picks the key, while a nonzero id makes OR REPLACE overwrite the row that already has
        // that id. For example, with rows 1 to 7 present and no AUTOINCREMENT, a draft with id 0
        // is stored as 8.
        return "INSERT OR REPLACE INTO `PostEntity` (`id`,`title`,`storagePath`,`createdAt`,`postStatus`,`uploadRetry`,`eventId`,`userId`,`fromTemplate`,`isCreatedByRemushEditor`,`type`,`isDuetEnabled`,`category`,`postVisibility`,`video`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies the draft into parameters 1 to 15 in the column order of the query. Each nullable
      // reference is bound with bindNull when it is null, because the Android framework's
      // bindString rejects a null value.
      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, PostDraft value) {
        // The id is bound as it is; the query's nullif is what turns 0 into a new key.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getStoragePath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStoragePath());
        }
        final Long _tmp;
        // Whatever Converters.dateToLong returns null for is stored as NULL, and the readers pass
        // NULL back through longToDate.
        _tmp = Converters.dateToLong(value.getCreatedAt());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Integer _tmp_1;
        // The status is stored as the integer from postStatusToInt. findByUserAndStatus binds its
        // argument through the same converter, so stored and queried values match only while both
        // use it.
        _tmp_1 = Converters.postStatusToInt(value.getPostStatus());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        // uploadRetry is a primitive int, so it is always bound and is never NULL.
        stmt.bindLong(6, value.getUploadRetry());
        if (value.getEventId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEventId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserId());
        }
        // fromTemplate and video are stored as JSON text produced by Converters, and the readers
        // parse it back with the matching FromJson methods. A change to the format on one side
        // must be made on the other as well.
        final String _tmp_2;
        _tmp_2 = Converters.fromTemplateToJson(value.getFromTemplate());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        final int _tmp_3;
        // SQLite has no boolean type, so the flag is stored as 1 or 0; the readers treat any
        // nonzero value as true.
        _tmp_3 = value.isCreatedByRemushEditor() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        final String _tmp_4;
        _tmp_4 = Converters.mediaTypeToString(value.getType());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
        final int _tmp_5;
        _tmp_5 = value.isDuetEnabled() ? 1 : 0;
        stmt.bindLong(12, _tmp_5);
        if (value.getCategory() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCategory());
        }
        if (value.getPostVisibility() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPostVisibility());
        }
        final String _tmp_6;
        _tmp_6 = Converters.videoToJson(value.getVideo());
        if (_tmp_6 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_6);
        }
      }
    };
    // Binds the same 15 values in the same order as the insert adapter, plus the id again as
    // parameter 16 for the WHERE clause.
    this.__updateAdapterOfPostDraft = new androidx.room.EntityDeletionOrUpdateAdapter<PostDraft>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement and throw, undoing that
        // statement's changes. A draft whose id matches no row updates nothing and raises no
        // error.
        return "UPDATE OR ABORT `PostEntity` SET `id` = ?,`title` = ?,`storagePath` = ?,`createdAt` = ?,`postStatus` = ?,`uploadRetry` = ?,`eventId` = ?,`userId` = ?,`fromTemplate` = ?,`isCreatedByRemushEditor` = ?,`type` = ?,`isDuetEnabled` = ?,`category` = ?,`postVisibility` = ?,`video` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, PostDraft value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getStoragePath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStoragePath());
        }
        final Long _tmp;
        _tmp = Converters.dateToLong(value.getCreatedAt());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Integer _tmp_1;
        _tmp_1 = Converters.postStatusToInt(value.getPostStatus());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        stmt.bindLong(6, value.getUploadRetry());
        if (value.getEventId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEventId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserId());
        }
        final String _tmp_2;
        _tmp_2 = Converters.fromTemplateToJson(value.getFromTemplate());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        final int _tmp_3;
        _tmp_3 = value.isCreatedByRemushEditor() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        final String _tmp_4;
        _tmp_4 = Converters.mediaTypeToString(value.getType());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
        final int _tmp_5;
        _tmp_5 = value.isDuetEnabled() ? 1 : 0;
        stmt.bindLong(12, _tmp_5);
        if (value.getCategory() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCategory());
        }
        if (value.getPostVisibility() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPostVisibility());
        }
        final String _tmp_6;
        _tmp_6 = Converters.videoToJson(value.getVideo());
        if (_tmp_6 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_6);
        }
        // Parameter 16 is the WHERE key. It holds the same value as parameter 1, so the id column
        // is rewritten with its own value and a row's key does not change through this path.
        stmt.bindLong(16, value.getId());
      }
    };
    this.__preparedStmtOfDeleteById = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PostEntity WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByEventId = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PostEntity WHERE eventId = ?";
        return _query;
      }
    };
    // Statement for clearing the table; created but never kept or used
    new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PostEntity";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one draft and returns the row id SQLite reports. For a fresh draft with id
   * 0, that is the newly assigned key. This method does not write that key back into the draft.
   */
  @Override
  public long insertPost(final PostDraft post) {
    // Room's check that throws when a blocking DAO call is made inside a suspending (coroutine)
    // transaction from a thread other than that transaction's own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPostDraft.insertAndReturnId(post);
      // This must run before endTransaction. If insertAndReturnId throws, this line is skipped and
      // endTransaction in the finally block rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every exit path, so an exception does not leave the transaction open.
      __db.endTransaction();
    }
  }

  /**
   * Updates the row that matches the draft's id. The affected-row count returned by handle is
   * dropped, so callers cannot tell a missing row from a successful update.
   */
  @Override
  public void updatePost(final PostDraft post) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPostDraft.handle(post);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row or rows with this id and returns how many were removed; the result is 0 when
   * no row has that id.
   */
  @Override
  public int deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a new one if the shared one is already
    // in use. Binding happens before the transaction because it does not touch the table.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction, inside finally, so it goes back for reuse
      // even when the delete throws. A statement left acquired would make every later call compile
      // a new one.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  /**
   * Deletes every draft with this eventId and returns the count. A null eventId is bound as NULL,
   * and eventId = NULL is never true in SQL, so the call then deletes nothing and returns 0.
   */
  @Override
  public int deleteByEventId(final String eventId) {
    __db.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByEventId.acquire();
    if (eventId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, eventId);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows the DELETE changed; for example, it returns
      // 3 when three drafts share the eventId.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByEventId.release(_stmt);
    }
  }

  /**
   * Returns all of one user's drafts, oldest createdAt first; SQLite sorts NULL createdAt values
   * before all others in ascending order. A null user id matches no row and yields an empty list.
   */
  @Override
  public List<PostDraft> findPostsByUser(final String currentUserId) {
    final String _sql = "SELECT * FROM PostEntity WHERE  userId=?  ORDER BY createdAt ASC";
    // Takes a pooled query object sized for one argument. It must go back to the pool through
    // release after the cursor is closed, which the finally block does.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (currentUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentUserId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query synchronously on the calling thread. Room's query path refuses the main
    // thread unless the database was built to allow it.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      // Each column is found by name once per query, so the column order of SELECT * does not
      // matter. A missing column makes getColumnIndexOrThrow throw before any row is read.
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfStoragePath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "storagePath");
      final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfPostStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "postStatus");
      final int _cursorIndexOfUploadRetry = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uploadRetry");
      final int _cursorIndexOfEventId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfFromTemplate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fromTemplate");
      final int _cursorIndexOfIsCreatedByEditor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isCreatedByRemushEditor");
      final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIsDuetEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDuetEnabled");
      final int _cursorIndexOfCategory = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfPostVisibility = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "postVisibility");
      final int _cursorIndexOfVideo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "video");
      // The capacity comes from the row count, so the list does not need to grow. The cursor
      // starts before the first row, so moveToNext visits each row once.
      final List<PostDraft> _result = new ArrayList<PostDraft>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PostDraft _item;
        _item = new PostDraft();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpStoragePath;
        _tmpStoragePath = _cursor.getString(_cursorIndexOfStoragePath);
        _item.setStoragePath(_tmpStoragePath);
        final Long _tmpCreatedAt;
        // createdAt and postStatus are checked with isNull because getLong and getInt cannot
        // return null. Without the check, a NULL would reach the converter as 0 instead of null.
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(Converters.longToDate(_tmpCreatedAt));
        final Integer _tmpPostStatus;
        if (_cursor.isNull(_cursorIndexOfPostStatus)) {
          _tmpPostStatus = null;
        } else {
          _tmpPostStatus = _cursor.getInt(_cursorIndexOfPostStatus);
        }
        final PostStatus _tmpPostStatus_1;
        // postStatusFromInt turns the stored integer back into a PostStatus, and whatever it
        // returns for a null or unknown code becomes the draft's status.
        _tmpPostStatus_1 = Converters.postStatusFromInt(_tmpPostStatus);
        _item.setPostStatus(_tmpPostStatus_1);
        final int _tmpUploadRetry;
        // uploadRetry, id and the two flag columns are read without an isNull check, so they rely
        // on the column holding a value.
        _tmpUploadRetry = _cursor.getInt(_cursorIndexOfUploadRetry);
        _item.setUploadRetry(_tmpUploadRetry);
        final String _tmpEventId;
        _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        _item.setEventId(_tmpEventId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfFromTemplate);
        _item.setFromTemplate(Converters.fromTemplateFromJson(_tmp));
        final boolean _tmpIsCreatedByEditor;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCreatedByEditor);
        // Any nonzero stored value reads as true, so 1 and 2 both give true and only 0 gives
        // false.
        _tmpIsCreatedByEditor = _tmp_1 != 0;
        _item.setCreatedByRemushEditor(_tmpIsCreatedByEditor);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfType);
        _item.setType(Converters.mediaTypeFromString(_tmp_2));
        final boolean _tmpIsDuetEnabled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDuetEnabled);
        _tmpIsDuetEnabled = _tmp_3 != 0;
        _item.setDuetEnabled(_tmpIsDuetEnabled);
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        _item.setCategory(_tmpCategory);
        final String _tmpPostVisibility;
        _tmpPostVisibility = _cursor.getString(_cursorIndexOfPostVisibility);
        _item.setPostVisibility(_tmpPostVisibility);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfVideo);
        _item.setVideo(Converters.videoFromJson(_tmp_4));
        _result.add(_item);
      }
      // A user with no drafts gets an empty list, not null.
      return _result;
    } finally {
      // Both calls run on every exit path, including an exception during mapping. The cursor is
      // closed, and release returns the query object to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up a draft by eventId. Only the first row is mapped, and the query has no ORDER BY, so
   * when several drafts share the eventId the one returned is whichever SQLite yields first.
   * Returns null when nothing matches, including when eventId is null.
   */
  @Override
  public PostDraft findBySlug(final String eventId) {
    final String _sql = "SELECT * FROM PostEntity WHERE eventId=?";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (eventId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfStoragePath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "storagePath");
      final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfPostStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "postStatus");
      final int _cursorIndexOfUploadRetry = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uploadRetry");
      final int _cursorIndexOfEventId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfFromTemplate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fromTemplate");
      final int _cursorIndexOfIsCreatedByEditor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isCreatedByRemushEditor");
      final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIsDuetEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDuetEnabled");
      final int _cursorIndexOfCategory = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfPostVisibility = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "postVisibility");
      final int _cursorIndexOfVideo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "video");
      final PostDraft _result;
      // moveToFirst returns false on an empty result, which leads to the null branch below.
      if (_cursor.moveToFirst()) {
        _result = new PostDraft();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpStoragePath;
        _tmpStoragePath = _cursor.getString(_cursorIndexOfStoragePath);
        _result.setStoragePath(_tmpStoragePath);
        final Long _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _result.setCreatedAt(Converters.longToDate(_tmpCreatedAt));
        final Integer _tmpPostStatus;
        if (_cursor.isNull(_cursorIndexOfPostStatus)) {
          _tmpPostStatus = null;
        } else {
          _tmpPostStatus = _cursor.getInt(_cursorIndexOfPostStatus);
        }
        final PostStatus _tmpPostStatus_1;
        _tmpPostStatus_1 = Converters.postStatusFromInt(_tmpPostStatus);
        _result.setPostStatus(_tmpPostStatus_1);
        final int _tmpUploadRetry;
        _tmpUploadRetry = _cursor.getInt(_cursorIndexOfUploadRetry);
        _result.setUploadRetry(_tmpUploadRetry);
        final String _tmpEventId;
        _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        _result.setEventId(_tmpEventId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfFromTemplate);
        _result.setFromTemplate(Converters.fromTemplateFromJson(_tmp));
        final boolean _tmpIsCreatedByEditor;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCreatedByEditor);
        _tmpIsCreatedByEditor = _tmp_1 != 0;
        _result.setCreatedByRemushEditor(_tmpIsCreatedByEditor);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfType);
        _result.setType(Converters.mediaTypeFromString(_tmp_2));
        final boolean _tmpIsDuetEnabled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDuetEnabled);
        _tmpIsDuetEnabled = _tmp_3 != 0;
        _result.setDuetEnabled(_tmpIsDuetEnabled);
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        _result.setCategory(_tmpCategory);
        final String _tmpPostVisibility;
        _tmpPostVisibility = _cursor.getString(_cursorIndexOfPostVisibility);
        _result.setPostVisibility(_tmpPostVisibility);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfVideo);
        _result.setVideo(Converters.videoFromJson(_tmp_4));
      } else {
        // null is how this method reports that no draft was found, so callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads one draft by id, or returns null if no row has that id.
   */
  @Override
  public PostDraft findById(final long id) {
    final String _sql = "SELECT * FROM PostEntity WHERE id=?";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is a primitive long, so unlike the string lookups there is no NULL branch. An id of 0
    // matches no row as long as every insert turns 0 into a new key.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfStoragePath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "storagePath");
      final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfPostStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "postStatus");
      final int _cursorIndexOfUploadRetry = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uploadRetry");
      final int _cursorIndexOfEventId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfFromTemplate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fromTemplate");
      final int _cursorIndexOfIsCreatedByEditor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isCreatedByRemushEditor");
      final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIsDuetEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDuetEnabled");
      final int _cursorIndexOfCategory = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfPostVisibility = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "postVisibility");
      final int _cursorIndexOfVideo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "video");
      final PostDraft _result;
      if (_cursor.moveToFirst()) {
        _result = new PostDraft();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpStoragePath;
        _tmpStoragePath = _cursor.getString(_cursorIndexOfStoragePath);
        _result.setStoragePath(_tmpStoragePath);
        final Long _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _result.setCreatedAt(Converters.longToDate(_tmpCreatedAt));
        final Integer _tmpPostStatus;
        if (_cursor.isNull(_cursorIndexOfPostStatus)) {
          _tmpPostStatus = null;
        } else {
          _tmpPostStatus = _cursor.getInt(_cursorIndexOfPostStatus);
        }
        final PostStatus _tmpPostStatus_1;
        _tmpPostStatus_1 = Converters.postStatusFromInt(_tmpPostStatus);
        _result.setPostStatus(_tmpPostStatus_1);
        final int _tmpUploadRetry;
        _tmpUploadRetry = _cursor.getInt(_cursorIndexOfUploadRetry);
        _result.setUploadRetry(_tmpUploadRetry);
        final String _tmpEventId;
        _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        _result.setEventId(_tmpEventId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfFromTemplate);
        _result.setFromTemplate(Converters.fromTemplateFromJson(_tmp));
        final boolean _tmpIsCreatedByEditor;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCreatedByEditor);
        _tmpIsCreatedByEditor = _tmp_1 != 0;
        _result.setCreatedByRemushEditor(_tmpIsCreatedByEditor);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfType);
        _result.setType(Converters.mediaTypeFromString(_tmp_2));
        final boolean _tmpIsDuetEnabled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDuetEnabled);
        _tmpIsDuetEnabled = _tmp_3 != 0;
        _result.setDuetEnabled(_tmpIsDuetEnabled);
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        _result.setCategory(_tmpCategory);
        final String _tmpPostVisibility;
        _tmpPostVisibility = _cursor.getString(_cursorIndexOfPostVisibility);
        _result.setPostVisibility(_tmpPostVisibility);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfVideo);
        _result.setVideo(Converters.videoFromJson(_tmp_4));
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
   * Returns one user's drafts in one status, newest createdAt first.
   */
  @Override
  public List<PostDraft> findByUserAndStatus(final String currentUserId,
      final PostStatus postStatus) {
    final String _sql = "SELECT * FROM PostEntity WHERE  userId=? AND postStatus=? ORDER BY createdAt DESC";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (currentUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentUserId);
    }
    _argIndex = 2;
    final Integer _tmp;
    // The status goes through the same converter used when writing, so a draft matches only if
    // both sides produce the same integer. A null result is bound as NULL, which matches no row
    // and yields an empty list.
    _tmp = Converters.postStatusToInt(postStatus);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfStoragePath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "storagePath");
      final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfPostStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "postStatus");
      final int _cursorIndexOfUploadRetry = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uploadRetry");
      final int _cursorIndexOfEventId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfFromTemplate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fromTemplate");
      final int _cursorIndexOfIsCreatedByEditor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isCreatedByRemushEditor");
      final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIsDuetEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDuetEnabled");
      final int _cursorIndexOfCategory = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfPostVisibility = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "postVisibility");
      final int _cursorIndexOfVideo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "video");
      // The row mapping is the same as in findPostsByUser. The temporary names are shifted by one
      // because _tmp already holds the status argument.
      final List<PostDraft> _result = new ArrayList<PostDraft>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PostDraft _item;
        _item = new PostDraft();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpStoragePath;
        _tmpStoragePath = _cursor.getString(_cursorIndexOfStoragePath);
        _item.setStoragePath(_tmpStoragePath);
        final Long _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(Converters.longToDate(_tmpCreatedAt));
        final Integer _tmpPostStatus;
        if (_cursor.isNull(_cursorIndexOfPostStatus)) {
          _tmpPostStatus = null;
        } else {
          _tmpPostStatus = _cursor.getInt(_cursorIndexOfPostStatus);
        }
        final PostStatus _tmpPostStatus_1;
        _tmpPostStatus_1 = Converters.postStatusFromInt(_tmpPostStatus);
        _item.setPostStatus(_tmpPostStatus_1);
        final int _tmpUploadRetry;
        _tmpUploadRetry = _cursor.getInt(_cursorIndexOfUploadRetry);
        _item.setUploadRetry(_tmpUploadRetry);
        final String _tmpEventId;
        _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        _item.setEventId(_tmpEventId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfFromTemplate);
        _item.setFromTemplate(Converters.fromTemplateFromJson(_tmp_1));
        final boolean _tmpIsCreatedByEditor;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsCreatedByEditor);
        _tmpIsCreatedByEditor = _tmp_2 != 0;
        _item.setCreatedByRemushEditor(_tmpIsCreatedByEditor);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfType);
        _item.setType(Converters.mediaTypeFromString(_tmp_3));
        final boolean _tmpIsDuetEnabled;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsDuetEnabled);
        _tmpIsDuetEnabled = _tmp_4 != 0;
        _item.setDuetEnabled(_tmpIsDuetEnabled);
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        _item.setCategory(_tmpCategory);
        final String _tmpPostVisibility;
        _tmpPostVisibility = _cursor.getString(_cursorIndexOfPostVisibility);
        _item.setPostVisibility(_tmpPostVisibility);
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfVideo);
        _item.setVideo(Converters.videoFromJson(_tmp_5));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns LiveData holding one user's drafts, newest first. It re-queries whenever Room's
   * invalidation tracker reports a write to PostEntity while the LiveData has active observers.
   */
  @Override
  public LiveData<List<PostDraft>> observePostsByUser(final String currentUserId) {
    final String _sql = "SELECT * FROM PostEntity WHERE  userId=? ORDER BY createdAt DESC";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (currentUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentUserId);
    }
    // The table list tells the tracker which writes make the result stale, and false means the
    // query is not wrapped in a transaction. Room runs the callable on its query executor, not on
    // the caller's thread.
    return __db.getInvalidationTracker().createLiveData(new String[]{"PostEntity"}, false, new Callable<List<PostDraft>>() {
      @Override
      public List<PostDraft> call() throws Exception {
        // Every refresh reuses the statement bound above, so the user id is fixed for the life of
        // this LiveData; observing a different user takes a new call.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfStoragePath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "storagePath");
          final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfPostStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "postStatus");
          final int _cursorIndexOfUploadRetry = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uploadRetry");
          final int _cursorIndexOfEventId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfFromTemplate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fromTemplate");
          final int _cursorIndexOfIsCreatedByEditor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isCreatedByRemushEditor");
          final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIsDuetEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDuetEnabled");
          final int _cursorIndexOfCategory = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfPostVisibility = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "postVisibility");
          final int _cursorIndexOfVideo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "video");
          final List<PostDraft> _result = new ArrayList<PostDraft>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PostDraft _item;
            _item = new PostDraft();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpStoragePath;
            _tmpStoragePath = _cursor.getString(_cursorIndexOfStoragePath);
            _item.setStoragePath(_tmpStoragePath);
            final Long _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _item.setCreatedAt(Converters.longToDate(_tmpCreatedAt));
            final Integer _tmpPostStatus;
            if (_cursor.isNull(_cursorIndexOfPostStatus)) {
              _tmpPostStatus = null;
            } else {
              _tmpPostStatus = _cursor.getInt(_cursorIndexOfPostStatus);
            }
            final PostStatus _tmpPostStatus_1;
            _tmpPostStatus_1 = Converters.postStatusFromInt(_tmpPostStatus);
            _item.setPostStatus(_tmpPostStatus_1);
            final int _tmpUploadRetry;
            _tmpUploadRetry = _cursor.getInt(_cursorIndexOfUploadRetry);
            _item.setUploadRetry(_tmpUploadRetry);
            final String _tmpEventId;
            _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
            _item.setEventId(_tmpEventId);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfFromTemplate);
            _item.setFromTemplate(Converters.fromTemplateFromJson(_tmp));
            final boolean _tmpIsCreatedByEditor;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCreatedByEditor);
            _tmpIsCreatedByEditor = _tmp_1 != 0;
            _item.setCreatedByRemushEditor(_tmpIsCreatedByEditor);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfType);
            _item.setType(Converters.mediaTypeFromString(_tmp_2));
            final boolean _tmpIsDuetEnabled;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsDuetEnabled);
            _tmpIsDuetEnabled = _tmp_3 != 0;
            _item.setDuetEnabled(_tmpIsDuetEnabled);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            _item.setCategory(_tmpCategory);
            final String _tmpPostVisibility;
            _tmpPostVisibility = _cursor.getString(_cursorIndexOfPostVisibility);
            _item.setPostVisibility(_tmpPostVisibility);
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfVideo);
            _item.setVideo(Converters.videoFromJson(_tmp_4));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement has to stay alive for the next
          // refresh.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement goes back to the pool only when the garbage collector finalizes
        // this callable, because the LiveData may re-run the query at any time before then.
        _statement.release();
      }
    });
  }
}
