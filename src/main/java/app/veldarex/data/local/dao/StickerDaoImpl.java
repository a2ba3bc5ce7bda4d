/*
 * Implements StickerDao over a Room database holding StickersEntity rows. Each StickerItem is
 * flattened into sixteen columns on write and rebuilt from them by the three item queries. Writes
 * go through three statement holders built once in the constructor: an insert-or-replace, an
 * update keyed by id, and a delete by collection type, each run inside its own transaction. Reads
 * acquire a pooled query, walk a cursor and release both in a finally block. Enum fields and the
 * nested collection cross the column boundary as text through Converters, and booleans as 1 or 0,
 * so the write binds and the read mapping must agree column for column.
 */
package app.veldarex.data.local.dao;

import android.database.Cursor;

import app.veldarex.data.enums.CollectionType;
import app.veldarex.data.enums.StickerAssetType;
import app.veldarex.data.local.converter.Converters;
import app.veldarex.data.local.entity.StickerItem;
import app.veldarex.data.models.StickersCollection;

import java.util.ArrayList;
import java.util.List;

/**
 * Each method follows the same pattern: assert the calling context, prepare a statement, bind
 * arguments in placeholder order, execute, then release resources in finally so a thrown exception
 * does not leak a cursor or a pooled statement.
 */
public final class StickerDaoImpl implements StickerDao {
    /**
     * Shared by all adapters and queries; every write opens and ends its transaction on this
     * instance.
     */
    private final androidx.room.RoomDatabase database;

    /**
     * Holds the insert-or-replace SQL and the per-item bind logic, reused by every insert call.
     */
    private final androidx.room.EntityInsertionAdapter<StickerItem> insertionAdapter;

    /**
     * Despite its type name, this adapter runs an UPDATE; its bind writes all sixteen columns
     * again plus the id for the WHERE clause.
     */
    private final androidx.room.EntityDeletionOrUpdateAdapter<StickerItem> updateAdapter;

    /**
     * A single reusable statement for the delete query; callers must acquire it and hand it back
     * with release after use.
     */
    private final androidx.room.SharedSQLiteStatement deleteAdapter;

    /**
     * Only builds the three statement holders; no SQL runs here, so constructing the DAO touches
     * no rows.
     */
    public StickerDaoImpl(final androidx.room.RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter<StickerItem>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row that collides on a key is overwritten instead of raising
                // an error; nullif(?, 0) turns an id of 0 into NULL, so an item whose id was never
                // set is not stored with the literal key 0.
                return "INSERT OR REPLACE INTO `StickersEntity` (`id`,`name`,`collectionName`,`collectionId`,`collection`,`remoteHighResPath`,`highResPath`,`lowResPath`,`type`,`storageType`,`assetType`,`hash`,`isDownloaded`,`downloadInProgress`,`isDeleted`,`collectionType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final androidx.sqlite.db.SupportSQLiteStatement stmt, final StickerItem value) {
                // Placeholder positions follow the column list in the query text: for example, an
                // item with id 0 binds 0 here and the SQL turns it into NULL, while id 7 binds 7
                // and replaces any existing row with that id.
                stmt.bindLong(1, value.getId());
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                // The value from getPreviewPath is written to the collectionName column, and
                // getOrder goes to collectionId; the read methods map these same columns back to
                // setPreviewPath and setOrder, so both sides must change together.
                if (value.getPreviewPath() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPreviewPath());
                }
                stmt.bindLong(4, value.getOrder());
                // The nested collection is stored as a JSON string in one column; if the converter
                // returns null the column is set to NULL.
                final String _tmp = Converters.stickersCollectionToJson(value.getCollection());
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp);
                }
                if (value.getRemoteHighResPath() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getRemoteHighResPath());
                }
                if (value.getHighResPath() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getHighResPath());
                }
                if (value.getLowResPath() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getLowResPath());
                }
                // Enum-valued fields go through Converters to text; a null result from any
                // converter is bound as SQL NULL rather than as a string.
                final String _tmp_1 = Converters.stickerTypeToString(value.getType());
                if (_tmp_1 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp_1);
                }
                final String _tmp_2 = Converters.storageTypeToString(value.getStorageType());
                if (_tmp_2 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmp_2);
                }
                final String _tmp_3 = Converters.stickerAssetTypeToString(value.getAssetType());
                if (_tmp_3 == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, _tmp_3);
                }
                if (value.getHash() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getHash());
                }
                // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for
                // false; the readers treat any nonzero value as true.
                final int _tmp_4 = value.isDownloaded() ? 1 : 0;
                stmt.bindLong(13, _tmp_4);
                final int _tmp_5 = value.isDownloadInProgress() ? 1 : 0;
                stmt.bindLong(14, _tmp_5);
                final int _tmp_6 = value.isDeleted() ? 1 : 0;
                stmt.bindLong(15, _tmp_6);
                final String _tmp_7 = Converters.collectionTypeToString(value.getCollectionType());
                if (_tmp_7 == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, _tmp_7);
                }
            }
        };
        this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<StickerItem>(database) {
            @Override
            public String createQuery() {
                // Seventeen placeholders: the first sixteen set every column in the same order as
                // the insert, and the last selects the row by id. OR ABORT makes a constraint
                // failure cancel this statement and raise an exception.
                return "UPDATE OR ABORT `StickersEntity` SET `id` = ?,`name` = ?,`collectionName` = ?,`collectionId` = ?,`collection` = ?,`remoteHighResPath` = ?,`highResPath` = ?,`lowResPath` = ?,`type` = ?,`storageType` = ?,`assetType` = ?,`hash` = ?,`isDownloaded` = ?,`downloadInProgress` = ?,`isDeleted` = ?,`collectionType` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final androidx.sqlite.db.SupportSQLiteStatement stmt, final StickerItem value) {
                // Positions 1 to 16 repeat the insert binding exactly; keeping the two bind bodies
                // identical is what lets an updated row read back the same way as an inserted one.
                stmt.bindLong(1, value.getId());
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                if (value.getPreviewPath() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPreviewPath());
                }
                stmt.bindLong(4, value.getOrder());
                final String _tmp = Converters.stickersCollectionToJson(value.getCollection());
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp);
                }
                if (value.getRemoteHighResPath() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getRemoteHighResPath());
                }
                if (value.getHighResPath() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getHighResPath());
                }
                if (value.getLowResPath() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getLowResPath());
                }
                final String _tmp_1 = Converters.stickerTypeToString(value.getType());
                if (_tmp_1 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp_1);
                }
                final String _tmp_2 = Converters.storageTypeToString(value.getStorageType());
                if (_tmp_2 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmp_2);
                }
                final String _tmp_3 = Converters.stickerAssetTypeToString(value.getAssetType());
                if (_tmp_3 == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, _tmp_3);
                }
                if (value.getHash() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getHash());
                }
                final int _tmp_4 = value.isDownloaded() ? 1 : 0;
                stmt.bindLong(13, _tmp_4);
                final int _tmp_5 = value.isDownloadInProgress() ? 1 : 0;
                stmt.bindLong(14, _tmp_5);
                final int _tmp_6 = value.isDeleted() ? 1 : 0;
                stmt.bindLong(15, _tmp_6);
                final String _tmp_7 = Converters.collectionTypeToString(value.getCollectionType());
                if (_tmp_7 == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, _tmp_7);
                }
                // The same id fills the WHERE placeholder, so the row matched is the one whose id
                // equals the item's id; an item with no stored row matches nothing and changes
                // zero rows.
                stmt.bindLong(17, value.getId());
            }
        };
        this.deleteAdapter = new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Removes every row whose collectionType text equals the bound value, whatever its
                // isDeleted flag.
                final String query = "DELETE FROM StickersEntity WHERE collectionType =?";
                return query;
            }
        };
    }

    @Override
    public void insert(final StickerItem stickerItem) {
        // Room's guard that throws if a blocking DAO call is made while a suspending transaction
        // is active on this database.
        this.database.assertNotSuspendingTransaction();
        // Wrapping the single insert in a transaction means a failure inside the adapter rolls
        // back; setTransactionSuccessful must come before endTransaction or the insert is
        // discarded.
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(stickerItem);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public int update(final StickerItem stickerItem) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handle returns the count of rows the UPDATE changed, so 0 tells the caller no row
            // had that id.
            final int _total = this.updateAdapter.handle(stickerItem);
            this.database.setTransactionSuccessful();
            return _total;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteByCollectionType(final CollectionType type) {
        this.database.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement; the matching release in finally is
        // required before another call can reuse it.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = this.deleteAdapter.acquire();
        int _argIndex = 1;
        // The enum is converted to the same text form the insert stored, so the comparison is
        // string equality.
        final String _tmp = Converters.collectionTypeToString(type);
        // If the converter yields null the argument is bound as NULL, and in SQL collectionType =
        // NULL is never true, so no row is deleted.
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp);
        }
        // Arguments are bound before the transaction opens; only the execution itself runs inside
        // it, and the row count from executeUpdateDelete is discarded.
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Release follows endTransaction inside finally, so the shared statement is returned
            // even when the delete throws.
            this.deleteAdapter.release(_stmt);
        }
    }

    @Override
    public List<StickersCollection> getAllCollections() {
        // DISTINCT works on the stored JSON text, so two rows collapse into one result only when
        // their serialized collections are identical character for character; rows flagged deleted
        // are skipped.
        final String sql = "SELECT DISTINCT collection FROM StickersEntity where isDeleted=0";
        // The second argument is the number of placeholders; this query has none. The statement
        // comes from a pool and is returned by release in finally.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(sql, 0);
        this.database.assertNotSuspendingTransaction();
        // false skips copying the cursor into memory and null passes no cancellation signal, so
        // the cursor reads straight from the database until closed.
        final Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _statement, false, null);
        try {
            // Presizing to the row count avoids regrowing the list; an empty table gives an empty
            // list, never null.
            final List<StickersCollection> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final StickersCollection _item;
                final String _tmp;
                // The query selects a single column, so index 0 is always the collection JSON; a
                // NULL column reads as null before conversion.
                _tmp = _cursor.getString(0);
                _item = Converters.stickersCollectionFromJson(_tmp);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Closing the cursor before releasing the query returns the pooled statement only
            // after its results are no longer read.
            _statement.release();
        }
    }

    @Override
    public List<StickerItem> getStickersByCollectionId(final int collectionId) {
        // collectionId holds whatever insert bound from getOrder, so this returns rows whose
        // stored order value equals the argument; rows flagged deleted are included.
        final String sql = "SELECT * FROM StickersEntity WHERE collectionId=?";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(sql, 1);
        int _argIndex = 1;
        // The int is bound as a long, its only placeholder being position 1.
        _statement.bindLong(_argIndex, collectionId);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _statement, false, null);
        try {
            // Column positions are looked up once by name before the loop; getColumnIndexOrThrow
            // throws if the table lacks any of these columns, so a schema rename fails here
            // instead of yielding wrong fields.
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            // Mirrors the write mapping: the collectionName column feeds setPreviewPath and the
            // collectionId column feeds setOrder.
            final int _cursorIndexOfPreviewPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "collectionName");
            final int _cursorIndexOfOrder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
            final int _cursorIndexOfCollection = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "collection");
            final int _cursorIndexOfRemoteHighResPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "remoteHighResPath");
            final int _cursorIndexOfHighResPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "highResPath");
            final int _cursorIndexOfLowResPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lowResPath");
            final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfStorageType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "storageType");
            final int _cursorIndexOfAssetType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "assetType");
            final int _cursorIndexOfHash = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
            final int _cursorIndexOfIsDownloaded = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
            final int _cursorIndexOfDownloadInProgress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "downloadInProgress");
            final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
            final int _cursorIndexOfCollectionType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "collectionType");
            // Each cursor row becomes a new StickerItem filled through its setters; no existing
            // item is reused.
            final List<StickerItem> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final StickerItem _item;
                _item = new StickerItem();
                final int _tmpId;
                // The id is read as an int, matching the int the setter takes.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                final String _tmpPreviewPath;
                _tmpPreviewPath = _cursor.getString(_cursorIndexOfPreviewPath);
                _item.setPreviewPath(_tmpPreviewPath);
                final int _tmpOrder;
                _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                _item.setOrder(_tmpOrder);
                final StickersCollection _tmpCollection;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfCollection);
                // The JSON column is turned back into a StickersCollection by the same Converters
                // class that wrote it.
                _tmpCollection = Converters.stickersCollectionFromJson(_tmp);
                _item.setCollection(_tmpCollection);
                final String _tmpRemoteHighResPath;
                _tmpRemoteHighResPath = _cursor.getString(_cursorIndexOfRemoteHighResPath);
                _item.setRemoteHighResPath(_tmpRemoteHighResPath);
                final String _tmpHighResPath;
                _tmpHighResPath = _cursor.getString(_cursorIndexOfHighResPath);
                _item.setHighResPath(_tmpHighResPath);
                final String _tmpLowResPath;
                _tmpLowResPath = _cursor.getString(_cursorIndexOfLowResPath);
                _item.setLowResPath(_tmpLowResPath);
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfType);
                // Enum columns are read as text and converted back; the converter decides what a
                // NULL or unknown string becomes.
                _item.setType(Converters.stickerTypeFromString(_tmp_1));
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfStorageType);
                _item.setStorageType(Converters.storageTypeFromString(_tmp_2));
                final StickerAssetType _tmpAssetType;
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfAssetType);
                _tmpAssetType = Converters.stickerAssetTypeFromString(_tmp_3);
                _item.setAssetType(_tmpAssetType);
                final String _tmpHash;
                _tmpHash = _cursor.getString(_cursorIndexOfHash);
                _item.setHash(_tmpHash);
                final boolean _tmpIsDownloaded;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsDownloaded);
                // Any nonzero integer counts as true, so a value stored as 1 by this DAO reads
                // back as true and 0 as false.
                _tmpIsDownloaded = _tmp_4 != 0;
                _item.setDownloaded(_tmpIsDownloaded);
                final boolean _tmpDownloadInProgress;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfDownloadInProgress);
                _tmpDownloadInProgress = _tmp_5 != 0;
                _item.setDownloadInProgress(_tmpDownloadInProgress);
                final boolean _tmpIsDeleted;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfIsDeleted);
                _tmpIsDeleted = _tmp_6 != 0;
                _item.setDeleted(_tmpIsDeleted);
                final CollectionType _tmpCollectionType;
                final String _tmp_7;
                _tmp_7 = _cursor.getString(_cursorIndexOfCollectionType);
                _tmpCollectionType = Converters.collectionTypeFromString(_tmp_7);
                _item.setCollectionType(_tmpCollectionType);
                // Rows are added in cursor order; the query has no ORDER BY, so that order is
                // whatever SQLite returns.
                _result.add(_item);
            }
            return _result;
        } finally {
            // Both resources are released in finally, so a converter that throws mid-loop still
            // closes the cursor and returns the query to its pool.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<StickerItem> getStickersByAssetType(final StickerAssetType assetType) {
        // Matches rows whose assetType text equals the converted argument; unlike
        // getAllCollections there is no isDeleted filter, so rows flagged deleted are returned
        // too.
        final String sql = "SELECT * FROM StickersEntity WHERE assetType=?";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(sql, 1);
        int _argIndex = 1;
        // The enum passes through the same converter as on insert so the text compared matches
        // what was stored.
        final String _tmp = Converters.stickerAssetTypeToString(assetType);
        // A null conversion result binds NULL, and assetType = NULL never matches, so the result
        // is an empty list.
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _statement, false, null);
        try {
            // Same column lookup as the other item queries; the three row-mapping bodies must stay
            // identical for items to read back the same from every query.
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            // collectionName again maps to setPreviewPath and collectionId to setOrder, matching
            // the write binds.
            final int _cursorIndexOfPreviewPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "collectionName");
            final int _cursorIndexOfOrder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
            final int _cursorIndexOfCollection = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "collection");
            final int _cursorIndexOfRemoteHighResPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "remoteHighResPath");
            final int _cursorIndexOfHighResPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "highResPath");
            final int _cursorIndexOfLowResPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lowResPath");
            final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfStorageType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "storageType");
            final int _cursorIndexOfAssetType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "assetType");
            final int _cursorIndexOfHash = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
            final int _cursorIndexOfIsDownloaded = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
            final int _cursorIndexOfDownloadInProgress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "downloadInProgress");
            final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
            final int _cursorIndexOfCollectionType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "collectionType");
            // An empty match yields an empty list sized zero.
            final List<StickerItem> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final StickerItem _item;
                _item = new StickerItem();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                final String _tmpPreviewPath;
                _tmpPreviewPath = _cursor.getString(_cursorIndexOfPreviewPath);
                _item.setPreviewPath(_tmpPreviewPath);
                final int _tmpOrder;
                _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                _item.setOrder(_tmpOrder);
                final StickersCollection _tmpCollection;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfCollection);
                // Temporary names shift by one here because the argument conversion already used
                // the first, but each value still comes from the named column index.
                _tmpCollection = Converters.stickersCollectionFromJson(_tmp_1);
                _item.setCollection(_tmpCollection);
                final String _tmpRemoteHighResPath;
                _tmpRemoteHighResPath = _cursor.getString(_cursorIndexOfRemoteHighResPath);
                _item.setRemoteHighResPath(_tmpRemoteHighResPath);
                final String _tmpHighResPath;
                _tmpHighResPath = _cursor.getString(_cursorIndexOfHighResPath);
                _item.setHighResPath(_tmpHighResPath);
                final String _tmpLowResPath;
                _tmpLowResPath = _cursor.getString(_cursorIndexOfLowResPath);
                _item.setLowResPath(_tmpLowResPath);
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfType);
                _item.setType(Converters.stickerTypeFromString(_tmp_2));
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfStorageType);
                _item.setStorageType(Converters.storageTypeFromString(_tmp_3));
                final StickerAssetType _tmpAssetType;
                final String _tmp_4;
                _tmp_4 = _cursor.getString(_cursorIndexOfAssetType);
                _tmpAssetType = Converters.stickerAssetTypeFromString(_tmp_4);
                _item.setAssetType(_tmpAssetType);
                final String _tmpHash;
                _tmpHash = _cursor.getString(_cursorIndexOfHash);
                _item.setHash(_tmpHash);
                final boolean _tmpIsDownloaded;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsDownloaded);
                // Nonzero means true for each stored flag.
                _tmpIsDownloaded = _tmp_5 != 0;
                _item.setDownloaded(_tmpIsDownloaded);
                final boolean _tmpDownloadInProgress;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfDownloadInProgress);
                _tmpDownloadInProgress = _tmp_6 != 0;
                _item.setDownloadInProgress(_tmpDownloadInProgress);
                final boolean _tmpIsDeleted;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfIsDeleted);
                _tmpIsDeleted = _tmp_7 != 0;
                _item.setDeleted(_tmpIsDeleted);
                final CollectionType _tmpCollectionType;
                final String _tmp_8;
                _tmp_8 = _cursor.getString(_cursorIndexOfCollectionType);
                _tmpCollectionType = Converters.collectionTypeFromString(_tmp_8);
                _item.setCollectionType(_tmpCollectionType);
                _result.add(_item);
            }
            // The caller receives freshly built items; later changes to them do not touch the
            // database until passed to update or insert.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<StickerItem> getStickersByCollectionName(final String hash) {
        // Despite the method name, rows are selected by the hash column, so the argument must be a
        // hash value as stored by insert.
        final String sql = "SELECT * FROM StickersEntity WHERE hash=?";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(sql, 1);
        int _argIndex = 1;
        // A null argument binds NULL; since hash = NULL is never true in SQL, the result is then
        // an empty list even if rows have a NULL hash.
        if (hash == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, hash);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _statement, false, null);
        try {
            // Column indexes are resolved once per call before iterating.
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            // Same mapping as the other readers: collectionName to setPreviewPath, collectionId to
            // setOrder.
            final int _cursorIndexOfPreviewPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "collectionName");
            final int _cursorIndexOfOrder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
            final int _cursorIndexOfCollection = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "collection");
            final int _cursorIndexOfRemoteHighResPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "remoteHighResPath");
            final int _cursorIndexOfHighResPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "highResPath");
            final int _cursorIndexOfLowResPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lowResPath");
            final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfStorageType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "storageType");
            final int _cursorIndexOfAssetType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "assetType");
            final int _cursorIndexOfHash = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
            final int _cursorIndexOfIsDownloaded = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
            final int _cursorIndexOfDownloadInProgress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "downloadInProgress");
            final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
            final int _cursorIndexOfCollectionType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "collectionType");
            final List<StickerItem> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final StickerItem _item;
                _item = new StickerItem();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                final String _tmpPreviewPath;
                _tmpPreviewPath = _cursor.getString(_cursorIndexOfPreviewPath);
                _item.setPreviewPath(_tmpPreviewPath);
                final int _tmpOrder;
                _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                _item.setOrder(_tmpOrder);
                final StickersCollection _tmpCollection;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfCollection);
                // The collection JSON is parsed per row, so each item gets its own
                // StickersCollection instance from the converter.
                _tmpCollection = Converters.stickersCollectionFromJson(_tmp);
                _item.setCollection(_tmpCollection);
                final String _tmpRemoteHighResPath;
                _tmpRemoteHighResPath = _cursor.getString(_cursorIndexOfRemoteHighResPath);
                _item.setRemoteHighResPath(_tmpRemoteHighResPath);
                final String _tmpHighResPath;
                _tmpHighResPath = _cursor.getString(_cursorIndexOfHighResPath);
                _item.setHighResPath(_tmpHighResPath);
                final String _tmpLowResPath;
                _tmpLowResPath = _cursor.getString(_cursorIndexOfLowResPath);
                _item.setLowResPath(_tmpLowResPath);
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfType);
                _item.setType(Converters.stickerTypeFromString(_tmp_1));
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfStorageType);
                _item.setStorageType(Converters.storageTypeFromString(_tmp_2));
                final StickerAssetType _tmpAssetType;
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfAssetType);
                _tmpAssetType = Converters.stickerAssetTypeFromString(_tmp_3);
                _item.setAssetType(_tmpAssetType);
                final String _tmpHash;
                _tmpHash = _cursor.getString(_cursorIndexOfHash);
                _item.setHash(_tmpHash);
                final boolean _tmpIsDownloaded;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsDownloaded);
                // Flags read back as true for any nonzero stored value.
                _tmpIsDownloaded = _tmp_4 != 0;
                _item.setDownloaded(_tmpIsDownloaded);
                final boolean _tmpDownloadInProgress;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfDownloadInProgress);
                _tmpDownloadInProgress = _tmp_5 != 0;
                _item.setDownloadInProgress(_tmpDownloadInProgress);
                final boolean _tmpIsDeleted;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfIsDeleted);
                _tmpIsDeleted = _tmp_6 != 0;
                _item.setDeleted(_tmpIsDeleted);
                final CollectionType _tmpCollectionType;
                final String _tmp_7;
                _tmp_7 = _cursor.getString(_cursorIndexOfCollectionType);
                _tmpCollectionType = Converters.collectionTypeFromString(_tmp_7);
                _item.setCollectionType(_tmpCollectionType);
                _result.add(_item);
            }
            // Returns every matching row, including those flagged deleted; callers needing only
            // live rows must check isDeleted themselves.
            return _result;
        } finally {
            _cursor.close();
            // The query goes back to the pool only after the cursor is closed, even if the loop
            // threw.
            _statement.release();
        }
    }
}
