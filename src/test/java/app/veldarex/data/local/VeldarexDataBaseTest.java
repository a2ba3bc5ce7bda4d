/*
 * Opens a fresh in-memory VeldarexDataBase before each test and closes it after, then checks each
 * DAO by writing rows and reading them back. The last test instead builds a file on disk, rewrites
 * one table to an older layout, and reopens the file through migration44To45.
 */
package app.veldarex.data.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;

import app.veldarex.data.enums.PostStatus;
import app.veldarex.data.local.dao.VideoDao;
import app.veldarex.data.local.dao.PostDao;
import app.veldarex.data.local.dao.ThemeDao;
import app.veldarex.data.local.entity.PostDraft;
import app.veldarex.data.local.entity.SelectableItem;
import app.veldarex.data.local.entity.VideoEntity;

import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app's Room database opened in memory, each DAO storing and reading back through the tree's
 * implementations (the DAO getters that AppModule uses).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VeldarexDataBaseTest {

    private VeldarexDataBase db;

    @Before
    public void open() {
        // Room refuses queries on the main thread unless they are allowed, and these tests call
        // the DAOs directly on it.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), VeldarexDataBase.class)
                .allowMainThreadQueries().build();
    }

    @After
    public void close() {
        db.close();
    }

    private static PostDraft draft(String user, String title, PostStatus status, String eventId, long time) {
        PostDraft post = new PostDraft();
        post.setUserId(user);
        post.setTitle(title);
        post.setPostStatus(status);
        post.setEventId(eventId);
        post.setCreatedAt(new Date(time));
        return post;
    }

    @Test
    public void postDraftsAreListedByUserAndStatusNewestFirstAndDeletedByEvent() {
        PostDao posts = db.postDao();
        // Four drafts: three for u1, two of them PROCESSING at times 1000 and 2000, and one for
        // u2.
        long id = posts.insertPost(draft("u1", "first", PostStatus.PROCESSING, "e1", 1000L));
        posts.insertPost(draft("u1", "second", PostStatus.PROCESSING, "e2", 2000L));
        posts.insertPost(draft("u1", "done", PostStatus.COMPLETED, "e3", 3000L));
        posts.insertPost(draft("u2", "other", PostStatus.PROCESSING, "e4", 4000L));

        List<PostDraft> processing = posts.findByUserAndStatus("u1", PostStatus.PROCESSING);
        // Only u1's PROCESSING drafts match, newest first, so second (2000) comes before first
        // (1000).
        assertEquals(2, processing.size());
        assertEquals("second", processing.get(0).getTitle());
        assertEquals(PostStatus.PROCESSING, processing.get(1).getPostStatus());
        assertEquals("e1", posts.findById(id).getEventId());
        // Looked up by user alone, all three of u1's drafts match whatever their status.
        assertEquals(3, posts.findPostsByUser("u1").size());

        // deleteByEventId returns the number of rows removed: 1 for e1, and 0 for a null event id.
        assertEquals(1, posts.deleteByEventId("e1"));
        assertNull(posts.findById(id));
        assertEquals(0, posts.deleteByEventId(null));
    }

    @Test
    public void cachedVideosMoveToTheSignedInUserAndAreCountedById() {
        VideoDao videos = db.videoEntityDao();
        VideoEntity video = new VideoEntity();
        video.setUserId("anonymous-1");
        video.setTitle("draft");
        video.setStoragePath("/videos/a.mp4");
        video.setCreatedAt(new Date(5000L));
        long id = videos.insertAndReturnId(video);

        // sign-in renames the anonymous user's drafts to the signed-in user's id
        videos.updateName("anonymous-1", "user-7");

        // getByName is called with the storage path and returns the row renamed above.
        VideoEntity stored = videos.getByName("/videos/a.mp4");
        assertEquals("user-7", stored.getUserId());
        assertEquals("draft", videos.getById(id).getTitle());
        // deleteById also returns the row count, and the row can't be found afterwards.
        assertEquals(1, videos.deleteById(id));
        assertNull(videos.getById(id));
    }

    @Test
    public void themeSelectionIsStoredAndUpdated() {
        ThemeDao themes = db.themeDao();
        SelectableItem dark = new SelectableItem();
        dark.setId(1);
        dark.setSelected(false);
        themes.insert(dark);
        SelectableItem light = new SelectableItem();
        light.setId(2);
        light.setSelected(true);
        themes.insert(light);

        // Light, id 2, is the only selected row at first.
        assertEquals(2, themes.getSelected(true).getId());
        dark.setSelected(true);
        light.setSelected(false);
        // update returns the number of rows changed; both items are written back so that dark
        // alone ends up selected.
        assertEquals(1, themes.update(dark));
        themes.update(light);
        assertEquals(1, themes.getSelected(true).getId());
        assertTrue(themes.getById(1).isSelected());
    }

    @Test
    public void aVersion44FileIsMigratedAndItsDraftsStayEditable() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The first open creates old.db with the current schema. Room opens lazily, so
        // getWritableDatabase is what forces the file to be written.
        Room.databaseBuilder(app, VeldarexDataBase.class, "old.db").build().getOpenHelper().getWritableDatabase().close();
        // the file as version 44 wrote it: VideoEntity without isEditable, one draft in it
        SQLiteDatabase old = SQLiteDatabase.openDatabase(app.getDatabasePath("old.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        old.execSQL("DROP TABLE `VideoEntity`");
        old.execSQL("CREATE TABLE `VideoEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `storagePath` TEXT, `audioStoragePath` TEXT, `audioUrl` TEXT, `audioName` TEXT, `audioUsername` TEXT, `createdAt` INTEGER, `userId` TEXT, `type` TEXT, `state` INTEGER, `progress` INTEGER, `log` TEXT, `fromTemplate` TEXT, `frameId` INTEGER NOT NULL, `isLocalVideo` INTEGER NOT NULL, `isCreatedByRemushEditor` INTEGER NOT NULL, `filterType` TEXT)");
        old.execSQL("INSERT INTO `VideoEntity` (`id`, `title`, `userId`, `frameId`, `isLocalVideo`, `isCreatedByRemushEditor`) VALUES (7, 'kept', 'u1', 0, 1, 0)");
        // Setting the user version to 44 makes Room treat the file as that version and run the
        // 44-to-45 migration on the next open.
        old.setVersion(44);
        old.close();

        // Room checks the migrated tables against the current schema, so a migration that left
        // VideoEntity in any other shape would fail this open. The other tables were already
        // created at the current version.
        VeldarexDataBase migrated = Room.databaseBuilder(app, VeldarexDataBase.class, "old.db")
                .addMigrations(VeldarexDataBase.migration44To45).allowMainThreadQueries().build();
        VideoEntity kept = migrated.videoEntityDao().getById(7);
        assertEquals("kept", kept.getTitle());
        // isEditable did not exist in the old table; the migrated row must read it as true.
        assertTrue(kept.isEditable());
        migrated.close();
    }
}
