/*
 * Gives account tests user-level steps on top of FromStart's main screen. The steps are the
 * profile tab, settings from its toolbar menu, the login dialog, log out, sign-up through its
 * email, birthday and username screens, sign-in, handing results between screens, and opening
 * links through the splash screen. Each step returns the screen the next one starts from, so calls
 * must follow the app's screen order. Every tap first lets more than a second of looper time pass,
 * and idle runs what the tap posted.
 */
package app.veldarex.ui.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.veldarex.ui.settings.SettingsActivity;

import app.veldarex.start.FromStart;
import com.remush.R;

/**
 * Steps shared by the account tests, as a user takes them from the main screen: the profile tab, its
 * settings menu, and the login screen that settings asks a guest to open.
 */
public abstract class AccountSteps extends FromStart {
    /**
     * Counts the addresses handed out in this JVM; added to nanoTime, it keeps two addresses apart
     * even when made in the same nanosecond.
     */
    private static int accounts;

    /** Each test is a fresh install: the auth stand-in (one per JVM) holds no signed-in user. */
    @Override
    @Before
    public void startProgram() throws Exception {
        // Sign out before the program starts, so the first screen is built for a guest.
        FirebaseAuth.getInstance().signOut();
        super.startProgram();
    }

    /** A fresh address for each sign-up. */
    protected static String newEmail() {
        // For example, the third call in a run gives an address with nanoTime then ".2" before
        // @example.com.
        return "cleo" + System.nanoTime() + "." + (accounts++) + "@example.com";
    }

    /** Opens a fresh profile tab (the tab is rebuilt each time it is selected) and returns it. */
    protected Fragment openProfile() throws InterruptedException {
        BottomNavigationView tabs = main.findViewById(R.id.bottom_navigation);
        // Passing through home first makes the profile selection a real change; selecting an
        // already-selected item alone would not bring a new fragment.
        tabs.setSelectedItemId(R.id.action_home);
        idle();
        tabs.setSelectedItemId(R.id.action_profile);
        idle();
        Fragment profile = main.getSupportFragmentManager().findFragmentByTag("ProfileFragment");
        await("profile tab shown", () -> profile.getView() != null);
        return profile;
    }

    /**
     * An action that needs a real account: "Manage my account" in settings asks a guest to log in,
     * and the dialog's "Log in" opens the login screen.
     */
    protected LoginActivity openLogin() throws InterruptedException {
        SettingsActivity settings = openSettings();
        tap(settings.findViewById(R.id.manage_my_account));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog reference is fixed when read, so the wait only covers it becoming shown.
        await("log in dialog", () -> dialog != null && dialog.isShowing());
        tap(dialog.findViewById(R.id.login));
        return next(settings, LoginActivity.class);
    }

    /** Settings' "Log out" (a row only a real account sees): a guest again, on a restarted main screen. */
    protected void logOut() throws InterruptedException {
        SettingsActivity settings = openSettings();
        tap(settings.findViewById(R.id.logout));
        // main is replaced by the restarted main screen, so later steps act on it.
        main = next(settings, app.veldarex.MainActivity.class);
    }

    /** The profile tab's settings menu item. */
    protected SettingsActivity openSettings() throws InterruptedException {
        Fragment profile = openProfile();
        // as a user does, once my profile's pages have loaded (an answer that lands after a log
        // out has cleared my account finds no user)
        await("my profile's pages loaded", () -> {
            boolean loaded = true;
            for (Fragment f : profile.getChildFragmentManager().getFragments())
                if (f instanceof app.veldarex.ui.profile.videos.ProfileVideoListFragment) {
                    app.veldarex.ui.profile.videos.VideoListViewModel page = ((app.veldarex.ui.profile.videos.ProfileVideoListFragment) f).viewModel;
                    // Every video page must report privacy loaded true and shimmer false; with no
                    // such page the condition holds at once.
                    loaded &= Boolean.TRUE.equals(page.getPrivacyLoaded().getValue()) && Boolean.FALSE.equals(page.getShimmerEvent().getValue());
                }
            return loaded;
        });
        Toolbar toolbar = profile.getView().findViewById(R.id.toolbar);
        await("profile menu", () -> toolbar.getMenu().findItem(R.id.action_settings) != null);
        // The menu action is fired directly by its id, not through a view click.
        toolbar.getMenu().performIdentifierAction(R.id.action_settings, 0);
        return next(main, SettingsActivity.class);
    }

    /** A tap at a user's pace: the app's click handlers drop taps less than a second apart. */
    protected static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        view.performClick();
        idle();
    }

    /** Sign-up with email, birthday and username, from the login screen; returns the last step. */
    protected SignUpUsernamePhotoActivity signUp(String email, String password, String username) throws InterruptedException {
        // A null photo means the photo picker is never touched.
        return signUp(email, password, username, null);
    }

    /** Sign-up as above, with the picture {@code photo} (a file) picked as the photo when not null. */
    protected SignUpUsernamePhotoActivity signUp(String email, String password, String username, File photo) throws InterruptedException {
        LoginActivity login = openLogin();
        tap(login.findViewById(R.id.sign_up_btn));
        SignUpActivity signUp = next(login, SignUpActivity.class);
        type(signUp, R.id.username_id, email);
        type(signUp, R.id.password_id, password);
        type(signUp, R.id.confirm_password_id, password);
        tap(signUp.findViewById(R.id.continue_button));
        // The date is typed as day/month/year, and the username step follows the birthday step.
        SignUpUsernamePhotoActivity names = username(birthday(signUp, "15/04/1995"), username, photo);
        await("sign-up finished", names::isFinishing);
        // The username step must finish with RESULT_OK; callers can pass that result on with
        // handBack.
        assertEquals(Activity.RESULT_OK, shadowOf(names).getResultCode());
        return names;
    }

    /** The birthday and username steps that follow {@code from}, through the username's continue button; returns the username step. */
    protected static SignUpUsernamePhotoActivity birthdayAndUsername(Activity from, String date, String username) throws InterruptedException {
        return username(birthday(from, date), username, null);
    }

    /** The birthday step that follows {@code from}, the date typed and saved; returns that step. */
    protected static AddBirthdayActivity birthday(Activity from, String date) throws InterruptedException {
        AddBirthdayActivity birthday = next(from, AddBirthdayActivity.class);
        type(birthday, R.id.birthday_id, date);
        tap(birthday.findViewById(R.id.save_btn));
        return birthday;
    }

    /**
     * The username step that follows the birthday step: the picker answers the photo tap with
     * {@code photo} when it is not null, then the username is typed and continued; returns the step.
     */
    protected static SignUpUsernamePhotoActivity username(AddBirthdayActivity birthday, String username, File photo) throws InterruptedException {
        SignUpUsernamePhotoActivity names = next(birthday, SignUpUsernamePhotoActivity.class);
        if (photo != null) {
            // Nothing real is picked: the picker intent is read from the shadow, checked as
            // GET_CONTENT, and answered with the file's URI.
            tap(names.findViewById(R.id.edit_dp));
            Intent picker = shadowOf(names).getNextStartedActivity();
            assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
            shadowOf(names).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        }
        type(names, R.id.user_name, username);
        // Continue is tapped only once it is enabled, that is, after the username has been
        // checked.
        await("username checked", () -> names.findViewById(R.id.continue_to_remush_btn).isEnabled());
        tap(names.findViewById(R.id.continue_to_remush_btn));
        return names;
    }

    /** Android hands a finished screen's result to the screen that started it for one: {@code to} gets {@code from}'s. */
    protected static void handBack(Activity from, Activity to) throws InterruptedException {
        // Waits for the finish first, so the result read is the one the screen finished with.
        await(from.getClass().getSimpleName() + " finished", from::isFinishing);
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        idle();
    }

    /** The account {@code uid} as the backend answers its own profile. */
    protected String accountOf(String uid) throws Exception {
        return app.veldarex.ui.profile.OtherUser.call(backend, uid, "query profile { profile }", "{}");
    }

    /**
     * Fills in the sign-in screen that from started and taps sign in, without waiting for the
     * outcome; it is package-private, for tests in this package.
     */
    SignInActivity signIn(Activity from, String email, String password) throws InterruptedException {
        SignInActivity signIn = next(from, SignInActivity.class);
        type(signIn, R.id.username_id, email);
        type(signIn, R.id.password_id, password);
        tap(signIn.findViewById(R.id.signin_btn));
        return signIn;
    }

    /**
     * After the text is set, idle runs whatever the change posted.
     */
    protected static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
        idle();
    }

    /** Opens a link the way the system does: a VIEW intent to the launcher screen. */
    Activity openLink(String url) throws InterruptedException {
        Intent view = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url));
        // The splash screen is built with the VIEW intent, as if the system launched it, and
        // whichever screen it starts next is taken.
        Activity splash = Robolectric.buildActivity(app.veldarex.SplashActivity.class, view).setup().get();
        Activity first = next(splash, Activity.class);
        if (first instanceof app.veldarex.MainActivity) {
            return first;
        }
        // after a log out (which clears every setting) the launcher asks for the language again
        first.findViewById(R.id.choose_btn).performClick();
        return next(first, app.veldarex.MainActivity.class);
    }
}
