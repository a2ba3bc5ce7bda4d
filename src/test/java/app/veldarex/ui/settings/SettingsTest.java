/*
 * Checks the settings screen's rows one at a time, each test starting from openSettings. A row
 * either opens a screen, picked up with next, or opens an ActionDialogFragment sheet; sheetView
 * waits for that sheet and returns a view inside it. Stored choices are checked against the
 * backend through profileOf, which returns the account's profile as raw JSON text. The theme test
 * restarts the program with startAgain to see the stored theme survive, and themeFollows checks
 * each screen's night flag and colour contrast.
 */
package app.veldarex.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.remush.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.veldarex.App;
import app.veldarex.MainActivity;
import app.veldarex.data.models.Authentication;
import app.veldarex.repository.AppPreferences;
import app.veldarex.onboarding.ChooseLanguageListActivity;
import app.veldarex.util.LanguageUtils;
import app.veldarex.views.dialog.ActionDialogFragment;
import app.veldarex.ui.contentpreferences.ContentPreferencesActivity;
import app.veldarex.ui.login.AccountSteps;
import app.veldarex.ui.settings.crisp.CrispActivity;
import sdk.chat.core.hook.Hook;
import sdk.chat.core.hook.HookEvent;
import sdk.chat.core.session.ChatSDK;

/** Settings rows, from the settings screen the profile tab opens. */
public class SettingsTest extends AccountSteps {
    @Test
    public void themeRowTogglesBetweenTheTwoThemes() throws Exception {
        SettingsActivity settings = openSettings();
        // Tapping the theme row starts a MainActivity, taken with next, whose configuration is
        // then checked.
        tap(settings.findViewById(R.id.settings_theme));
        // a new install is light: the first tap turns dark mode on
        themeFollows(next(settings, MainActivity.class), AppCompatDelegate.MODE_NIGHT_YES);

        // the stored theme row decides the theme when the program starts again, the switch and the next toggle
        main = startAgain();
        themeFollows(main, AppCompatDelegate.MODE_NIGHT_YES);
        SettingsActivity again = openSettings();
        // The switch is checked while dark mode is on, so the second tap turns it off:
        // MODE_NIGHT_NO is expected on the next screen and again after another restart.
        assertTrue(((CompoundButton) again.findViewById(R.id.settings_theme)).isChecked());
        tap(again.findViewById(R.id.settings_theme));
        themeFollows(next(again, MainActivity.class), AppCompatDelegate.MODE_NIGHT_NO);
        themeFollows(startAgain(), AppCompatDelegate.MODE_NIGHT_NO);
    }

    /** The program started again from its launcher in a new process on a light system: the system's night mode until the application is made anew. */
    private static MainActivity startAgain() throws Exception {
        // forgetLiveActivities runs first, before the night mode is reset and the application's
        // onCreate runs again.
        forgetLiveActivities();
        // The default mode follows the system and the system is set to notnight, so only the
        // stored preference that onCreate reads can make the screen dark.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        RuntimeEnvironment.setQualifiers("notnight");
        // The shared cache data source factory is released before onCreate runs again on the same
        // application object.
        App.cacheDataSourceFactory.release();
        RuntimeEnvironment.getApplication().onCreate();
        return launch(new Intent(Intent.ACTION_MAIN), MainActivity.class);
    }

    /** The screen's theme is the night one exactly in night mode, and its text colour stays readable on its background. */
    private static void themeFollows(MainActivity screen, int mode) {
        // UI_MODE_NIGHT_MASK keeps only the night bits of uiMode, and only UI_MODE_NIGHT_YES
        // counts as night.
        boolean night = (screen.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        assertEquals(mode == AppCompatDelegate.MODE_NIGHT_YES, night);
        TypedValue background = new TypedValue();
        TypedValue text = new TypedValue();
        screen.getTheme().resolveAttribute(android.R.attr.colorBackground, background, true);
        screen.getTheme().resolveAttribute(R.attr.primaryTextColor, text, true);
        // Luminance runs from 0 for black to 1 for white, so a night background must resolve below
        // 0.5 and a day background at 0.5 or above.
        assertEquals(night, Color.luminance(background.data) < 0.5f);
        // Text and background must differ by more than 0.3 in luminance: white on black differs by
        // 1 and passes, while two near-equal greys fail.
        assertTrue(Math.abs(Color.luminance(text.data) - Color.luminance(background.data)) > 0.3f);
    }

    @Test
    public void rowsOpenContentPreferencesAndSupportChat() throws Exception {
        SettingsActivity settings = openSettings();
        tap(settings.findViewById(R.id.content_preference));
        ContentPreferencesActivity preferences = next(settings, ContentPreferencesActivity.class);
        // the languages on offer are the backend's four, a row each with its name; a tap ticks one
        RecyclerView languages = findView(preferences.getWindow().getDecorView(), RecyclerView.class);
        await("languages listed", () -> {
            layout(languages);
            // The wait needs four items, at least one laid-out row and the loading flag cleared,
            // so the tick is read after the load and not during it.
            return languages.getAdapter().getItemCount() == 4 && languages.getChildCount() > 0 && !preferences.viewModel.getLoading().get();
        });
        View row = languages.getChildAt(0);
        assertEquals(preferences.getString(R.string.english_text), ((TextView) row.findViewById(R.id.category_text)).getText().toString());
        View tick = row.findViewById(R.id.category_selected_check);
        // The tick state is read before the tap, so the check passes whether English starts ticked
        // or not.
        boolean ticked = tick.getVisibility() == View.VISIBLE;
        tap(row);
        assertEquals(!ticked, tick.getVisibility() == View.VISIBLE);
        tap(settings.findViewById(R.id.chat));
        CrispActivity chat = next(settings, CrispActivity.class);
        // The chat screen counts as open once its container holds the Crisp ChatFragment, and
        // settings stays open behind it.
        assertTrue(chat.getSupportFragmentManager().findFragmentById(R.id.fl_crisp_container) instanceof im.crisp.sdk.ui.ChatFragment);
        assertEquals(false, settings.isFinishing());
    }

    @Test
    public void languageRowShowsTheLanguageAndOpensTheList() throws Exception {
        SettingsActivity settings = openSettings();
        tap(settings.findViewById(R.id.language));
        DialogFragment sheet = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag(ActionDialogFragment.TAG);
        // The language name is built from languagePref in prefs_app, which is the value the sheet
        // is expected to show.
        String language = settings.getString(LanguageUtils.getLanguageNameRes(
                settings.getSharedPreferences("prefs_app", android.content.Context.MODE_PRIVATE).getString("languagePref", null)));
        await("language sheet", () -> sheet.getDialog() != null
                && findText(sheet.getDialog().getWindow().getDecorView(), language) != null);
        tap(findText(sheet.getDialog().getWindow().getDecorView(), language));
        ChooseLanguageListActivity list = next(settings, ChooseLanguageListActivity.class);

        // every language by its name, and a tick beside the current one only
        for (String code : new String[]{"en", "hi", "bn", "te", "mr", "ur", "kn", "ml", "or"}) {
            // Each of the nine codes must have its language name shown on the list screen.
            assertNotNull(code, findText(list.getWindow().getDecorView(), list.getString(LanguageUtils.getLanguageNameRes(code))));
        }
        // ticks is in the same order as the codes above.
        int[] ticks = {R.id.eng_tick, R.id.hin_tick, R.id.ben_tick, R.id.tel_tick, R.id.mar_tick, R.id.ur_tick, R.id.kan_tick, R.id.mal_tick, R.id.or_tick};
        int shown = 0;
        for (int tick : ticks) {
            if (list.findViewById(tick).getVisibility() == View.VISIBLE) shown++;
        }
        // Exactly one tick may be visible, and the test expects it to be English's.
        assertEquals(1, shown);
        assertEquals(View.VISIBLE, list.findViewById(R.id.eng_tick).getVisibility());
    }

    @Test
    public void logOutAfterASignUpLeavesAGuest() throws Exception {
        signUp(newEmail(), "secret123", "lia_loops");
        // the signed-up account's settings show the rows of a real account
        SettingsActivity settings = openSettings();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.logout).getVisibility());
        // the chat signs in as the new guest at once (the next start's chat forgets the probe); the main screens' chat hooks read the stored user type then
        AppPreferences stored = new AppPreferences(main.getSharedPreferences("prefs_app", android.content.Context.MODE_PRIVATE), new Authentication());
        List<String> typeAtChatSignIn = new ArrayList<>();
        // Hook.sync runs the probe each time DidAuthenticate fires and records the stored user
        // type at that moment.
        Hook probe = Hook.sync(data -> typeAtChatSignIn.add(stored.getAuthentication().getUserType()));
        ChatSDK.hook().addHook(probe, HookEvent.DidAuthenticate);
        tap(settings.findViewById(R.id.logout));
        main = next(settings, MainActivity.class);
        // Comparing as a set lets the hook fire more than once, provided the type was anonymous
        // every time; an empty list fails.
        assertEquals(Collections.singleton("anonymous"), new HashSet<>(typeAtChatSignIn));

        assertTrue(FirebaseAuth.getInstance().getCurrentUser().isAnonymous());
        SettingsActivity guest = openSettings();
        // A guest's settings hide the logout and blocked users rows.
        assertEquals(View.GONE, guest.findViewById(R.id.logout).getVisibility());
        assertEquals(View.GONE, guest.findViewById(R.id.blocked_users).getVisibility());
    }

    @Test
    public void aPushPreferenceIsStoredInTheAccount() throws Exception {
        signUp(newEmail(), "secret123", "max_moves");
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        SettingsActivity settings = openSettings();
        CompoundButton likes = sheetView(settings, R.id.push_notifications, R.id.likes_switch);
        // Likes start on for a new account, so one tap turns them off.
        assertTrue(likes.isChecked());
        likes.performClick();
        // the backend keeps it: the account's profile, as any screen loads it, has it off
        await("stored", () -> profileOf(uid).contains("\"LIKE_VIDEO\":false"));
        // COMMENT_VIDEO still being true shows that only the tapped switch changed.
        assertTrue(profileOf(uid).contains("\"COMMENT_VIDEO\":true"));
    }

    @Test
    public void whoCanCommentIsStoredInTheAccount() throws Exception {
        signUp(newEmail(), "secret123", "ivy_inks");
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        SettingsActivity settings = openSettings();
        android.widget.TextView comments = sheetView(settings, R.id.privacy, R.id.comment_access);
        assertEquals("Everyone", comments.getText().toString());
        tap(comments);
        // The choices open as a separate DialogFragment under the SettingsCommentFragment tag, not
        // in the ActionDialogFragment.
        DialogFragment choices = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("SettingsCommentFragment");
        await("choices shown", () -> choices.getDialog() != null && choices.getDialog().findViewById(R.id.radioButton2) != null);
        // radioButton2 is the choice that the backend stores as FRIENDS and the row labels
        // Friends.
        tap(choices.getDialog().findViewById(R.id.radioButton2));
        // the backend keeps it: the account's profile has it, and reopened settings offer it as the current choice
        await("stored", () -> profileOf(uid).contains("\"comments\":\"FRIENDS\""));
        await("the choice closes the sheet", () -> settings.getSupportFragmentManager().findFragmentByTag("SettingsCommentFragment") == null);
        // Settings is finished and reopened, so the label is read from a fresh screen.
        settings.finish();
        SettingsActivity again = openSettings();
        android.widget.TextView label = sheetView(again, R.id.privacy, R.id.comment_access);
        // the row's label shows the kept choice, not the one before
        assertEquals("Friends", label.getText().toString());
        tap(label);
        DialogFragment current = (DialogFragment) again.getSupportFragmentManager().findFragmentByTag("SettingsCommentFragment");
        await("choices shown again", () -> current.getDialog() != null && current.getDialog().findViewById(R.id.radioButton2) != null);
        // The reopened choices must preselect the stored option and leave the first one unchecked.
        assertTrue(((CompoundButton) current.getDialog().findViewById(R.id.radioButton2)).isChecked());
        assertTrue(!((CompoundButton) current.getDialog().findViewById(R.id.radioButton)).isChecked());
    }

    @Test
    public void policiesRowShowsTheTerms() throws Exception {
        SettingsActivity settings = openSettings();
        tap(sheetView(settings, R.id.policies, R.id.terms_and_conditions));
        await("terms shown", () -> {
            // The search looks through the child fragments of every fragment that settings holds,
            // because the WebviewFragment sits inside the policies sheet.
            for (androidx.fragment.app.Fragment sheet : settings.getSupportFragmentManager().getFragments()) {
                for (androidx.fragment.app.Fragment page : sheet.getChildFragmentManager().getFragments()) {
                    if (page instanceof app.veldarex.fragments.WebviewFragment && page.getView() != null) {
                        android.webkit.WebView web = findView(page.getView(), android.webkit.WebView.class);
                        // The first WebviewFragment with a view decides this try: true only if its
                        // web view last loaded the terms page, otherwise false without looking
                        // further.
                        return "https://vendor.example/policies/terms.html".equals(org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl());
                    }
                }
            }
            // No such fragment has a view yet, so the wait goes on.
            return false;
        });
    }

    /** Taps a settings row whose sheet it opens, and returns the view {@code id} in that sheet. */
    private static <T extends View> T sheetView(SettingsActivity settings, int row, int id) throws InterruptedException {
        // The sheet is looked up by ActionDialogFragment's tag after the tap, and the wait covers
        // both the dialog and the inner view being created; T lets callers assign the result
        // without a cast.
        tap(settings.findViewById(row));
        DialogFragment sheet = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag(ActionDialogFragment.TAG);
        await("sheet shown", () -> sheet.getDialog() != null && sheet.getDialog().findViewById(id) != null);
        return sheet.getDialog().findViewById(id);
    }

    /** The account's own profile as the backend answers it. */
    private String profileOf(String uid) {
        try {
            // Any failure is rethrown as an AssertionError, so profileOf can be called inside
            // await's lambdas.
            return app.veldarex.ui.profile.OtherUser.call(backend, uid, "query profile { profile }", "{}");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
