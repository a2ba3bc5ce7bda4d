/*
 * Holds the app's single Room database. getInstance builds it once under a class lock, adding
 * three chained migrations from schema 42 up to 45 and a callback that seeds theme rows on first
 * creation. Callers reach every DAO through that instance. The alias methods let code asking for
 * themeDao, collectionDao or videoEntityDao get the same DAO that videoDao, swipeEffectDao and
 * userDao return.
 */
package app.veldarex.data.local;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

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

public abstract class VeldarexDataBase extends RoomDatabase {
    public abstract PostDao postDao();
    public abstract ThemeDao videoDao();
    public abstract CollectionDao swipeEffectDao();
    public abstract VideoDao userDao();
    public abstract DiscoverDao discoverDao();
    public abstract HomeDao homeDao();
    public abstract EffectsDao effectsDao();
    public abstract StickerDao stickerDao();
    public abstract SoundEffectDao soundEffectDao();
    public abstract EffectEntityDao effectEntityDao();

    // The names the dependency module asks for; each returns the same DAO as its accessor above.
    public ThemeDao themeDao() {
        return videoDao();
    }

    public CollectionDao collectionDao() {
        return swipeEffectDao();
    }

    public VideoDao videoEntityDao() {
        return userDao();
    }

    /**
     * Volatile so that a thread seeing a non-null value in the unlocked check also sees the fully
     * built database.
     */
    private static volatile VeldarexDataBase INSTANCE;

    /**
     * A new database gets the two theme rows that ThemeDao's callers read and toggle: 1 (light,
     * selected) and 2 (night).
     */
    public static final RoomDatabase.Callback seedThemes = new RoomDatabase.Callback() {
        @Override
        public void onCreate(SupportSQLiteDatabase database) {
            // Room calls onCreate only when the database file is first created, so a database
            // reached by migration gets no rows from here.
            database.execSQL("INSERT INTO ThemeEntity (id, selected) VALUES (?, ?)", new Object[]{1, 1});
            database.execSQL("INSERT INTO ThemeEntity (id, selected) VALUES (?, ?)", new Object[]{2, 0});
        }
    };

    /**
     * Adds the SoundEffectEntity table and empties EffectsEntity. The column list must match what
     * Room expects for that entity, because Room checks the schema after migrating and refuses to
     * open on a mismatch.
     */
    static final Migration migration42To43 = new Migration(42, 43) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `SoundEffectEntity` (`soundId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `metadata` TEXT, `name` TEXT, `collectionName` TEXT, `collectionId` INTEGER NOT NULL, `collection` TEXT, `remotePath` TEXT, `downloadedPath` TEXT, `storageType` TEXT, `hash` TEXT, `isDownloaded` INTEGER NOT NULL, `downloadInProgress` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `collectionType` TEXT, `slug` TEXT, `playButton` INTEGER NOT NULL)");
            database.execSQL("DELETE FROM `EffectsEntity`");
        }
    };
    static final Migration migration43To44 = new Migration(43, 44) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // SQLite only allows adding a NOT NULL column when it has a non-null default, and
            // existing rows take that default. Old posts read as duet enabled (1) and not made by
            // that editor (0), while the new text columns start as NULL.
            database.execSQL("ALTER TABLE  'PostEntity' " + "ADD COLUMN 'isDuetEnabled' INTEGER NOT NULL DEFAULT 1");
            database.execSQL("ALTER TABLE  'PostEntity' " + "ADD COLUMN 'isCreatedByRemushEditor' INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE  'PostEntity' " + "ADD COLUMN 'type' TEXT");
            database.execSQL("ALTER TABLE  'PostEntity' " + "ADD COLUMN 'category' TEXT");
            database.execSQL("ALTER TABLE  'PostEntity' " + "ADD COLUMN 'postVisibility' TEXT");
            database.execSQL("ALTER TABLE  'VideoEntity' " + "ADD COLUMN 'isCreatedByRemushEditor' INTEGER NOT NULL DEFAULT 0");
        }
    };
    static final Migration migration44To45 = new Migration(44, 45) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Existing videos become editable, since the default is 1.
            database.execSQL("ALTER TABLE  'VideoEntity' " + "ADD COLUMN 'isEditable' INTEGER NOT NULL DEFAULT 1");
        }
    };

    public static VeldarexDataBase getInstance(final Context context) {
        if (INSTANCE == null) {
            synchronized (VeldarexDataBase.class) {
                if (INSTANCE == null) {
                    // The application context keeps the singleton from holding an Activity or
                    // other short-lived context.
                    RoomDatabase.Builder builder = Room.databaseBuilder(context.getApplicationContext(),
                            VeldarexDataBase.class, "veldarex.db");
                    // Room chains these, so a file at version 42 runs all three in order; no path
                    // here starts below 42.
                    builder.addMigrations(migration42To43, migration43To44, migration44To45);
                    // Lets DAO calls run on the main thread; without it Room throws when they do.
                    builder.allowMainThreadQueries();
                    builder.addCallback(seedThemes);

                    INSTANCE = (VeldarexDataBase) builder.build();
                }
            }
        }
        return INSTANCE;
    }
}
