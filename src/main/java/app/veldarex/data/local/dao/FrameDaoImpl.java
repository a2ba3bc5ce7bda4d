/*
 * Maps FrameItem objects to and from rows of the FramesEntity table through Room, with every call
 * running synchronously on the caller's thread. The constructor builds three reusable statements
 * over one shared RoomDatabase: an insert-or-replace, an update keyed on frameId, and a delete by
 * collectionType. The write methods run these statements inside a transaction that commits only if
 * the statement finishes without throwing. The four queries that return FrameItems acquire a
 * pooled RoomSQLiteQuery, read each column by name into a new FrameItem, and close the cursor and
 * release the query in finally blocks. Several properties live under columns with other names, so
 * the bind order in both adapters must match their SQL column lists and the cursor reads.
 */
package app.veldarex.data.local.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.veldarex.data.enums.CollectionType;
import app.veldarex.data.local.converter.Converters;
import app.veldarex.data.local.entity.FrameItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements EffectsDao over the FramesEntity table. Every method calls
 * assertNotSuspendingTransaction before it touches the database, and every method returns its
 * result directly instead of through a callback or stream.
 */
public final class FrameDaoImpl implements EffectsDao {
    /**
     * The one database that all adapters, the delete statement and the cursor queries use.
     * Transactions begun here cover whatever statement runs on the same connection until
     * endTransaction.
     */
    private final RoomDatabase __db;

    /**
     * Runs the UPDATE for insertCollection. Its bind fills 23 parameters: the same 22 as the
     * insert, then frameId again for the WHERE clause.
     */
    private final EntityDeletionOrUpdateAdapter<FrameItem> __updateAdapterOfFrameItem;

    /**
     * Runs the INSERT OR REPLACE for updateCollection. It binds 22 parameters in the column order
     * written in its createQuery string.
     */
    private final EntityInsertionAdapter<FrameItem> __insertionAdapterOfFrameItem;

    /**
     * Holds the compiled DELETE used by deleteByType. Each acquire must be paired with a release
     * so the holder can hand the same statement out again.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteByType;

    /**
     * Only creates the statement holders and does no SQL work here. Each holder builds its
     * statement from createQuery when it is first acquired, so a typo in the SQL surfaces on first
     * use rather than at construction.
     */
    public FrameDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFrameItem = new EntityInsertionAdapter<FrameItem>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) stores a frameId of 0 as NULL, and SQLite then picks a fresh rowid
                // if the column is the INTEGER PRIMARY KEY. Any other frameId is stored as given.
                // OR REPLACE deletes a row that conflicts on a unique key and then inserts, so
                // saving an item whose frameId is 7 overwrites row 7 instead of failing.
                return "INSERT OR REPLACE INTO `FramesEntity` (`frameId`,`id`,`name`,`slug`,`previewGif`,`type`,`gifPath`,`mvColorPath`,`mvMaskPath`,`hash`,`imagePath`,`remoteGifPath`,`remoteMVPath`,`isDownloaded`,`downloadInProgress`,`collection`,`isDeleted`,`collectionId`,`collectionType`,`selected`,`storageType`,`duration`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FrameItem value) {
                // Parameter indexes follow the column list one for one, starting at 1. frameId and
                // id go in through bindLong with no null branch, unlike the text columns that
                // follow.
                stmt.bindLong(1, value.getFrameId());
                stmt.bindLong(2, value.getId());
                // Each nullable string takes the explicit bindNull branch because the platform's
                // bindString throws on a null argument.
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                if (value.getSlug() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getSlug());
                }
                // description is written into the previewGif column. Every cursor read takes it
                // back from previewGif, so renaming either side alone would silently break the
                // round trip.
                if (value.getDescription() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getDescription());
                }
                // The type enum is turned into text by Converters. If the converter returns null,
                // the column is stored as NULL, and the read side hands that NULL back to
                // effectAssetTypeFromString.
                final String _tmp = Converters.effectAssetTypeToString(value.getType());
                if (_tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp);
                }
                // Path properties are stored under other column names: assetPath in gifPath,
                // thumbPath in mvColorPath and previewPath in mvMaskPath. The reads use the same
                // pairing.
                if (value.getAssetPath() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getAssetPath());
                }
                if (value.getThumbPath() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getThumbPath());
                }
                if (value.getPreviewPath() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getPreviewPath());
                }
                if (value.getHash() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getHash());
                }
                if (value.getImagePath() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getImagePath());
                }
                // iconPath is stored in remoteGifPath and thumbnailPath in remoteMVPath, matching
                // the column indexes named IconPath and ThumbnailPath in the queries.
                if (value.getIconPath() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getIconPath());
                }
                if (value.getThumbnailPath() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getThumbnailPath());
                }
                // The nullable favorite flag goes into isDownloaded as one of three states: null
                // binds NULL, true binds 1 and false binds 0. Keeping NULL distinct lets the read
                // side return null rather than false.
                final Integer _tmp_1;
                if (value.getFavorite() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = value.getFavorite() ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, _tmp_1);
                }
                // premium is stored in downloadInProgress with the same null, 1 and 0 scheme as
                // favorite.
                final Integer _tmp_2;
                if (value.getPremium() == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = value.getPremium() ? 1 : 0;
                }
                if (_tmp_2 == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, _tmp_2);
                }
                // The whole collection value is serialized by Converters into one JSON text
                // column, so its inner fields cannot be filtered in SQL.
                final String _tmp_3 = Converters.framesCollectionToJson(value.getCollection());
                if (_tmp_3 == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, _tmp_3);
                }
                // visible has no null branch, so isDeleted always receives 1 or 0 here. A visible
                // item is written with isDeleted 1, which matters for the isDeleted=0 filter in
                // findIdsByType.
                final int _tmp_4 = value.isVisible() ? 1 : 0;
                stmt.bindLong(17, _tmp_4);
                // order is stored in the collectionId column. That column is the one
                // findByCollectionId filters on and findIdsByType returns.
                stmt.bindLong(18, value.getOrder());
                // collectionType is written with the same converter that deleteByType and
                // findIdsByType use for their arguments, so stored text and query arguments
                // compare equal.
                final String _tmp_5 = Converters.collectionTypeToString(value.getCollectionType());
                if (_tmp_5 == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, _tmp_5);
                }
                // pinned is stored in selected as NULL, 1 or 0 and read back through the same
                // three-state check.
                final Integer _tmp_6;
                if (value.getPinned() == null) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = value.getPinned() ? 1 : 0;
                }
                if (_tmp_6 == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindLong(20, _tmp_6);
                }
                // storageType is stored as converter text and read back with
                // storageTypeFromString.
                final String _tmp_7 = Converters.storageTypeToString(value.getStorageType());
                if (_tmp_7 == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, _tmp_7);
                }
                // scale is bound as a double into duration. The reads use getFloat, so a value
                // comes back at float precision.
                stmt.bindDouble(22, value.getScale());
            }
        };
        // Uses the same column mapping as the insert adapter. UPDATE OR ABORT makes a constraint
        // conflict fail the statement instead of replacing other rows, and the surrounding
        // transaction is then rolled back.
        this.__updateAdapterOfFrameItem = new EntityDeletionOrUpdateAdapter<FrameItem>(__db) {
            @Override
            public String createQuery() {
                // The WHERE clause matches on frameId, so only an item that already carries a
                // stored frameId changes anything. For example, an item still holding frameId 0
                // from before its insert updates no row unless a row has key 0.
                return "UPDATE OR ABORT `FramesEntity` SET `frameId` = ?,`id` = ?,`name` = ?,`slug` = ?,`previewGif` = ?,`type` = ?,`gifPath` = ?,`mvColorPath` = ?,`mvMaskPath` = ?,`hash` = ?,`imagePath` = ?,`remoteGifPath` = ?,`remoteMVPath` = ?,`isDownloaded` = ?,`downloadInProgress` = ?,`collection` = ?,`isDeleted` = ?,`collectionId` = ?,`collectionType` = ?,`selected` = ?,`storageType` = ?,`duration` = ? WHERE `frameId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FrameItem value) {
                // Parameters 1 to 22 repeat the insert adapter's bindings exactly. A change to
                // either bind body must be made in the other and in every cursor read below.
                stmt.bindLong(1, value.getFrameId());
                stmt.bindLong(2, value.getId());
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                if (value.getSlug() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getSlug());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getDescription());
                }
                final String _tmp = Converters.effectAssetTypeToString(value.getType());
                if (_tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp);
                }
                if (value.getAssetPath() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getAssetPath());
                }
                if (value.getThumbPath() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getThumbPath());
                }
                if (value.getPreviewPath() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getPreviewPath());
                }
                if (value.getHash() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getHash());
                }
                if (value.getImagePath() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getImagePath());
                }
                if (value.getIconPath() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getIconPath());
                }
                if (value.getThumbnailPath() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getThumbnailPath());
                }
                final Integer _tmp_1;
                if (value.getFavorite() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = value.getFavorite() ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, _tmp_1);
                }
                final Integer _tmp_2;
                if (value.getPremium() == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = value.getPremium() ? 1 : 0;
                }
                if (_tmp_2 == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, _tmp_2);
                }
                final String _tmp_3 = Converters.framesCollectionToJson(value.getCollection());
                if (_tmp_3 == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, _tmp_3);
                }
                final int _tmp_4 = value.isVisible() ? 1 : 0;
                stmt.bindLong(17, _tmp_4);
                stmt.bindLong(18, value.getOrder());
                final String _tmp_5 = Converters.collectionTypeToString(value.getCollectionType());
                if (_tmp_5 == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, _tmp_5);
                }
                final Integer _tmp_6;
                if (value.getPinned() == null) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = value.getPinned() ? 1 : 0;
                }
                if (_tmp_6 == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindLong(20, _tmp_6);
                }
                final String _tmp_7 = Converters.storageTypeToString(value.getStorageType());
                if (_tmp_7 == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, _tmp_7);
                }
                stmt.bindDouble(22, value.getScale());
                // Parameter 23 feeds the WHERE clause. Because parameter 1 sets frameId to the
                // same value, this update never moves a row to a different key.
                stmt.bindLong(23, value.getFrameId());
            }
        };
        // Compiled once and shared between calls. A single execution removes every row whose
        // collectionType equals the bound text.
        this.__preparedStmtOfDeleteByType = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // A NULL argument matches no row, because collectionType = NULL is never true in
                // SQL.
                final String _query = "DELETE FROM FramesEntity WHERE collectionType =?";
                return _query;
            }
        };
    }

    // Updates the row with the item's frameId and returns the number of rows changed.
    @Override
    public int insertCollection(final FrameItem item) {
        // Room's guard against running this blocking call inside a suspending transaction. It is
        // called before beginTransaction so the check happens before any lock is taken.
        __db.assertNotSuspendingTransaction();
        // The transaction wraps the single UPDATE so that an exception leaves the table as it was.
        __db.beginTransaction();
        try {
            // handle binds the item through the update adapter and returns the changed-row count.
            // The count is 1 when a row with that frameId exists and 0 when none does.
            final int _result = __updateAdapterOfFrameItem.handle(item);
            // Marking success before endTransaction is what makes the work commit. If handle
            // throws, this line is skipped and endTransaction rolls back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // Runs on every path, including exceptions, so the transaction is never left open on
            // the connection.
            __db.endTransaction();
        }
    }

    // Inserts the item, replacing any row with the same frameId.
    @Override
    public void updateCollection(final FrameItem item) {
        // Same guard and commit-or-roll-back pattern as insertCollection, but around the insert
        // adapter.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // insert discards the row id it produces. A caller that passed frameId 0 therefore
            // does not learn the key the new row received and would need a query such as
            // findByName to find it.
            __insertionAdapterOfFrameItem.insert(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Looks the item up by the id column, not by frameId, and returns at most one FrameItem.
     */
    @Override
    public FrameItem findCollectionById(long id) {
        // acquire takes a pooled query sized for one argument. It must be handed back with
        // release, which the finally block does after closing the cursor.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM FramesEntity WHERE id=?", 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        // Passes no cancellation signal and asks for no cursor copy. The cursor stays open until
        // the finally block, so all reads must happen inside the try.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before any row is read. A missing
            // column throws at this point instead of filling a field from the wrong column.
            final int _cursorIndexOfFrameId = CursorUtil.getColumnIndexOrThrow(_cursor, "frameId");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
            // The index named Description points at previewGif, mirroring the bind side. The
            // remaining renamed fields below use the same column pairing as the adapters.
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "previewGif");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfAssetPath = CursorUtil.getColumnIndexOrThrow(_cursor, "gifPath");
            final int _cursorIndexOfThumbPath = CursorUtil.getColumnIndexOrThrow(_cursor, "mvColorPath");
            final int _cursorIndexOfPreviewPath = CursorUtil.getColumnIndexOrThrow(_cursor, "mvMaskPath");
            final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
            final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
            final int _cursorIndexOfIconPath = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteGifPath");
            final int _cursorIndexOfThumbnailPath = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteMVPath");
            final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
            final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadInProgress");
            final int _cursorIndexOfCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "collection");
            final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
            final int _cursorIndexOfCollectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionType");
            final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
            final int _cursorIndexOfStorageType = CursorUtil.getColumnIndexOrThrow(_cursor, "storageType");
            final int _cursorIndexOfScale = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final FrameItem _result;
            // Only the first row is read. If several rows share this id, which one comes first is
            // up to SQLite because the query has no ORDER BY.
            if (_cursor.moveToFirst()) {
                _result = new FrameItem();
                // Both keys are read with getInt and no null check, so a NULL stored in either
                // column would come back as 0.
                _result.setFrameId(_cursor.getInt(_cursorIndexOfFrameId));
                _result.setId(_cursor.getInt(_cursorIndexOfId));
                final String _tmpName;
                // getString returns null for a NULL column, so a missing name stays null on the
                // item instead of becoming text.
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _result.setName(_tmpName);
                final String _tmpSlug;
                _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
                _result.setSlug(_tmpSlug);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                _result.setDescription(_tmpDescription);
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfType);
                // The stored text goes back through Converters to the enum. What a NULL or unknown
                // text turns into is decided by that converter.
                _result.setType(Converters.effectAssetTypeFromString(_tmp));
                final String _tmpAssetPath;
                _tmpAssetPath = _cursor.getString(_cursorIndexOfAssetPath);
                _result.setAssetPath(_tmpAssetPath);
                final String _tmpThumbPath;
                _tmpThumbPath = _cursor.getString(_cursorIndexOfThumbPath);
                _result.setThumbPath(_tmpThumbPath);
                final String _tmpPreviewPath;
                _tmpPreviewPath = _cursor.getString(_cursorIndexOfPreviewPath);
                _result.setPreviewPath(_tmpPreviewPath);
                final String _tmpHash;
                _tmpHash = _cursor.getString(_cursorIndexOfHash);
                _result.setHash(_tmpHash);
                final String _tmpImagePath;
                _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
                _result.setImagePath(_tmpImagePath);
                final String _tmpIconPath;
                _tmpIconPath = _cursor.getString(_cursorIndexOfIconPath);
                _result.setIconPath(_tmpIconPath);
                final String _tmpThumbnailPath;
                _tmpThumbnailPath = _cursor.getString(_cursorIndexOfThumbnailPath);
                _result.setThumbnailPath(_tmpThumbnailPath);
                final Boolean _tmpFavorite;
                final Integer _tmp_1;
                // isNull is checked first because getInt alone would turn NULL into 0 and lose the
                // third state. For example, NULL gives null, 0 gives false, and 5 gives true.
                if (_cursor.isNull(_cursorIndexOfFavorite)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
                }
                _tmpFavorite = _tmp_1 == null ? null : _tmp_1 != 0;
                _result.setFavorite(_tmpFavorite);
                final Boolean _tmpPremium;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfPremium)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfPremium);
                }
                _tmpPremium = _tmp_2 == null ? null : _tmp_2 != 0;
                _result.setPremium(_tmpPremium);
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfCollection);
                // The JSON text is parsed back into the collection value by the converter that
                // wrote it.
                _result.setCollection(Converters.framesCollectionFromJson(_tmp_3));
                final boolean _tmpVisible;
                final int _tmp_4;
                // visible is read from isDeleted with no null check. NULL and 0 both become false,
                // and any other number becomes true.
                _tmp_4 = _cursor.getInt(_cursorIndexOfVisible);
                _tmpVisible = _tmp_4 != 0;
                _result.setVisible(_tmpVisible);
                final int _tmpOrder;
                // order is taken from collectionId, the column the adapters fill from getOrder.
                _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                _result.setOrder(_tmpOrder);
                final CollectionType _tmpCollectionType;
                final String _tmp_5;
                _tmp_5 = _cursor.getString(_cursorIndexOfCollectionType);
                _tmpCollectionType = Converters.collectionTypeFromString(_tmp_5);
                _result.setCollectionType(_tmpCollectionType);
                final Boolean _tmpPinned;
                final Integer _tmp_6;
                if (_cursor.isNull(_cursorIndexOfPinned)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getInt(_cursorIndexOfPinned);
                }
                _tmpPinned = _tmp_6 == null ? null : _tmp_6 != 0;
                _result.setPinned(_tmpPinned);
                final String _tmp_7;
                _tmp_7 = _cursor.getString(_cursorIndexOfStorageType);
                _result.setStorageType(Converters.storageTypeFromString(_tmp_7));
                final float _tmpScale;
                // getFloat narrows the stored double, so a scale written as 0.1 comes back as the
                // nearest float value.
                _tmpScale = _cursor.getFloat(_cursorIndexOfScale);
                _result.setScale(_tmpScale);
            } else {
                // A missing id yields null rather than an exception, so callers must check the
                // result before use.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed first and the pooled query is released after it. Both steps run
            // even when a read above throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads every row of the table with no filter and no ORDER BY, so list order is whatever
     * SQLite returns.
     */
    @Override
    public List<FrameItem> getAll() {
        // The query takes zero arguments, so nothing is bound before it runs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM FramesEntity", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfFrameId = CursorUtil.getColumnIndexOrThrow(_cursor, "frameId");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "previewGif");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfAssetPath = CursorUtil.getColumnIndexOrThrow(_cursor, "gifPath");
            final int _cursorIndexOfThumbPath = CursorUtil.getColumnIndexOrThrow(_cursor, "mvColorPath");
            final int _cursorIndexOfPreviewPath = CursorUtil.getColumnIndexOrThrow(_cursor, "mvMaskPath");
            final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
            final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
            final int _cursorIndexOfIconPath = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteGifPath");
            final int _cursorIndexOfThumbnailPath = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteMVPath");
            final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
            final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadInProgress");
            final int _cursorIndexOfCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "collection");
            final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
            final int _cursorIndexOfCollectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionType");
            final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
            final int _cursorIndexOfStorageType = CursorUtil.getColumnIndexOrThrow(_cursor, "storageType");
            final int _cursorIndexOfScale = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            // The capacity is preset to the row count. An empty table gives an empty list, never
            // null.
            final List<FrameItem> _result = new ArrayList<FrameItem>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row once,
            // including the first.
            while (_cursor.moveToNext()) {
                final FrameItem _item;
                // Each row builds a separate FrameItem with the same column mapping as
                // findCollectionById, so no item is shared between list entries.
                _item = new FrameItem();
                _item.setFrameId(_cursor.getInt(_cursorIndexOfFrameId));
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                final String _tmpSlug;
                _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
                _item.setSlug(_tmpSlug);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                _item.setDescription(_tmpDescription);
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfType);
                _item.setType(Converters.effectAssetTypeFromString(_tmp));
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
                final String _tmpImagePath;
                _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
                _item.setImagePath(_tmpImagePath);
                final String _tmpIconPath;
                _tmpIconPath = _cursor.getString(_cursorIndexOfIconPath);
                _item.setIconPath(_tmpIconPath);
                final String _tmpThumbnailPath;
                _tmpThumbnailPath = _cursor.getString(_cursorIndexOfThumbnailPath);
                _item.setThumbnailPath(_tmpThumbnailPath);
                final Boolean _tmpFavorite;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfFavorite)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
                }
                _tmpFavorite = _tmp_1 == null ? null : _tmp_1 != 0;
                _item.setFavorite(_tmpFavorite);
                final Boolean _tmpPremium;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfPremium)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfPremium);
                }
                _tmpPremium = _tmp_2 == null ? null : _tmp_2 != 0;
                _item.setPremium(_tmpPremium);
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfCollection);
                _item.setCollection(Converters.framesCollectionFromJson(_tmp_3));
                final boolean _tmpVisible;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfVisible);
                _tmpVisible = _tmp_4 != 0;
                _item.setVisible(_tmpVisible);
                final int _tmpOrder;
                _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                _item.setOrder(_tmpOrder);
                final CollectionType _tmpCollectionType;
                final String _tmp_5;
                _tmp_5 = _cursor.getString(_cursorIndexOfCollectionType);
                _tmpCollectionType = Converters.collectionTypeFromString(_tmp_5);
                _item.setCollectionType(_tmpCollectionType);
                final Boolean _tmpPinned;
                final Integer _tmp_6;
                if (_cursor.isNull(_cursorIndexOfPinned)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getInt(_cursorIndexOfPinned);
                }
                _tmpPinned = _tmp_6 == null ? null : _tmp_6 != 0;
                _item.setPinned(_tmpPinned);
                final String _tmp_7;
                _tmp_7 = _cursor.getString(_cursorIndexOfStorageType);
                _item.setStorageType(Converters.storageTypeFromString(_tmp_7));
                final float _tmpScale;
                _tmpScale = _cursor.getFloat(_cursorIndexOfScale);
                _item.setScale(_tmpScale);
                // Items are appended in cursor order, one per row.
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closes the cursor and releases the query even if building an item failed partway
            // through the list.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Matches the collectionId column, which the adapters fill from each item's order value.
     */
    @Override
    public List<FrameItem> findByCollectionId(int collectionId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM FramesEntity WHERE collectionId=?", 1);
        int _argIndex = 1;
        // The int argument widens to long for bindLong, so any int value matches the stored
        // integer exactly.
        _statement.bindLong(_argIndex, collectionId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfFrameId = CursorUtil.getColumnIndexOrThrow(_cursor, "frameId");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "previewGif");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfAssetPath = CursorUtil.getColumnIndexOrThrow(_cursor, "gifPath");
            final int _cursorIndexOfThumbPath = CursorUtil.getColumnIndexOrThrow(_cursor, "mvColorPath");
            final int _cursorIndexOfPreviewPath = CursorUtil.getColumnIndexOrThrow(_cursor, "mvMaskPath");
            final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
            final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
            final int _cursorIndexOfIconPath = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteGifPath");
            final int _cursorIndexOfThumbnailPath = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteMVPath");
            final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
            final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadInProgress");
            final int _cursorIndexOfCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "collection");
            final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
            final int _cursorIndexOfCollectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionType");
            final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
            final int _cursorIndexOfStorageType = CursorUtil.getColumnIndexOrThrow(_cursor, "storageType");
            final int _cursorIndexOfScale = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            // No matching rows give an empty list. A collectionId that no row holds is not an
            // error.
            final List<FrameItem> _result = new ArrayList<FrameItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FrameItem _item;
                _item = new FrameItem();
                _item.setFrameId(_cursor.getInt(_cursorIndexOfFrameId));
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                final String _tmpSlug;
                _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
                _item.setSlug(_tmpSlug);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                _item.setDescription(_tmpDescription);
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfType);
                _item.setType(Converters.effectAssetTypeFromString(_tmp));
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
                final String _tmpImagePath;
                _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
                _item.setImagePath(_tmpImagePath);
                final String _tmpIconPath;
                _tmpIconPath = _cursor.getString(_cursorIndexOfIconPath);
                _item.setIconPath(_tmpIconPath);
                final String _tmpThumbnailPath;
                _tmpThumbnailPath = _cursor.getString(_cursorIndexOfThumbnailPath);
                _item.setThumbnailPath(_tmpThumbnailPath);
                final Boolean _tmpFavorite;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfFavorite)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
                }
                _tmpFavorite = _tmp_1 == null ? null : _tmp_1 != 0;
                _item.setFavorite(_tmpFavorite);
                final Boolean _tmpPremium;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfPremium)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfPremium);
                }
                _tmpPremium = _tmp_2 == null ? null : _tmp_2 != 0;
                _item.setPremium(_tmpPremium);
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfCollection);
                _item.setCollection(Converters.framesCollectionFromJson(_tmp_3));
                final boolean _tmpVisible;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfVisible);
                _tmpVisible = _tmp_4 != 0;
                _item.setVisible(_tmpVisible);
                final int _tmpOrder;
                // Every returned item's order equals the collectionId argument, because both are
                // the same column. For example, findByCollectionId(4) yields items whose
                // getOrder() is 4.
                _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                _item.setOrder(_tmpOrder);
                final CollectionType _tmpCollectionType;
                final String _tmp_5;
                _tmp_5 = _cursor.getString(_cursorIndexOfCollectionType);
                _tmpCollectionType = Converters.collectionTypeFromString(_tmp_5);
                _item.setCollectionType(_tmpCollectionType);
                final Boolean _tmpPinned;
                final Integer _tmp_6;
                if (_cursor.isNull(_cursorIndexOfPinned)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getInt(_cursorIndexOfPinned);
                }
                _tmpPinned = _tmp_6 == null ? null : _tmp_6 != 0;
                _item.setPinned(_tmpPinned);
                final String _tmp_7;
                _tmp_7 = _cursor.getString(_cursorIndexOfStorageType);
                _item.setStorageType(Converters.storageTypeFromString(_tmp_7));
                final float _tmpScale;
                _tmpScale = _cursor.getFloat(_cursorIndexOfScale);
                _item.setScale(_tmpScale);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Releases the cursor and the pooled query on every exit path.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Despite the method name, the filter is on the hash column, and the argument is named hash.
     */
    @Override
    public List<FrameItem> findByName(String hash) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM FramesEntity WHERE hash=?", 1);
        int _argIndex = 1;
        // A null hash binds NULL. Because hash = NULL is never true, the result is then empty,
        // even when some rows have a NULL hash.
        if (hash == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, hash);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfFrameId = CursorUtil.getColumnIndexOrThrow(_cursor, "frameId");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "previewGif");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfAssetPath = CursorUtil.getColumnIndexOrThrow(_cursor, "gifPath");
            final int _cursorIndexOfThumbPath = CursorUtil.getColumnIndexOrThrow(_cursor, "mvColorPath");
            final int _cursorIndexOfPreviewPath = CursorUtil.getColumnIndexOrThrow(_cursor, "mvMaskPath");
            final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
            final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
            final int _cursorIndexOfIconPath = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteGifPath");
            final int _cursorIndexOfThumbnailPath = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteMVPath");
            final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
            final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadInProgress");
            final int _cursorIndexOfCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "collection");
            final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
            final int _cursorIndexOfCollectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionType");
            final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
            final int _cursorIndexOfStorageType = CursorUtil.getColumnIndexOrThrow(_cursor, "storageType");
            final int _cursorIndexOfScale = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            // The list is sized to the match count, which may be more than one because the query
            // does not require hash values to be unique.
            final List<FrameItem> _result = new ArrayList<FrameItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FrameItem _item;
                _item = new FrameItem();
                _item.setFrameId(_cursor.getInt(_cursorIndexOfFrameId));
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                final String _tmpSlug;
                _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
                _item.setSlug(_tmpSlug);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                _item.setDescription(_tmpDescription);
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfType);
                _item.setType(Converters.effectAssetTypeFromString(_tmp));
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
                // Every returned item's hash equals the argument, since the WHERE clause compared
                // exactly this column.
                _tmpHash = _cursor.getString(_cursorIndexOfHash);
                _item.setHash(_tmpHash);
                final String _tmpImagePath;
                _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
                _item.setImagePath(_tmpImagePath);
                final String _tmpIconPath;
                _tmpIconPath = _cursor.getString(_cursorIndexOfIconPath);
                _item.setIconPath(_tmpIconPath);
                final String _tmpThumbnailPath;
                _tmpThumbnailPath = _cursor.getString(_cursorIndexOfThumbnailPath);
                _item.setThumbnailPath(_tmpThumbnailPath);
                final Boolean _tmpFavorite;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfFavorite)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
                }
                _tmpFavorite = _tmp_1 == null ? null : _tmp_1 != 0;
                _item.setFavorite(_tmpFavorite);
                final Boolean _tmpPremium;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfPremium)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfPremium);
                }
                _tmpPremium = _tmp_2 == null ? null : _tmp_2 != 0;
                _item.setPremium(_tmpPremium);
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfCollection);
                _item.setCollection(Converters.framesCollectionFromJson(_tmp_3));
                final boolean _tmpVisible;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfVisible);
                _tmpVisible = _tmp_4 != 0;
                _item.setVisible(_tmpVisible);
                final int _tmpOrder;
                _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                _item.setOrder(_tmpOrder);
                final CollectionType _tmpCollectionType;
                final String _tmp_5;
                _tmp_5 = _cursor.getString(_cursorIndexOfCollectionType);
                _tmpCollectionType = Converters.collectionTypeFromString(_tmp_5);
                _item.setCollectionType(_tmpCollectionType);
                final Boolean _tmpPinned;
                final Integer _tmp_6;
                if (_cursor.isNull(_cursorIndexOfPinned)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getInt(_cursorIndexOfPinned);
                }
                _tmpPinned = _tmp_6 == null ? null : _tmp_6 != 0;
                _item.setPinned(_tmpPinned);
                final String _tmp_7;
                _tmp_7 = _cursor.getString(_cursorIndexOfStorageType);
                _item.setStorageType(Converters.storageTypeFromString(_tmp_7));
                final float _tmpScale;
                _tmpScale = _cursor.getFloat(_cursorIndexOfScale);
                _item.setScale(_tmpScale);
                _result.add(_item);
            }
            // Returns an empty list when nothing matches, never null.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Deletes all rows of one collectionType in a single statement and reports no count.
     */
    @Override
    public void deleteByType(final CollectionType type) {
        __db.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement. It is released in the finally block so
        // later calls can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByType.acquire();
        int _argIndex = 1;
        // The enum is converted with the same converter the adapters use when writing, so the text
        // compares equal to what was stored.
        final String _tmp = Converters.collectionTypeToString(type);
        // If the converter yields null, the statement binds NULL and deletes nothing, as
        // collectionType = NULL is never true.
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp);
        }
        // The transaction begins after binding, so only the delete itself runs inside it.
        __db.beginTransaction();
        try {
            // The count of deleted rows is discarded, so deleting a type that has no rows
            // completes without error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after endTransaction, on success or failure, so the shared statement always
            // returns to its holder.
            __preparedStmtOfDeleteByType.release(_stmt);
        }
    }

    /**
     * Returns the distinct collectionId values of rows with the given type and isDeleted 0. The
     * list order is not defined because the SQL has no ORDER BY.
     */
    @Override
    public List<Integer> findIdsByType(CollectionType collectionType) {
        // isDeleted is filled from visible, so only rows saved with visible false are counted. For
        // example, three such rows of one type with collectionId 3, 3 and 5 yield 3 and 5, each
        // once.
        final String _sql = "SELECT DISTINCT collectionId FROM FramesEntity where isDeleted=0 AND collectionType=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Uses the same enum-to-text converter as the writes. A null result binds NULL and returns
        // an empty list.
        final String _tmp = Converters.collectionTypeToString(collectionType);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Sized to the number of distinct values. No matching row gives an empty list, never
            // null.
            final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Integer _item;
                // Column 0 is the only selected column. A NULL collectionId is kept as a null
                // entry, and DISTINCT keeps at most one such entry.
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getInt(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closes the cursor, then releases the pooled query, whether or not reading succeeded.
            _cursor.close();
            _statement.release();
        }
    }
}
