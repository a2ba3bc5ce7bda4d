/*
 * Runs the gems creator program end to end against the backend. applied() builds the creator state
 * in order: sign in, upload three clips, send ten likes from other accounts, add 200000 views,
 * request verification, verify the phone with its SMS code, have the backend review, then apply.
 * Because applied sets the shared fields me and firstVideo, the last test calls it before the
 * backend review and the later views. applyScreen reaches the apply screen only after a fresh
 * profile tab shows the wanted statuses. myProfile asks the backend directly, so assertions do not
 * depend on what the screens show.
 */
package app.veldarex.ui.gems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import app.veldarex.databinding.ContentBinding;
import app.veldarex.databinding.ActivityRedeemGemsBinding;
import app.veldarex.databinding.ActivityGemsBinding;
import app.veldarex.ui.profile.OtherUser;
import app.veldarex.ui.profile.ProfileFragment;
import app.veldarex.ui.profile.ProfileScreens;
import app.veldarex.ui.profile.verification.ProfileVerificationActivity;
import app.veldarex.ui.settings.SettingsActivity;
import app.veldarex.ui.settings.account.AccountPreferencesInputActivity;
import app.veldarex.views.dialog.ActionDialogFragment;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.remush.R;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

/**
 * The creator program from the start: a verified profile with 200000 views and a
 * verified phone applies for gems; once the backend's reviewer approves, views earn gems, a payout
 * is accepted and the gems history lists it.
 */
public class CreatorProgramFromStartTest extends ProfileScreens {
    /**
     * The signed-in account's uid, set by applied and used for backend calls made as this account;
     * it stays null until applied runs, so myProfile and backend.review need applied first.
     */
    private String me;
    /**
     * The id of the first entry in the backend's videos list after the uploads; all views, and so
     * the gems earned later, go to this video.
     */
    private String firstVideo;

    /** A new account: the apply screen shows no views yet, the verification request and no apply button. */
    @Test
    public void theApplyScreenShowsMyViewsAndVerificationFromTheBackend() throws Exception {
        signIn("apply@example.com");
        // A fresh account has no gems status at all, and applyScreen compares String.valueOf of
        // it, which is why the literal "null" is passed.
        ApplyForGemsActivity apply = applyScreen("UNVERIFIED", "null");

        ContentBinding screen = binding(apply);
        assertEquals("0 " + apply.getString(R.string.cumulative_views), screen.toolbarTitle.getText().toString());
        assertEquals(View.VISIBLE, screen.retryButton.getVisibility());
        assertNotEquals(View.VISIBLE, screen.actionButton.getVisibility());
    }

    @Test
    public void aVerifiedCreatorWithViewsAndPhoneAppliesForGems() throws Exception {
        // applied returns the binding of the reopened apply screen after its application was
        // submitted.
        ContentBinding screen = applied("creator@example.com");

        assertEquals(View.VISIBLE, screen.container.getVisibility());
        assertEquals(View.GONE, screen.headerLayout.getVisibility());
        assertEquals(View.GONE, screen.actionButton.getVisibility());
        // After applying, the latest dialog carries an okay button.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.okay));
        // Read straight from the backend: PROCESSING means the application waits on review.
        assertEquals("PROCESSING", myProfile().get("gemsVerificationStatus").getAsString());
    }

    @Test
    public void anApprovedCreatorsViewsEarnGemsAndAPayoutIsInTheHistory() throws Exception {
        applied("earner@example.com");
        // review approves the pending gems application; the 10000 extra views on the first video
        // are what the history below lists as +100.
        backend.review(me);
        backend.watch(firstVideo, 10000);

        // Both statuses must have reached the profile before this screen is opened; the unlocked
        // text is shown on it.
        ApplyForGemsActivity apply = applyScreen("VERIFIED", "UNLOCKED");
        ContentBinding screen = binding(apply);
        assertEquals(apply.getString(R.string.gems_unlocked_text), screen.errorText.getText().toString());
        // On an unlocked account titleText is the way to the gems screen.
        screen.titleText.performClick();
        GemsActivity gems = next(apply, GemsActivity.class);
        // Redeems 100 to a newly added payout method and returns the redeem screen, which finishes
        // once the backend accepts the request.
        RedeemGemsActivity again = redeem100ToNewPayout(gems, "100", "Earner", "earner@okbank", "earner.payout@example.com", "9000000002");
        await("redeem accepted", again::isFinishing);

        // a fresh gems screen from my profile: the history lists the payout, the count dropped
        GemsActivity fresh = gemsScreen();
        ((ActivityGemsBinding) binding(fresh)).loaderInclude.tabs.getTabAt(1).select();
        // The tab change only takes effect once the main looper has run.
        idle();
        // A one-element array lets the lambda below record the fragment it finds, since a lambda
        // cannot assign a local variable.
        GemsHistoryFragment[] history = new GemsHistoryFragment[1];
        // The history fragment is taken only once it has a view, so requireView below cannot
        // throw.
        await("history tab", () -> {
            for (Fragment f : fresh.getSupportFragmentManager().getFragments()) {
                if (f instanceof GemsHistoryFragment && f.getView() != null) history[0] = (GemsHistoryFragment) f;
            }
            return history[0] != null;
        });
        RecyclerView list = findView(history[0].requireView(), RecyclerView.class);
        // Two rows are expected: the 100 earned and the 100 paid out.
        await("earned and paid out listed", () -> list.getAdapter().getItemCount() == 2);
        // Each row is scrolled to and laid out before its text is searched, because a RecyclerView
        // has no child view for a row until a layout pass creates it.
        shownRow(list, 0);
        assertNotNull(findText(list, "+100"));
        shownRow(list, 1);
        assertNotNull(findText(list, "-100"));
        ((ActivityGemsBinding) binding(fresh)).loaderInclude.secondaryAction.performClick();
        ActivityRedeemGemsBinding last = binding(next(fresh, RedeemGemsActivity.class));
        await("count dropped", () -> "0".equals(last.titleText.getText().toString()));
        // The backend agrees: 100 earned minus 100 redeemed leaves 0.
        assertEquals(0, myProfile().get("gems").getAsJsonObject().get("count").getAsInt());
        // back on my profile, its header shows the count the gems screen handed back
        fresh.onBackPressed();
        shadowOf(main).receiveResult(fresh.getIntent(), shadowOf(fresh).getResultCode(), shadowOf(fresh).getResultIntent());
        View header = main.getSupportFragmentManager().findFragmentByTag("ProfileFragment").requireView();
        assertEquals("0", ((TextView) header.findViewById(R.id.gems_count)).getText().toString());
    }

    /**
     * Me, signed in, with three clips liked ten times by others (the backend's verification rule)
     * and watched 200000 times; from the apply screen I ask for verification, which the reviewer
     * approves, and verify my phone with its SMS code; the apply screen reopened then applies.
     */
    private ContentBinding applied(String email) throws Exception {
        // signIn, then wait for the profile to carry an email, so the current user's uid is read
        // only after the account has fully loaded.
        signIn(email);
        ProfileFragment first = profileTab();
        await("my profile loaded", () -> first.viewModel.getUser() != null && first.viewModel.getUser().getEmail() != null);
        me = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // Three uploads, so the likes below can be spread over three clips.
        for (String title : new String[]{"Clip one", "Clip two", "Clip three"}) {
            upload(title);
        }
        JsonArray videos = myProfile().getAsJsonArray("videos");
        firstVideo = videos.get(0).getAsJsonObject().get("id").getAsString();
        String[] fans = {"seed-ana", "seed-ben", "fan-3", "fan-4"};
        // i / 3 picks the fan: likes 0 to 2 come from the first fan, 3 to 5 from the second, 6 to
        // 8 from the third, and like 9 from the fourth. i % 3 cycles the clip, so the ten likes
        // land 4, 3 and 3 on the three clips.
        for (int i = 0; i < 10; i++) {
            OtherUser.call(backend, fans[i / 3], "mutation createEventAndActionMutation { createEventAndAction }",
                    "{\"videoId\":\"" + videos.get(i % 3).getAsJsonObject().get("id").getAsString() + "\",\"action\":\"LIKE\"}");
        }
        // All 200000 views go to the first video; a new profile tab is opened afterwards so its
        // user reloads with the new total.
        backend.watch(firstVideo, 200000);
        ProfileFragment watched = profileTab();
        await("my views loaded", () -> watched.viewModel.getUser() != null && watched.viewModel.getUser().getTotalViewsCount() >= 200000);

        // Still unverified, so the footer shows and the apply button stays hidden.
        ApplyForGemsActivity apply = applyScreen("UNVERIFIED", "null");
        ContentBinding screen = binding(apply);
        assertEquals(View.VISIBLE, screen.footerLayout.getVisibility());
        assertNotEquals(View.VISIBLE, screen.actionButton.getVisibility());
        // retryButton leads to profile verification, whose request button is enabled only once the
        // likes and views meet its requirements.
        screen.retryButton.performClick();
        ProfileVerificationActivity verification = next(apply, ProfileVerificationActivity.class);
        View request = verification.findViewById(R.id.action_button);
        await("verification requirements met", request::isEnabled);
        request.performClick();
        await("verification requested", () -> verification.findViewById(R.id.header_layout).getVisibility() == View.VISIBLE);
        // Back out of verification and hand its result to the apply screen, as Android would.
        verification.onBackPressed();
        shadowOf(apply).receiveResult(verification.getIntent(), shadowOf(verification).getResultCode(), shadowOf(verification).getResultIntent());

        // secondaryButton leads to the phone entry screen.
        screen.secondaryButton.performClick();
        AccountPreferencesInputActivity input = next(apply, AccountPreferencesInputActivity.class);
        ((CountryCodePicker) input.findViewById(R.id.ccp)).setCountryForNameCode("US");
        ((EditText) input.findViewById(R.id.phone_number_edt)).setText("2025550177");
        // 1.1 seconds of main-looper time pass before each click, so the app's one-second click
        // guard lets the click through.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        input.findViewById(R.id.save).performClick();
        idle();
        // The code entry sheet is the ActionDialogFragment found by its TAG.
        DialogFragment sheet = (DialogFragment) input.getSupportFragmentManager().findFragmentByTag(ActionDialogFragment.TAG);
        // The code is looked up by the full number: the US country code puts +1 before 2025550177,
        // giving +12025550177.
        await("code sent", () -> sheet.getDialog() != null && FirebaseAuth.getInstance().lastCodeSentTo("+12025550177") != null);
        ((EditText) sheet.getDialog().findViewById(R.id.pin_entry)).setText(FirebaseAuth.getInstance().lastCodeSentTo("+12025550177"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        sheet.getDialog().findViewById(R.id.submit_button).performClick();
        // The right code finishes the input screen; its result, handed to the apply screen, makes
        // bottomLayout visible.
        await("phone verified", input::isFinishing);
        shadowOf(apply).receiveResult(input.getIntent(), shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());
        assertEquals(View.VISIBLE, screen.bottomLayout.getVisibility());

        // the maker's reviewer approves the verification request (nothing in the app does)
        backend.review(me);
        // After review the profile must read VERIFIED before the reopened apply screen shows its
        // apply button.
        ApplyForGemsActivity reopened = applyScreen("VERIFIED", "null");
        ContentBinding ready = binding(reopened);
        assertEquals(View.VISIBLE, ready.actionButton.getVisibility());
        ready.actionButton.performClick();
        // headerLayout going away marks the application as submitted.
        await("application submitted", () -> ready.headerLayout.getVisibility() == View.GONE);
        return ready;
    }

    /** The apply screen from my profile's menu, settings and its "earn money" row, once the profile holds these statuses. */
    private ApplyForGemsActivity applyScreen(String status, String gems) throws InterruptedException {
        // A new profile tab on every call, so its user reloads from the backend.
        ProfileFragment profile = profileTab();
        // String.valueOf turns a null status into "null", so callers pass "null" to wait for a
        // status that is not set.
        await("status " + status + " loaded", () -> profile.viewModel.getUser() != null
                && status.equals(String.valueOf(profile.viewModel.getUser().getVerificationStatus()))
                && gems.equals(String.valueOf(profile.viewModel.getUser().getGemsVerificationStatus())));
        Toolbar toolbar = profile.requireView().findViewById(R.id.toolbar);
        await("profile menu", () -> toolbar.getMenu().findItem(R.id.action_settings) != null);
        toolbar.getMenu().performIdentifierAction(R.id.action_settings, 0);
        SettingsActivity settings = next(main, SettingsActivity.class);
        // Lets the settings screen get past the one-second click guard before its row is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        settings.findViewById(R.id.gems_feature).performClick();
        return next(settings, ApplyForGemsActivity.class);
    }

    /** Lays the list out (one screen high) showing row {@code position}. */
    private static void shownRow(RecyclerView list, int position) {
        // scrollToPosition only records the target; the layout pass that follows is what creates
        // the row's view.
        list.scrollToPosition(position);
        layout(list);
    }

    /** My profile as the backend answers it, with my gems. */
    private JsonObject myProfile() throws Exception {
        // Two calls made as this account: the profile query, then usergems, whose gems object is
        // added to the profile under "gems". Callers read gems.count and gemsVerificationStatus
        // from the result.
        JsonObject data = JsonParser.parseString(OtherUser.call(backend, me, "query profile { profile }", "{\"limit\":10,\"skip\":0}"))
                .getAsJsonObject().getAsJsonObject("data");
        JsonObject profile = data.getAsJsonObject("profile");
        profile.add("gems", JsonParser.parseString(OtherUser.call(backend, me, "query gemsCount { usergems }", "{}"))
                .getAsJsonObject().getAsJsonObject("data").getAsJsonObject("usergems").get("gems"));
        return profile;
    }
}
