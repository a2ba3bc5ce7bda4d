/*
 * Serves DiscoverDao from the DiscoverEntity table with hand-bound Room statements. Each query
 * acquires a RoomSQLiteQuery and binds its arguments by position. It then reads the cursor through
 * column indices looked up by name, and in a finally block closes the cursor and releases the
 * statement. findBySlug rebuilds a whole row including its JSON video list, findPage returns
 * lighter rows without it, getCount counts rows and clear deletes them all inside a transaction.
 */
package app.veldarex.data.local.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.veldarex.data.local.converter.Converters;
import app.veldarex.data.local.entity.VideoQuery;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DiscoverDaoImpl implements DiscoverDao {
  private final RoomDatabase database;

  // One reusable DELETE statement; each clear call acquires it and must release it afterwards.
  private final SharedSQLiteStatement clearStatement;

  public DiscoverDaoImpl(RoomDatabase database) {
    this.database = database;
    new EntityInsertionAdapter<VideoQuery>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DiscoverEntity` (`slug`,`trendingTag`,`limit`,`skip`,`data`,`createdAt`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoQuery value) {
        if (value.getSlug() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSlug());
        }
        final String _tmp = Converters.trendingTagToJson(value.getTrendingTag());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, value.getLimit());
        stmt.bindLong(4, value.getSkip());
        final String _tmp_1 = Converters.videoListToJson(value.getData());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        stmt.bindLong(6, value.getCreatedAt());
      }
    };
    this.clearStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM DiscoverEntity";
      }
    };
  }

  @Override
  public VideoQuery findBySlug(String slug) {
    final String _sql = "SELECT * FROM DiscoverEntity WHERE slug= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null slug binds NULL, and in SQL slug = NULL is never true, so the lookup finds nothing
    // and returns null.
    if (slug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, slug);
    }
    // Room's guard that throws if this blocking call runs inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws if the result lacks a column, so a schema mismatch fails here
      // rather than filling fields with wrong data.
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfTrendingTag = CursorUtil.getColumnIndexOrThrow(_cursor, "trendingTag");
      final int _cursorIndexOfLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "limit");
      final int _cursorIndexOfSkip = CursorUtil.getColumnIndexOrThrow(_cursor, "skip");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final VideoQuery _result;
      // Only the first matching row is read; with no match the method returns null rather than an
      // empty object.
      if(_cursor.moveToFirst()) {
        _result = new VideoQuery();
        _result.setSlug(_cursor.getString(_cursorIndexOfSlug));
        _result.setTrendingTag(Converters.trendingTagFromJson(_cursor.getString(_cursorIndexOfTrendingTag)));
        _result.setLimit(_cursor.getInt(_cursorIndexOfLimit));
        _result.setSkip(_cursor.getInt(_cursorIndexOfSkip));
        // A NULL data column gives a null list. Malformed JSON throws, and the exception passes
        // out after the finally block closes the cursor.
        _result.setData(Converters.videoListFromJson(_cursor.getString(_cursorIndexOfData)));
        _result.setCreatedAt(_cursor.getLong(_cursorIndexOfCreatedAt));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<VideoQuery> findPage(int limit, int skip) {
    // Matches limit and skip exactly, with no range or ordering, so findPage(20, 40) returns only
    // rows saved with limit 20 and skip 40. The data column is not selected, so items come back
    // with no video list set. limit is backquoted because LIMIT is an SQL keyword.
    final String _sql = "SELECT trendingTag, createdAt, slug, `limit`, skip FROM DiscoverEntity WHERE `limit`= ? AND skip= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, skip);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfTrendingTag = CursorUtil.getColumnIndexOrThrow(_cursor, "trendingTag");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "limit");
      final int _cursorIndexOfSkip = CursorUtil.getColumnIndexOrThrow(_cursor, "skip");
      // Sized to the row count; an unmatched page gives an empty list, never null.
      final List<VideoQuery> _result = new ArrayList<VideoQuery>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VideoQuery _item;
        _item = new VideoQuery();
        _item.setTrendingTag(Converters.trendingTagFromJson(_cursor.getString(_cursorIndexOfTrendingTag)));
        _item.setCreatedAt(_cursor.getLong(_cursorIndexOfCreatedAt));
        _item.setSlug(_cursor.getString(_cursorIndexOfSlug));
        _item.setLimit(_cursor.getInt(_cursorIndexOfLimit));
        _item.setSkip(_cursor.getInt(_cursorIndexOfSkip));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void clear() {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = clearStatement.acquire();
    // The delete runs in its own transaction. The finally block ends it and hands the statement
    // back even if the delete throws, which rolls it back.
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      clearStatement.release(_stmt);
    }
  }

  @Override
  public int getCount() {
    // SQLite matches table names without regard to case, so this counts DiscoverEntity rows.
    final String _sql = "SELECT COUNT(*) FROM DISCOVERENTITY";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row even on an empty table, so the value there is 0; the else branch
      // only covers a cursor with no rows.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
