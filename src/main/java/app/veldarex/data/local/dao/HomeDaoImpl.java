/*
 * Implements HomeDao against the HomeEntity table. insertHome binds a SearchQuery's fields into an
 * INSERT OR REPLACE statement and runs it inside a transaction, returning the new row id. The
 * video list travels as JSON through Converters.
 */
package app.veldarex.data.local.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.veldarex.data.local.converter.Converters;
import app.veldarex.data.local.entity.SearchQuery;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HomeDaoImpl implements HomeDao {
  private final RoomDatabase database;

  // The adapter insertHome uses; it builds the insert statement and binds each SearchQuery into
  // it.
  private final EntityInsertionAdapter<SearchQuery> insertionAdapterOfSearchQuery;

  public HomeDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapterOfSearchQuery = new EntityInsertionAdapter<SearchQuery>(database) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that collides on a unique or primary key is deleted and this one
        // written in its place, instead of the insert failing.
        return "INSERT OR REPLACE INTO `HomeEntity` (`queryName`,`limit`,`skip`,`data`,`createdAt`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchQuery value) {
        // Parameters are 1-based in column order: queryName, limit, skip, data, createdAt.
        if (value.getQueryName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getQueryName());
        }
        stmt.bindLong(2, value.getLimit());
        stmt.bindLong(3, value.getSkip());
        // A null list becomes a NULL column; otherwise the JSON array text is stored.
        final String _tmp = Converters.videoListToJson(value.getData());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        stmt.bindLong(5, value.getCreatedAt());
      }
    };
    new EntityDeletionOrUpdateAdapter<SearchQuery>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `HomeEntity` SET `queryName` = ?,`limit` = ?,`skip` = ?,`data` = ?,`createdAt` = ? WHERE `queryName` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchQuery value) {
        if (value.getQueryName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getQueryName());
        }
        stmt.bindLong(2, value.getLimit());
        stmt.bindLong(3, value.getSkip());
        final String _tmp = Converters.videoListToJson(value.getData());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        stmt.bindLong(5, value.getCreatedAt());
        if (value.getQueryName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getQueryName());
        }
      }
    };
    new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM HomeEntity WHERE queryName = ?";
      }
    };
    new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM HomeEntity";
      }
    };
  }

  @Override
  public long insertHome(SearchQuery searchQuery) {
    // Throws if called inside a suspending transaction, since this call blocks.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Commits only when setTransactionSuccessful is reached; if binding or the insert throws,
      // endTransaction rolls back and nothing is stored.
      long _result = insertionAdapterOfSearchQuery.insertAndReturnId(searchQuery);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }
}
