/*
 * Stores SelectableItem objects in the ThemeEntity table, which holds only an id and a 0/1
 * selected flag. The constructor builds an INSERT OR REPLACE adapter and an UPDATE adapter keyed
 * on id. insert and update run those adapters inside transactions that are begun and ended within
 * the same call. The two readers bind one argument, turn at most the first matching row into an
 * item, and return null when nothing matches.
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

import app.veldarex.data.local.entity.SelectableItem;

public final class ThemeDaoImpl implements ThemeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SelectableItem> __insertionAdapterOfSelectableItem;

  private final EntityDeletionOrUpdateAdapter<SelectableItem> __updateAdapterOfSelectableItem;

  public ThemeDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSelectableItem = new EntityInsertionAdapter<SelectableItem>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL through nullif, so SQLite can pick the key when id is an integer
        // primary key; an id that already exists replaces that row.
        return "INSERT OR REPLACE INTO `ThemeEntity` (`id`,`selected`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SelectableItem value) {
        stmt.bindLong(1, value.getId());
        final int _tmp = value.isSelected() ? 1 : 0;
        // selected is stored as 1 or 0, the same encoding getSelected binds when searching.
        stmt.bindLong(2, _tmp);
      }
    };
    this.__updateAdapterOfSelectableItem = new EntityDeletionOrUpdateAdapter<SelectableItem>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ThemeEntity` SET `id` = ?,`selected` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SelectableItem value) {
        stmt.bindLong(1, value.getId());
        final int _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // Placeholder 3 is the WHERE key, so the row is matched by the item's current id.
        stmt.bindLong(3, value.getId());
      }
    };
  }

  @Override
  public SelectableItem getSelected(final boolean selected) {
    // There is no ORDER BY, so when several rows match, SQLite decides which one comes first.
    final String _sql = "SELECT * FROM ThemeEntity WHERE selected=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The flag is bound as 1 or 0 to match the adapters, so getSelected(true) finds rows whose
    // selected column is 1.
    final int _tmp = selected ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final SelectableItem _result;
      // Only the first row is turned into an item; an empty cursor yields null, which callers must
      // check for.
      if(_cursor.moveToFirst()) {
        _result = new SelectableItem();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final boolean _tmpSelected;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp_1 != 0;
        _result.setSelected(_tmpSelected);
        // The count is the number of matching rows, not just the one returned: with three selected
        // rows, the item holds the first row's fields and a count of 3.
        _result.setCount(_cursor.getCount());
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
  public void insert(final SelectableItem selectableItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSelectableItem.insert(selectableItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public SelectableItem getById(final int id) {
    // id is the lookup key, so at most one row is expected; with none the method returns null, and
    // unlike getSelected it leaves the count unset.
    final String _sql = "SELECT * FROM ThemeEntity WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final SelectableItem _result;
      if(_cursor.moveToFirst()) {
        _result = new SelectableItem();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final boolean _tmpSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp != 0;
        _result.setSelected(_tmpSelected);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled statement are released in finally even if reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int update(final SelectableItem selectableItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows the UPDATE changed, which is 0 when no row has the item's id;
      // endTransaction in finally commits after success is marked.
      final int _total =  __updateAdapterOfSelectableItem.handle(selectableItem);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}
