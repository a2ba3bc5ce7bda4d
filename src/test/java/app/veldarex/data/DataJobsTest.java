/*
 * Runs each data job end to end. A BackendServer started once for the class listens on loopback,
 * and before every test wire() builds the two Retrofit APIs and a CachingDataSource over them.
 * Each test calls the data source with a Reply and waits for its answer. Tests make their own
 * accounts through signUp, so state kept on the shared backend doesn't mix between them. The last
 * test points BackendUrls.PROPERTY elsewhere and then restores it.
 */
package app.veldarex.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.veldarex.data.models.Authentication;
import app.veldarex.data.models.CommentsResponse;
import app.veldarex.data.models.CreatedUser;
import app.veldarex.data.models.News;
import app.veldarex.data.models.Profile;
import app.veldarex.data.models.Video;
import app.veldarex.data.models.graphql.Methods;
import app.veldarex.data.remote.BackendUrls;
import app.veldarex.data.remote.MojoreadsApi;
import app.veldarex.data.remote.VeldarexRemoteDataSource;
import app.veldarex.data.remote.graphql.VeldarexApi;
import app.veldarex.data.remote.graphql.convertor.MainConvertor;
import app.veldarex.error.ApiMethod;
import app.veldarex.error.ApiResultCode;
import app.veldarex.base.BaseViewModelInjector;
import app.veldarex.repository.AppPreferences;
import app.veldarex.ui.login.SocialLoginViewModel;
import app.veldarex.ui.home.follow.FollowTagsViewModel;
import app.veldarex.ui.video.VideoFeedViewModel;
import app.veldarex.data.local.VeldarexDataBase;
import app.veldarex.data.models.TrendingTag;
import androidx.room.Room;
import com.google.gson.Gson;
import java.lang.reflect.Constructor;

import backend.BackendServer;

import com.google.firebase.auth.FirebaseAuth;

import java.util.List;
import java.util.UUID;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The jobs the data layer serves, each through CachingDataSource and the remote data source wired
 * as AppModule wires them, against the backend stand-in on loopback: sign-up and session, the home
 * feed and a user's videos, like, comment, follow, search, and the error paths the callbacks see.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataJobsTest {

    /**
     * Shared by every test in the class, so accounts, likes, follows and comments made by one test
     * remain on it for the next.
     */
    private static BackendServer backend;
    private CachingDataSource data;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        // The last test rewrites this property and puts back the value it read; clearing it here
        // keeps this backend's address from outlasting the class.
        System.clearProperty(BackendUrls.PROPERTY);
    }

    @Before
    public void wire() {
        Application app = RuntimeEnvironment.getApplication();
        // Both APIs send through this one client, so its BackendUrls interceptor sees every
        // request.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new BackendUrls()).build();
        VeldarexApi veldarexApi = new Retrofit.Builder().baseUrl(BackendUrls.base())
                .addConverterFactory(MainConvertor.create(app)).client(client).build().create(VeldarexApi.class);
        MojoreadsApi mojoreadsApi = new Retrofit.Builder().baseUrl(BackendUrls.base())
                .addConverterFactory(GsonConverterFactory.create()).client(client).build().create(MojoreadsApi.class);
        // A fresh CachingDataSource for each test, so nothing that one instance holds carries over
        // from one test to the next.
        data = new CachingDataSource(new VeldarexRemoteDataSource(mojoreadsApi, veldarexApi));
    }

    /** Records what a callback of any kind is given; waits on the main looper for it. */
    static final class Reply<T> implements DataSource.SingleItemCallback<T>, DataSource.UploadCallback<T> {
        volatile T value;
        /**
         * Set only by onItemLoaded, so a test can tell which of the two success callbacks
         * delivered the value.
         */
        volatile boolean page;
        volatile ApiResultCode error;
        /**
         * Counts every callback, success or error; await stops polling once it is non-zero.
         */
        volatile int calls;

        @Override public void onTasksLoaded(T tasks) { value = tasks; calls++; }
        @Override public void onItemLoaded(T item) { value = item; page = true; calls++; }
        @Override public void onError(ApiMethod id, ApiResultCode code) { error = code; calls++; }
        @Override public void onError(ApiMethod id, ApiResultCode code, ResponseBody body) { error = code; calls++; }

        Reply<T> await() throws InterruptedException {
            long deadline = System.currentTimeMillis() + 10000L;
            // Each pass runs what is queued on the paused main looper, so callbacks posted there
            // can run, then sleeps 10 ms; after 10 seconds it gives up.
            while (calls == 0 && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10L);
            }
            // One more idle after the first answer runs anything else already posted before the
            // reply is inspected.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("no answer", calls > 0);
            return this;
        }

        T get() throws InterruptedException {
            await();
            // Any error code fails the test with that code in the message; the value is returned
            // only when there is none.
            assertEquals("error " + error, null, error);
            return value;
        }
    }

    /** A new account of the sign-in stand-in, with its ID token, then created on the backend. */
    private Authentication signUp(String username) throws Exception {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // A random UUID in the address makes each account new even when the same username comes up
        // again.
        String email = username + "-" + UUID.randomUUID() + "@example.com";
        Authentication authentication = new Authentication();
        // getResult is read without waiting, so this relies on the sign-in tasks being complete
        // when they are returned. The ID token, forced fresh, becomes the access token.
        authentication.accessToken = auth.createUserWithEmailAndPassword(email, "secret-1")
                .getResult().getUser().getIdToken(true).getResult().getToken();
        Reply<CreatedUser> created = new Reply<>();
        // Creating the backend user needs the token set above; get() fails the test if the backend
        // answers with an error.
        data.createUser(created, authentication, Methods.createUser(username, "2000-01-01", null));
        authentication.username = created.get().getUsername();
        authentication.userId = created.value.getUserId();
        authentication.userType = "signed_in";
        return authentication;
    }

    @Test
    public void signUpCreatesTheUserAndTheSessionIsKeptAcrossOpens() throws Exception {
        // The suffix is nanoTime modulo 100000, e.g. 123456789 gives nina56789, which keeps names
        // short and unlikely to repeat on the shared backend.
        String name = "nina" + System.nanoTime() % 100000;
        Authentication auth = signUp(name);
        assertEquals(name, auth.username);
        assertNotNull(auth.userId);

        Reply<String> session = new Reply<>();
        // Opening a session without an id returns a new id; passing that id back must return the
        // same one.
        data.fetchUploadUrl(session, auth, Methods.getSession(null, new JSONObject().put("os", "android")));
        String id = session.get();
        assertNotNull(id);
        Reply<String> again = new Reply<>();
        data.fetchUploadUrl(again, auth, Methods.getSession(id, new JSONObject()));
        assertEquals(id, again.get());
    }

    @Test
    public void signInStoresASessionTheBackendKeeps() throws Exception {
        Authentication auth = signUp("login" + System.nanoTime() % 100000);
        // Mode 0 is the private mode, and this file name is used by this test alone.
        AppPreferences prefs = new AppPreferences(RuntimeEnvironment.getApplication()
                .getSharedPreferences("session-test", 0), new Authentication());
        prefs.saveAuthentication(auth);
        SocialLoginViewModel login = new SocialLoginViewModel(data);
        BaseViewModelInjector.injectAppPref(login, prefs);

        login.getSession();
        long deadline = System.currentTimeMillis() + 10000L;
        // getSession reports through the prefs rather than a callback, so the test polls for the
        // stored id instead of using a Reply.
        while (prefs.getSessionId() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10L);
        }
        String stored = prefs.getSessionId();
        assertNotNull(stored);
        // opening the app again with the stored id continues the same session
        Reply<String> again = new Reply<>();
        data.fetchUploadUrl(again, auth, Methods.getSession(stored, new JSONObject()));
        assertEquals(stored, again.get());
    }

    private AppPreferences prefsOf(Authentication auth) {
        AppPreferences prefs = new AppPreferences(RuntimeEnvironment.getApplication()
                .getSharedPreferences("prefs-" + auth.userId, 0), new Authentication());
        prefs.saveAuthentication(auth);
        return prefs;
    }

    /**
     * Polls the same way as Reply.await but returns quietly on timeout; callers assert right
     * after.
     */
    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000L;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10L);
        }
    }

    private int viewsOf(Authentication auth, String owner, String id) throws Exception {
        Reply<List<Video>> videos = new Reply<>();
        data.fetchVideoSet(videos, auth, Methods.getVideosByUsers(0, 10, owner));
        // Only the owner's first ten videos are searched, so an id beyond them fails as missing.
        for (Video video : videos.get()) if (id.equals(video.getId())) return video.getViews();
        throw new AssertionError("no video " + id);
    }

    @Test
    public void aVideoOpenedFromTheFeedIsCountedAsAViewOnTheServer() throws Exception {
        Authentication auth = signUp("viewer" + System.nanoTime() % 100000);
        VeldarexDataBase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), VeldarexDataBase.class)
                .allowMainThreadQueries().build();
        VideoFeedViewModel feed = new VideoFeedViewModel(data, db);
        BaseViewModelInjector.injectAppPref(feed, prefsOf(auth));
        int before = viewsOf(auth, "seed-ben", "4");
        // The clicked video is built from JSON carrying the server's current count, so one
        // recorded view should raise it by exactly one, e.g. from 5 to 6.
        Video clicked = new Gson().fromJson("{\"id\":\"4\",\"views\":" + before + ",\"metadata\":{\"duration\":3.0}}", Video.class);

        feed.recordView(clicked);
        // Waits on the local object first, then asks the data source again, so the count is
        // checked both here and on the backend.
        idleUntil(() -> clicked.getViews() > before);
        assertEquals(before + 1, clicked.getViews());
        assertEquals(before + 1, viewsOf(auth, "seed-ben", "4"));
        db.close();
    }

    @Test
    public void followingATagMarksItFollowed() throws Exception {
        Authentication auth = signUp("tagfan" + System.nanoTime() % 100000);
        // The constructor taking CachingDataSource isn't public, so it is reached through
        // reflection.
        Constructor<FollowTagsViewModel> make = FollowTagsViewModel.class.getDeclaredConstructor(CachingDataSource.class);
        make.setAccessible(true);
        FollowTagsViewModel tags = make.newInstance(data);
        BaseViewModelInjector.injectAppPref(tags, prefsOf(auth));
        TrendingTag dance = new TrendingTag();
        dance.setSlug("dance");

        tags.followTag(dance);
        // dance::getFollowing is the stop condition; the assertion after it fails if it never
        // turned true within 10 seconds.
        idleUntil(dance::getFollowing);
        assertTrue(dance.getFollowing());
    }

    @Test
    public void homeFeedAndAUsersVideosAreLoadedAndPaged() throws Exception {
        Authentication auth = signUp("feed" + System.nanoTime() % 100000);
        Reply<List<Video>> feed = new Reply<>();
        data.fetchVideosFiltered(feed, auth, 10, 0, "IN", null, null, 0, 0);
        assertFalse(feed.get().isEmpty());
        // The home feed arrives through onTasksLoaded, so page stays false.
        assertFalse(feed.page);

        Reply<List<Video>> own = new Reply<>();
        data.fetchVideoSet(own, auth, Methods.getVideosByUsers(0, 10, "seed-ana"));
        List<Video> videos = own.get();
        assertFalse(videos.isEmpty());
        for (Video video : videos) assertEquals("seed-ana", video.getProfile().getUserId());
        Reply<List<Video>> next = new Reply<>();
        // The next page, with the first argument moved from 0 to 10, is expected to be empty and
        // delivered through onItemLoaded, which sets page.
        data.fetchVideoSet(next, auth, Methods.getVideosByUsers(10, 10, "seed-ana"));
        assertTrue(next.get().isEmpty());
        assertTrue(next.page);
    }

    @Test
    public void likeTogglesTheCountAndACommentIsListed() throws Exception {
        Authentication auth = signUp("fan" + System.nanoTime() % 100000);
        Reply<Video> liked = new Reply<>();
        // The same LIKE action sent twice toggles it: the first call leaves the video liked, the
        // second unliked with one like fewer.
        data.fetchVideo(liked, auth, Methods.createVideoEventAndAction("2", null, "LIKE"));
        Video video = liked.get();
        assertTrue(video.getHasUserLiked());
        int likes = video.getLikes();
        Reply<Video> unliked = new Reply<>();
        data.fetchVideo(unliked, auth, Methods.createVideoEventAndAction("2", null, "LIKE"));
        assertFalse(unliked.get().getHasUserLiked());
        assertEquals(likes - 1, unliked.value.getLikes());

        Reply<News> posted = new Reply<>();
        data.fetchNews(posted, auth, Methods.createComment("3", null, "COMMENT", "lovely light", ""));
        assertEquals("lovely light", posted.get().comment.body);
        Reply<CommentsResponse> comments = new Reply<>();
        data.fetchComments(comments, auth, Methods.fetchComments("3", 10, 0));
        CommentsResponse page = comments.get();
        // At least one comment rather than exactly one; the new comment must be the first entry
        // listed.
        assertTrue(page.count >= 1);
        assertEquals("lovely light", page.comments.get(0).body);
    }

    @Test
    public void followShowsInTheProfileAndUnfollowUndoesIt() throws Exception {
        Authentication auth = signUp("follower" + System.nanoTime() % 100000);
        Reply<Profile> followed = new Reply<>();
        data.toggleFollow(followed, auth, Methods.followUser("seed-ben", true));
        assertTrue(followed.get().isFollowing);
        Reply<Boolean> status = new Reply<>();
        data.loadFollowStatus(status, auth, "seed-ben");
        assertTrue(status.get());

        Reply<Profile> unfollowed = new Reply<>();
        data.toggleFollow(unfollowed, auth, Methods.followUser("seed-ben", false));
        assertFalse(unfollowed.get().isFollowing);
        Reply<Boolean> after = new Reply<>();
        data.loadFollowStatus(after, auth, "seed-ben");
        assertFalse(after.get());
    }

    @Test
    public void searchFindsUsersByName() throws Exception {
        Authentication auth = signUp("seeker" + System.nanoTime() % 100000);
        Reply<List<Profile>> found = new Reply<>();
        data.fetchProfilesPage(found, auth, Methods.searchUsers("ben", 0, 10), 0);
        List<Profile> profiles = found.get();
        assertFalse(profiles.isEmpty());
        assertEquals("ben.moves", profiles.get(0).username);
    }

    @Test
    public void refusedCallsReachOnErrorWithTheirResultCode() throws Exception {
        // no token: the backend refuses, the callback hears an API error, not a result
        Reply<CreatedUser> anonymous = new Reply<>();
        // An Authentication with no fields set carries no token.
        data.createUser(anonymous, new Authentication(), Methods.createUser("nobody", null, null));
        assertEquals(ApiResultCode.API_ERROR, anonymous.await().error);
        assertEquals(null, anonymous.value);

        // an empty comment is refused
        Authentication auth = signUp("quiet" + System.nanoTime() % 100000);
        Reply<News> empty = new Reply<>();
        data.fetchNews(empty, auth, Methods.createComment("1", null, "COMMENT", " ", ""));
        // Only checks that no value came back, not which error code was given.
        assertEquals(null, empty.await().value);

        // an unreachable server is a network error
        String url = System.getProperty(BackendUrls.PROPERTY);
        // The test expects no server on port 1 of loopback. The client was built before this line,
        // so the test relies on the address being read from the property for each request.
        System.setProperty(BackendUrls.PROPERTY, "http://127.0.0.1:1/");
        try {
            Reply<Profile> offline = new Reply<>();
            data.toggleFollow(offline, auth, Methods.followUser("seed-ben", true));
            assertEquals(ApiResultCode.NETWORK_ERROR, offline.await().error);
        } finally {
            // Restored in finally, so the backend address is back in place even when the assertion
            // fails.
            System.setProperty(BackendUrls.PROPERTY, url);
        }
    }
}
