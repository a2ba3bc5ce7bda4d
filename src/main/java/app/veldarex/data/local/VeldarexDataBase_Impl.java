/*
 * Room's concrete database class. createOpenHelper pairs a RoomOpenHelper delegate with the
 * configured open-helper factory. The delegate creates the tables on a new file, drops them on a
 * destructive migration, accepts an existing file once every table is found, and forwards create,
 * open and destructive-migration events to the builder's callbacks. TABLES is shared by dropping,
 * invalidation tracking and clearAllTables, so any table added to createAllTables must be added
 * there too. The DAO getters hand out cached instances built under the database lock.
 */
package app.veldarex.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.veldarex.data.local.dao.CollectionDao;
import app.veldarex.data.local.dao.VideoDao;
import app.veldarex.data.local.dao.DiscoverDao;
import app.veldarex.data.local.dao.EffectEntityDao;
import app.veldarex.data.local.dao.EffectsDao;
import app.veldarex.data.local.dao.HomeDao;
import app.veldarex.data.local.dao.PostDao;
import app.veldarex.data.local.dao.SoundEffectDao;
import app.veldarex.data.local.dao.StickerDao;
import app.veldarex.data.local.dao.ThemeDao;
import app.veldarex.data.local.dao.DiscoverDaoImpl;
import app.veldarex.data.local.dao.EffectsDaoImpl;
import app.veldarex.data.local.dao.FrameDaoImpl;
import app.veldarex.data.local.dao.HomeDaoImpl;
import app.veldarex.data.local.dao.PostDaoImpl;
import app.veldarex.data.local.dao.SoundEffectDaoImpl;
import app.veldarex.data.local.dao.StickerDaoImpl;
import app.veldarex.data.local.dao.SwipeEffectDaoImpl;
import app.veldarex.data.local.dao.ThemeDaoImpl;
import app.veldarex.data.local.dao.VideoDao_Impl;

/**
 * The implementation Room loads for VeldarexDataBase: the open helper that creates the ten tables
 * at schema version 45 (older files go through the migrations given to the builder), the
 * invalidation tracker over those tables, and the DAOs, each created once on first use.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VeldarexDataBase_Impl extends VeldarexDataBase {

  // Passed to the delegate; Room compares it with the file's stored user version to decide whether
  // migrations run.
  static final int VERSION = 45;

  // Written into room_master_table when the tables are created, and passed to RoomOpenHelper,
  // which compares it with the value stored in an existing file.
  private static final String IDENTITY_HASH = "a3d6f2c0b1e94d7f8c5a2e6b9d0f4c17";

  // A single list drives dropping, change tracking and clearing, and those loops visit the tables
  // in the order given here.
  private static final String[] TABLES = {
      "PostEntity", "VideoEntity", "EffectsEntity", "FramesEntity", "StickersEntity", "SoundEffectEntity", "SwipeEffectsEntity", "ThemeEntity", "HomeEntity", "DiscoverEntity"};

  // volatile lets the unsynchronized first read in each getter see a fully built DAO published by
  // another thread.
  private volatile PostDao _postDao;
  private volatile ThemeDao _videoDao;
  private volatile CollectionDao _swipeEffectDao;
  private volatile VideoDao _userDao;
  private volatile DiscoverDao _discoverDao;
  private volatile HomeDao _homeDao;
  private volatile EffectsDao _effectsDao;
  private volatile StickerDao _stickerDao;
  private volatile SoundEffectDao _soundEffectDao;
  private volatile EffectEntityDao _effectEntityDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper decides which delegate method runs: createAllTables and onCreate for a new
    // file, onValidateSchema to check the result, and onOpen whenever a connection opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(VERSION) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS keeps a rerun from failing when a table is already there. AUTOINCREMENT
        // stops the ids of deleted rows from being handed out again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PostEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `storagePath` TEXT, `createdAt` INTEGER, `postStatus` INTEGER, `uploadRetry` INTEGER NOT NULL, `eventId` TEXT, `userId` TEXT, `fromTemplate` TEXT, `isCreatedByRemushEditor` INTEGER NOT NULL, `type` TEXT, `isDuetEnabled` INTEGER NOT NULL, `category` TEXT, `postVisibility` TEXT, `video` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VideoEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `storagePath` TEXT, `audioStoragePath` TEXT, `audioUrl` TEXT, `audioName` TEXT, `audioUsername` TEXT, `createdAt` INTEGER, `userId` TEXT, `type` TEXT, `state` INTEGER, `progress` INTEGER, `log` TEXT, `fromTemplate` TEXT, `frameId` INTEGER NOT NULL, `isLocalVideo` INTEGER NOT NULL, `isCreatedByRemushEditor` INTEGER NOT NULL, `isEditable` INTEGER NOT NULL, `filterType` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EffectsEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `slug` TEXT, `previewGif` TEXT, `type` TEXT, `gifPath` TEXT, `mvColorPath` TEXT, `mvMaskPath` TEXT, `hash` TEXT, `storageType` TEXT, `duration` REAL NOT NULL, `category` TEXT, `remoteGifPath` TEXT, `remoteMVPath` TEXT, `collectionId` INTEGER NOT NULL, `collection` TEXT, `isDownloaded` INTEGER NOT NULL, `downloadInProgress` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `collectionType` TEXT, `collectionGroup` TEXT, `selected` INTEGER)");
        // Here frameId is the generated key while id is a plain NOT NULL column, so several rows
        // may share the same id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FramesEntity` (`frameId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `name` TEXT, `slug` TEXT, `previewGif` TEXT, `type` TEXT, `gifPath` TEXT, `mvColorPath` TEXT, `mvMaskPath` TEXT, `hash` TEXT, `imagePath` TEXT, `remoteGifPath` TEXT, `remoteMVPath` TEXT, `isDownloaded` INTEGER, `downloadInProgress` INTEGER, `collection` TEXT, `isDeleted` INTEGER NOT NULL, `collectionId` INTEGER NOT NULL, `collectionType` TEXT, `selected` INTEGER, `storageType` TEXT, `duration` REAL NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StickersEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `collectionName` TEXT, `collectionId` INTEGER NOT NULL, `collection` TEXT, `remoteHighResPath` TEXT, `highResPath` TEXT, `lowResPath` TEXT, `type` TEXT, `storageType` TEXT, `assetType` TEXT, `hash` TEXT, `isDownloaded` INTEGER NOT NULL, `downloadInProgress` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `collectionType` TEXT)");
        // As in FramesEntity, soundId is the generated key and id is an ordinary column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SoundEffectEntity` (`soundId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `metadata` TEXT, `name` TEXT, `collectionName` TEXT, `collectionId` INTEGER NOT NULL, `collection` TEXT, `remotePath` TEXT, `downloadedPath` TEXT, `storageType` TEXT, `hash` TEXT, `isDownloaded` INTEGER NOT NULL, `downloadInProgress` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `collectionType` TEXT, `slug` TEXT, `playButton` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SwipeEffectsEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `slug` TEXT, `previewGif` TEXT, `hash` TEXT, `imagePath` TEXT, `remoteImagePath` TEXT, `storageType` TEXT, `collectionId` INTEGER NOT NULL, `collection` TEXT, `isDownloaded` INTEGER NOT NULL, `downloadInProgress` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `collectionType` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ThemeEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `selected` INTEGER NOT NULL)");
        // Keyed by the text column queryName instead of a generated number. limit is backquoted
        // because it is an SQL keyword.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HomeEntity` (`queryName` TEXT, `limit` INTEGER NOT NULL, `skip` INTEGER NOT NULL, `data` TEXT, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`queryName`))");
        // Same layout as HomeEntity, but keyed by slug and with an extra trendingTag column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DiscoverEntity` (`slug` TEXT, `trendingTag` TEXT, `limit` INTEGER NOT NULL, `skip` INTEGER NOT NULL, `data` TEXT, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`slug`))");
        // room_master_table holds the identity hash that Room reads back on later opens to confirm
        // the file matches this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single hash row no matter how often this runs.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // room_master_table is not in TABLES and survives the drop; the createAllTables call that
        // follows rewrites its hash row.
        for (String _table : TABLES) {
          _db.execSQL("DROP TABLE IF EXISTS `" + _table + "`");
        }
        // mCallbacks comes from the builder and is null when none were added, hence the null check
        // before each loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Set first, so the database and its invalidation tracker are ready before user callbacks
        // run on this connection.
        mDatabase = _db;
        // Prepares the tracker on this connection so that writes to the listed tables can be
        // reported to observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The DAO implementations read every column by name, so a migrated file is accepted
        // when each table is present.
        for (String _table : TABLES) {
          // Looks each name up in sqlite_master. If one table is absent, for example ThemeEntity,
          // the loop returns an invalid result naming that table and Room rejects the file.
          android.database.Cursor _cursor = _db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?", new Object[]{_table});
          try {
            if (!_cursor.moveToFirst()) {
              return new RoomOpenHelper.ValidationResult(false, _table + " is missing");
            }
          } finally {
            // Closed in finally so the early return still releases the cursor.
            _cursor.close();
          }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    // Builds the SQLite configuration from the builder's context and file name, where a null name
    // gives an in-memory database, and hands creation to the configured open-helper factory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Covers the same TABLES, so observers of queries on any of these tables are told of writes.
    return new InvalidationTracker(this, TABLES);
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction, so an error partway through leaves every table as it
      // was.
      super.beginTransaction();
      for (String _table : TABLES) {
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends and forces the write-ahead log into the main file, so the
      // deletions are written out there.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open; otherwise it shrinks the file after the deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public PostDao postDao() {
    // The first read is made without the lock, and only a null value enters the synchronized
    // block. That block checks again, so two threads can never build two DAOs; every getter below
    // follows the same pattern.
    if (_postDao != null) {
      return _postDao;
    } else {
      synchronized (this) {
        if (_postDao == null) {
          _postDao = new PostDaoImpl(this);
        }
        return _postDao;
      }
    }
  }

  @Override
  public ThemeDao videoDao() {
    if (_videoDao != null) {
      return _videoDao;
    } else {
      synchronized (this) {
        if (_videoDao == null) {
          _videoDao = new ThemeDaoImpl(this);
        }
        return _videoDao;
      }
    }
  }

  @Override
  public CollectionDao swipeEffectDao() {
    if (_swipeEffectDao != null) {
      return _swipeEffectDao;
    } else {
      synchronized (this) {
        if (_swipeEffectDao == null) {
          _swipeEffectDao = new SwipeEffectDaoImpl(this);
        }
        return _swipeEffectDao;
      }
    }
  }

  @Override
  public VideoDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized (this) {
        if (_userDao == null) {
          _userDao = new VideoDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public DiscoverDao discoverDao() {
    if (_discoverDao != null) {
      return _discoverDao;
    } else {
      synchronized (this) {
        if (_discoverDao == null) {
          _discoverDao = new DiscoverDaoImpl(this);
        }
        return _discoverDao;
      }
    }
  }

  @Override
  public HomeDao homeDao() {
    if (_homeDao != null) {
      return _homeDao;
    } else {
      synchronized (this) {
        if (_homeDao == null) {
          _homeDao = new HomeDaoImpl(this);
        }
        return _homeDao;
      }
    }
  }

  @Override
  public EffectsDao effectsDao() {
    if (_effectsDao != null) {
      return _effectsDao;
    } else {
      synchronized (this) {
        if (_effectsDao == null) {
          _effectsDao = new FrameDaoImpl(this);
        }
        return _effectsDao;
      }
    }
  }

  @Override
  public StickerDao stickerDao() {
    if (_stickerDao != null) {
      return _stickerDao;
    } else {
      synchronized (this) {
        if (_stickerDao == null) {
          _stickerDao = new StickerDaoImpl(this);
        }
        return _stickerDao;
      }
    }
  }

  @Override
  public SoundEffectDao soundEffectDao() {
    if (_soundEffectDao != null) {
      return _soundEffectDao;
    } else {
      synchronized (this) {
        if (_soundEffectDao == null) {
          _soundEffectDao = new SoundEffectDaoImpl(this);
        }
        return _soundEffectDao;
      }
    }
  }

  @Override
  public EffectEntityDao effectEntityDao() {
    if (_effectEntityDao != null) {
      return _effectEntityDao;
    } else {
      synchronized (this) {
        if (_effectEntityDao == null) {
          _effectEntityDao = new EffectsDaoImpl(this);
        }
        return _effectEntityDao;
      }
    }
  }
}
