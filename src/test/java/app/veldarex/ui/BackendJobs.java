/*
 * Sets up each screen-job test with a BackendServer on loopback, two Retrofit APIs that share one
 * OkHttpClient and post their callbacks to the main looper, an in-memory Room database and a
 * CachingDataSource joined by hand, and then saves an authentication for user "tester" in
 * AppPreferences. Subclasses call inject and injectField to hand these objects to view models and
 * other members that dagger would fill. While calls run on OkHttp's threads, subclasses drive the
 * main looper with await or settle. joinDataLayer runs before all of this, and stopBackend closes
 * the database and the server after each test.
 */
package app.veldarex.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.room.Room;

import app.veldarex.base.BaseViewModel;
import app.veldarex.base.BaseViewModelInjector;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.DataRepositoryMembersInjector;
import app.veldarex.data.local.VeldarexDataBase;
import app.veldarex.data.models.Authentication;
import app.veldarex.data.remote.BackendUrls;
import app.veldarex.data.remote.MojoreadsApi;
import app.veldarex.data.remote.VeldarexRemoteDataSource;
import app.veldarex.data.remote.graphql.VeldarexApi;
import app.veldarex.data.remote.graphql.convertor.MainConvertor;
import app.veldarex.repository.AppPreferences;
import app.veldarex.viewmodel.EmptyViewModel;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.Executor;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import backend.BackendServer;

/**
 * Base of the screen job tests: the backend stand-in on loopback and the data layer joined by hand
 * as di/AppModule and di/AuthModule join it, signed in as a new user "tester".
 */
public abstract class BackendJobs {
    protected BackendServer backend;
    protected Application app;
    protected AppPreferences prefs;
    protected VeldarexDataBase database;
    protected CachingDataSource data;
    /**
     * Kept so that settle can read its dispatcher's count of running calls; both APIs use this one
     * client, so the count covers every call.
     */
    private OkHttpClient client;

    @Before
    public void joinDataLayer() throws Exception {
        backend = BackendServer.start();
        app = RuntimeEnvironment.getApplication();
        // on a device Retrofit answers on the main thread; off Dalvik it must be told so
        Executor main = new Handler(Looper.getMainLooper())::post;
        client = new OkHttpClient.Builder().addInterceptor(new BackendUrls()).build();
        MojoreadsApi mojoreads = new Retrofit.Builder().baseUrl(BackendUrls.base())
                .addConverterFactory(GsonConverterFactory.create()).client(client).callbackExecutor(main).build().create(MojoreadsApi.class);
        VeldarexApi veldarex = new Retrofit.Builder().baseUrl(BackendUrls.base())
                .addConverterFactory(MainConvertor.create(app)).client(client).callbackExecutor(main).build().create(VeldarexApi.class);
        // allowMainThreadQueries lets the data layer query Room from the test thread and from
        // main-looper callbacks, which Room otherwise rejects.
        database = Room.inMemoryDatabaseBuilder(app, VeldarexDataBase.class).allowMainThreadQueries().build();
        data = new CachingDataSource(new VeldarexRemoteDataSource(mojoreads, veldarex));
        // The database is set after the CachingDataSource is built, as members injection would set
        // it, so the data source has no database before this line.
        DataRepositoryMembersInjector.injectDatabase(data, database);
        prefs = new AppPreferences(app.getSharedPreferences("test", Context.MODE_PRIVATE), new Authentication());
        // The token's claims carry "tester" as subject and user id, and userId below is set to the
        // same value so the saved session and the token agree.
        Authentication auth = new Authentication(token("tester"), "tester@example.com", "tester", null);
        auth.userId = "tester";
        prefs.saveAuthentication(auth);
    }

    @After
    public void stopBackend() {
        // The database is closed before the server stops; the next test's joinDataLayer makes a
        // new one of each.
        database.close();
        backend.stop();
    }

    /** Gives a view model the session and empty states its base class has injected. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    protected <T extends BaseViewModel<?>> T inject(T viewModel) {
        // The raw type lets the injector methods, declared for BaseViewModel, take a view model
        // with any type argument; the unchecked warnings this raises are suppressed above.
        BaseViewModel base = viewModel;
        BaseViewModelInjector.injectAppPref(base, prefs);
        // The empty state and the error state each get their own EmptyViewModel, so they never
        // share one object.
        BaseViewModelInjector.injectEmptyViewModel(base, new EmptyViewModel(app));
        BaseViewModelInjector.injectEmptyErrorViewModel(base, new EmptyViewModel(app));
        return viewModel;
    }

    /** Sets a field that dagger fills (members injection), looked up through the class's supers. */
    protected static void injectField(Object target, String name, Object value) throws Exception {
        // The walk starts at the runtime class and goes up, so a field in a subclass is set before
        // one it hides in a superclass; only the first match is set.
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                field.set(target, value);
                return;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        // Reached once the walk passes Object, whose superclass is null, without finding the
        // field.
        throw new NoSuchFieldException(name);
    }

    /** Runs the main looper (where Retrofit answers) until the condition holds. */
    protected static void await(String what, BooleanSupplier done) throws InterruptedException {
        // Ten seconds of wall-clock time, not looper time, because the answers come from OkHttp
        // threads that the looper's clock does not drive.
        long deadline = System.currentTimeMillis() + 10000L;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            // Each round idles the main looper so that posted Retrofit callbacks run, then sleeps
            // 20 ms to give the network threads time to answer.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20L);
        }
        // One more idle after the loop handles an answer that arrived during the last sleep before
        // the final check; on timeout the assertion fails with the given message.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(what, done.getAsBoolean());
    }

    /** Waits until every call sent so far is answered and its answer handled. */
    protected void settle() throws InterruptedException {
        // Both must hold at once: no OkHttp call still running and no pending main-looper message.
        // A callback that starts a new call makes the count nonzero again, so the wait lasts until
        // a chain of calls ends.
        await("calls answered", () -> client.dispatcher().runningCallsCount() == 0
                && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** The unsigned token the backend stand-in reads (see stubs/backend/BackendServer). */
    protected static String token(String uid) {
        // URL-safe Base64 without padding is the encoding JSON Web Token parts use.
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String claims = "{\"sub\":\"" + uid + "\",\"user_id\":\"" + uid + "\",\"email\":\"" + uid
                + "@example.com\",\"firebase\":{\"sign_in_provider\":\"password\"}}";
        return b64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(claims.getBytes(StandardCharsets.UTF_8)) + ".";
    }
}
