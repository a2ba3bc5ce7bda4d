/*
 * Gives every test that begins at the program's start the same fresh process. Before each test it
 * clears static state left by an earlier test's app, empties the external storage folder and
 * creates the manifest's content providers. It then starts the backend, runs SplashActivity and,
 * past the language screen if it appears, keeps the resulting MainActivity in main. After each
 * test it stops the backend and empties the shared auth instance. The static helpers move work
 * forward by idling the main looper: next follows the intent an activity started, await polls a
 * condition, and launch reruns the launcher with a given intent.
 */
package app.veldarex.start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import app.veldarex.MainActivity;
import app.veldarex.SplashActivity;
import app.veldarex.data.models.Authentication;
import app.veldarex.repository.AppPreferences;
import app.veldarex.services.MojoreadsFirebaseInstanceIDService;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.messaging.RemoteMessage;
import backend.BackendServer;
import com.remush.R;

/**
 * Base of the tests from the program's start: the backend stand-in on loopback, the manifest's App
 * and content providers, the launcher SplashActivity, the first-run language step and MainActivity,
 * as a user reaches them.
 * Screens opened from there are built from the intents the program itself starts ({@link #next}).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class FromStart {
    /**
     * Assigned in each setup and stopped in stopBackend, so a subclass that overrides startProgram
     * must still start it.
     */
    protected BackendServer backend;
    /** The main screen the start led to. */
    protected MainActivity main;

    /**
     * Order matters here. Static state is cleared first so that the providers, backend and screens
     * built afterwards see a new process. The backend is started before SplashActivity so that the
     * calls made during the start find it.
     */
    @Before
    public void startProgram() throws Exception {
        // a new process: the database singleton of an earlier test's app is not this one's
        java.lang.reflect.Field database = app.veldarex.data.local.VeldarexDataBase.class.getDeclaredField("INSTANCE");
        database.setAccessible(true);
        // INSTANCE is static; nulling it makes the next database request build a new one for this
        // test's application.
        database.set(null, null);
        // nor its live activities, which a theme change would recreate
        forgetLiveActivities();
        // nor is WorkManager of an earlier test (made on demand from this app's configuration)
        for (String name : new String[]{"sDelegatedInstance", "sDefaultInstance"}) {
            // Both static WorkManager fields are nulled, so WorkManager is built again on demand
            // for this application.
            java.lang.reflect.Field workManager = androidx.work.impl.WorkManagerImpl.class.getDeclaredField(name);
            workManager.setAccessible(true);
            workManager.set(null, null);
        }
        // nor the follows an earlier test's screens kept (a static list of the app's)
        app.veldarex.base.BaseViewModel.followProfiles.clear();
        // the device's external storage keeps its folder from run to run (the app and FileProvider
        // read its path once, statically), empty at each start; FileProvider's roots are made anew
        java.io.File external = new java.io.File("target/external-storage").getAbsoluteFile();
        // deleteQuietly tolerates a missing folder, so the very first run needs no special case,
        // and mkdirs then recreates it empty.
        org.apache.commons.io.FileUtils.deleteQuietly(external);
        external.mkdirs();
        // From here on, Robolectric's Environment reports this folder as the external storage
        // directory.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(external.toPath());
        java.lang.reflect.Field fileProviders = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        fileProviders.setAccessible(true);
        ((java.util.Map<?, ?>) fileProviders.get(null)).clear();
        // the manifest's content providers, which Android creates as the process starts and
        // Robolectric does not (Facebook's SDK initialises itself from its provider, Picasso gets
        // its context from its own)
        android.content.pm.PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
        // GET_PROVIDERS fills in the manifest's providers. Each class is loaded by name and
        // created with its ProviderInfo, so it gets the authority it would have on a device.
        for (android.content.pm.ProviderInfo provider : packages.getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(),
                android.content.pm.PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(android.content.ContentProvider.class)).create(provider);
        }
        backend = BackendServer.start();
        // setup() takes the launcher through create, start and resume, so whatever screen it
        // starts is already recorded when next looks for it.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        // The launcher leads to the language screen on a first run, or straight to MainActivity
        // once a language is stored, so any Activity is accepted here and the two cases split
        // below.
        Activity language = next(splash, Activity.class);
        if (!(language instanceof MainActivity)) {
            // Confirming the language choice is what moves the language screen on to MainActivity.
            language.findViewById(R.id.choose_btn).performClick();
            main = next(language, MainActivity.class);
        } else {
            main = (MainActivity) language;
        }
    }

    /** Empties AppCompat's list of live activities (those a theme change recreates), as a new process has it. */
    protected static void forgetLiveActivities() throws ReflectiveOperationException {
        // sActivityDelegates is a static collection inside AppCompat; it is cleared in place, not
        // replaced.
        java.lang.reflect.Field delegates = androidx.appcompat.app.AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        delegates.setAccessible(true);
        ((java.util.Collection<?>) delegates.get(null)).clear();
    }

    @After
    public void stopBackend() throws Exception {
        // Runs after every test, including those that override startProgram, so whichever setup
        // ran must have assigned backend.
        backend.stop();
        // the auth stand-in (one per process) forgets this test's accounts and signed-in user; done
        // after the test, as tests may make accounts before the start (the instance stays: listeners)
        FirebaseAuth auth = FirebaseAuth.getInstance();
        auth.signOut();
        // The accounts are kept in the instance's private users map, which is emptied here by
        // reflection.
        java.lang.reflect.Field users = FirebaseAuth.class.getDeclaredField("users");
        users.setAccessible(true);
        ((java.util.Map<?, ?>) users.get(auth)).clear();
    }

    /**
     * Opens the app again through its launcher with {@code intent} (a later launch: a notification,
     * a link, media shared in) and returns the screen the launcher leads to.
     */
    protected static <T extends Activity> T launch(Intent intent, Class<T> expected) throws InterruptedException {
        // Each call builds a new SplashActivity, and screens from earlier launches are not
        // finished here.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        return next(splash, expected);
    }

    /**
     * A returning user: an email account in the auth stand-in, stored in the app's session the way
     * a finished email sign-in stores it (user type "signed_in", the account's id and token).
     */
    protected void signIn(String email) throws InterruptedException {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // The password is fixed; only the email varies between callers. Each task completes
        // asynchronously, so the test waits on it before reading its result.
        Task<AuthResult> signUp = auth.createUserWithEmailAndPassword(email, "secret-123");
        await("account made", signUp::isComplete);
        // true forces a new token, and its value becomes the token stored in the session.
        Task<GetTokenResult> token = auth.getCurrentUser().getIdToken(true);
        await("token issued", token::isComplete);
        Authentication authentication = new Authentication(token.getResult().getToken(), email, null, null);
        authentication.setUserType("signed_in");
        authentication.setUserId(auth.getCurrentUser().getUid());
        // main is used only as a Context, so this must run after setup has set main.
        new AppPreferences(main.getSharedPreferences("prefs_app", Context.MODE_PRIVATE), new Authentication())
                .saveAuthentication(authentication);
    }

    /**
     * The maker gives the signed-in account {@code credits} credits ({@link BackendServer#giveCredits};
     * a new account has none), once the backend has met the account by a call with its token.
     */
    protected void giveCredits(int credits) throws Exception {
        // Requires a signed-in user: getCurrentUser() returns null otherwise, and getUid then
        // throws.
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // A query made with the account's token lets the backend meet the account before
        // giveCredits needs it.
        app.veldarex.ui.profile.OtherUser.call(backend, uid, "query creditsCount { creditsCount }", "{}");
        backend.giveCredits(uid, credits);
    }

    /** Waits until {@code from} starts a screen, builds that screen from the started intent and returns it. */
    protected static <T extends Activity> T next(Activity from, Class<T> expected) throws InterruptedException {
        // A one-element array carries the intent out of the polling lambda, since a lambda cannot
        // assign a local variable.
        Intent[] started = new Intent[1];
        await("a screen started from " + from.getClass().getSimpleName(),
                () -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        // An implicit intent without a component cannot be followed, so it fails here.
        assertNotNull(started[0].getComponent());
        Class<? extends Activity> type;
        try {
            // The class named in the intent is what gets built, not expected, so a subclass of
            // expected passes the check below. A class missing from the classpath becomes an
            // assertion failure.
            type = Class.forName(started[0].getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        assertTrue(type.getName() + " is not " + expected.getName(), expected.isAssignableFrom(type));
        // The screen is built from the intent the program started, so any extras it put there
        // reach the screen as they would on a device.
        Activity screen = Robolectric.buildActivity(type, started[0]).setup().get();
        // Idling after setup lets work the screen posted while starting run before the caller
        // inspects it.
        idle();
        return expected.cast(screen);
    }

    /**
     * The next service started for {@code type} (Robolectric records started services without
     * running them); others started on the way, such as the launcher's session service or the ads
     * identifier the Facebook SDK asks for, are passed over.
     */
    protected static Intent startedService(Class<? extends android.app.Service> type) {
        // Each read consumes one recorded service start. Starts passed over here are gone for
        // later calls, so the order of calls matters when several services are checked.
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (started.getComponent() != null && type.getName().equals(started.getComponent().getClassName())) {
                return started;
            }
        }
        // Reached when the recorded starts run out without a match, including when an earlier call
        // already consumed this one.
        throw new AssertionError(type.getName() + " not started");
    }

    /** Runs the main looper (where the backend's answers are handled) until the condition holds. */
    protected static void await(String what, BooleanSupplier done) throws InterruptedException {
        // A deadline of 15 seconds of wall time means a condition that never holds fails after
        // that wait instead of hanging the test.
        long deadline = System.currentTimeMillis() + 15000L;
        boolean held;
        // held keeps the result of the last check; the condition is not checked again after the
        // loop, so it must have held within the deadline.
        while (!(held = done.getAsBoolean()) && System.currentTimeMillis() < deadline) {
            idle();
            // The short sleep lets other threads, such as the backend's, make progress between
            // runs of the looper.
            Thread.sleep(20L);
        }
        // One more idle runs what the satisfied condition's work has posted, so the caller sees
        // its effects settled.
        idle();
        assertTrue(what, held);
    }

    /** Lays a view out on a phone-sized screen (1080 x 1920), so that a list binds its rows. */
    protected static void layout(View view) {
        // EXACTLY specs fix the size whatever the view's own layout params say.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /**
     * Runs only the tasks already due on the main looper; delayed tasks stay queued.
     */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Hands the messaging service a data push as Firebase does and returns the notification it posts. */
    protected Notification push(String type, String title, String body, String clickAction, String metadata) {
        Bundle push = new Bundle();
        // type and metadata are plain data entries; the remaining keys are filled in as
        // RemoteMessage expects to read them.
        push.putString("gcm.n.e", "1");
        push.putString("type", type);
        push.putString("gcm.n.title", title);
        push.putString("gcm.n.body", body);
        push.putString("gcm.n.click_action", clickAction);
        push.putString("metadata", metadata);
        // A new service instance is created for each push, and onMessageReceived runs directly on
        // the test thread.
        Robolectric.buildService(MojoreadsFirebaseInstanceIDService.class).create().get().onMessageReceived(new RemoteMessage(push));
        List<Notification> posted = shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Returns the last notification posted by anyone, not necessarily by this push; with none
        // posted at all, get(-1) throws.
        return posted.get(posted.size() - 1);
    }

    /** Turns the phone: {@code before} is made anew, and the new main screen is returned once resumed. */
    protected static MainActivity recreated(MainActivity before) {
        // recreate destroys and rebuilds the activity, and idle lets the new instance reach the
        // resumed state.
        before.recreate();
        idle();
        MainActivity turned = null;
        // The replacement is the resumed MainActivity that is not before; if none is resumed, null
        // is returned.
        for (Activity a : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED))
            if (a instanceof MainActivity && a != before) turned = (MainActivity) a;
        return turned;
    }

    /** The first view of {@code type} in the tree (itself included), or null. */
    protected static <T extends View> T findView(View view, Class<T> type) {
        // The search is depth-first and pre-order: a matching parent wins over its children, and
        // earlier children win over later ones.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = findView(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first shown view in the tree whose text contains {@code text}, or null. */
    protected static TextView findText(View view, String text) {
        // A view that is not VISIBLE hides its whole subtree from the search, and a null root
        // finds nothing.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // This uses contains, not equals, so part of a longer text matches; the match is
        // case-sensitive.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
