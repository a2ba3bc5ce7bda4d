/*
 * Overrides FromStart's setup to start only the backend, so each test makes the first launch
 * itself with no language stored. One case picks the language and shows that a second launch goes
 * straight to MainActivity and its home fragment. The other opens the policy and terms links and
 * reads back the address each sheet's WebView loaded.
 */
package app.veldarex.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;

import app.veldarex.MainActivity;
import app.veldarex.onboarding.ChooseLanguageActivity;
import backend.BackendServer;

import com.remush.R;

import org.junit.Before;
import org.junit.Test;

/**
 * On a fresh install: the first launch asks for the language, a later launch goes
 * straight to the main screen; the language screen shows the privacy policy and the terms.
 */
public class FirstRunTest extends FromStart {

    /** Only the backend: these tests make the first launch themselves. */
    @Override
    @Before
    public void startProgram() throws Exception {
        // With the superclass setup skipped, main stays null and no screen is open. stopBackend
        // still runs after each test because it is not overridden.
        backend = BackendServer.start();
    }

    @Test
    public void firstLaunchAsksTheLanguageOnceThenOpensMain() throws Exception {
        ChooseLanguageActivity language = launch(new Intent(Intent.ACTION_MAIN), ChooseLanguageActivity.class);
        assertNotNull(findText(language.findViewById(R.id.language), "English"));
        // Confirming the preselected language moves the screen on; next then asserts that the
        // screen it starts is MainActivity.
        language.findViewById(R.id.choose_btn).performClick();
        next(language, MainActivity.class);

        MainActivity again = launch(new Intent(Intent.ACTION_MAIN), MainActivity.class);
        // The home fragment is looked up by tag, so this string must match the tag MainActivity
        // adds it with.
        assertNotNull(again.getSupportFragmentManager().findFragmentByTag("HomeMainFragment"));
    }

    @Test
    public void languageScreenOpensThePrivacyPolicyAndTheTerms() throws Exception {
        ChooseLanguageActivity language = launch(new Intent(Intent.ACTION_MAIN), ChooseLanguageActivity.class);
        assertEquals("https://company.example/policies/privacy.html", open(language, R.id.privacy_policy, "Privacy policy"));
        assertEquals("https://company.example/policies/terms.html", open(language, R.id.terms_and_conditions, "Terms and conditions"));
    }

    /** Clicks the link, returns the address the sheet's web view loads and closes the sheet. */
    private static String open(ChooseLanguageActivity language, int link, String title) throws InterruptedException {
        language.findViewById(link).performClick();
        DialogFragment[] sheet = new DialogFragment[1];
        // The sheet counts as shown only once it is found by tag, has a dialog, and has a WebView
        // in that dialog's window. The one-element array lets the polling lambda hand the fragment
        // out.
        await("the sheet " + title, () -> (sheet[0] = (DialogFragment) language.getSupportFragmentManager()
                .findFragmentByTag("ActionDialogFragment")) != null && sheet[0].getDialog() != null
                && findView(sheet[0].getDialog().getWindow().getDecorView(), WebView.class) != null);
        View content = sheet[0].getDialog().getWindow().getDecorView();
        assertNotNull(title, findText(content, title));
        // Robolectric's WebView fetches nothing; its shadow only records the last URL it was asked
        // to load.
        String url = shadowOf(findView(content, WebView.class)).getLastLoadedUrl();
        sheet[0].dismiss();
        // Idling lets the dismissal finish before the next link is clicked; otherwise the tag
        // lookup could still find the old sheet.
        idle();
        return url;
    }
}
