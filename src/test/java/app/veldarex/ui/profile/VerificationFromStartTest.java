/*
 * Tests the get-verified flow against the backend's rule. threeVideosLiked creates a user with
 * three uploads and has other accounts like them. verificationScreen reaches the verification
 * screen through the profile menu and settings, and statusInBackend reads the stored status. The
 * tests cover applying with enough likes, being held back with nine, and leaving unverified. Each
 * screen's result is passed back by hand through settings to the profile.
 */
package app.veldarex.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.veldarex.ui.profile.verification.ProfileVerificationActivity;
import app.veldarex.ui.settings.SettingsActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.remush.R;

import org.junit.Test;

/** Get verified: the backend's rule asks for 3 videos of mine and 10 likes on them (seed.json "verification"). */
public class VerificationFromStartTest extends ProfileScreens {

    /** Three uploads of mine, liked {@code likes} times by other accounts through the backend's like action. */
    private String threeVideosLiked(String email, int likes) throws Exception {
        signIn(email);
        ProfileFragment first = profileTab();
        // Waiting for my email ensures the backend knows me before uploads are sent under my
        // token.
        await("my profile loaded", () -> first.viewModel.getUser() != null && first.viewModel.getUser().getEmail() != null);
        String me = FirebaseAuth.getInstance().getCurrentUser().getUid();
        for (String title : new String[]{"Clip one", "Clip two", "Clip three"}) {
            upload(title);
        }
        List<String> ids = new ArrayList<>();
        // Asked as seed-ana with my userId, the profile lists up to ten of my videos, enough to
        // see all three.
        String profile = OtherUser.call(backend, "seed-ana", "query profile { profile }", "{\"userId\":\"" + me + "\",\"limit\":10,\"skip\":0}");
        for (JsonElement v : JsonParser.parseString(profile).getAsJsonObject().getAsJsonObject("data").getAsJsonObject("profile").getAsJsonArray("videos")) {
            ids.add(v.getAsJsonObject().get("id").getAsString());
        }
        assertEquals(3, ids.size());
        String[] fans = {"seed-ana", "seed-ben", "fan-3", "fan-4"};
        // fans[i / 3] with ids.get(i % 3) gives each account the three videos in turn, so no
        // account likes a video twice. For 12 likes, ana, ben, fan-3 and fan-4 each like all
        // three, giving 4 per video. For 9 likes, the first three accounts do, giving 3 per video.
        // More than 12 would index past fans.
        for (int i = 0; i < likes; i++) {
            String answer = OtherUser.call(backend, fans[i / 3], "mutation createEventAndActionMutation { createEventAndAction }",
                    "{\"videoId\":\"" + ids.get(i % 3) + "\",\"action\":\"LIKE\"}");
            // A like that errors fails the test here, with the answer as the message.
            assertFalse(answer, answer.contains("\"errors\""));
        }
        return me;
    }

    /** Settings from the profile tab's menu (once the profile holds my status), then its verification row. */
    private SettingsActivity settings;

    private ProfileVerificationActivity verificationScreen(String status) throws InterruptedException {
        ProfileFragment profile = profileTab();
        // String.valueOf turns a null status into "null", so the wait passes only once the loaded
        // status matches.
        await("status " + status + " loaded", () -> profile.viewModel.getUser() != null
                && String.valueOf(profile.viewModel.getUser().getVerificationStatus()).equals(status));
        Toolbar toolbar = profile.requireView().findViewById(R.id.toolbar);
        // The toolbar's menu is filled after the view exists, so the test waits for the settings
        // item.
        await("profile menu", () -> toolbar.getMenu().findItem(R.id.action_settings) != null);
        toolbar.getMenu().performIdentifierAction(R.id.action_settings, 0);
        settings = next(main, SettingsActivity.class);
        // Runs the settings screen's main-looper work due within the next 1.1 s before its
        // verification row is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        settings.findViewById(R.id.profile_verification).performClick();
        return next(settings, ProfileVerificationActivity.class);
    }

    private String statusInBackend(String me) throws Exception {
        // Sent as me with empty variables. The status is read from the profile the answer carries.
        return JsonParser.parseString(OtherUser.call(backend, me, "query profile { profile }", "{}")).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonObject("profile").get("verificationStatus").getAsString();
    }

    @Test
    public void threeVideosWithTenLikesApplyAndTheRequestIsProcessing() throws Exception {
        String me = threeVideosLiked("vera@example.com", 12);
        ProfileVerificationActivity screen = verificationScreen("UNVERIFIED");
        View apply = screen.findViewById(R.id.action_button);
        await("both requirements met", () -> screen.findViewById(R.id.close_icon).getVisibility() == View.VISIBLE
                && screen.findViewById(R.id.right_icon).getVisibility() == View.VISIBLE && apply.isEnabled());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.body_layout).getVisibility());
        apply.performClick();
        await("request shown as processing", () -> screen.findViewById(R.id.header_layout).getVisibility() == View.VISIBLE);
        // Applying swaps the requirements body for the processing header.
        assertEquals(View.GONE, screen.findViewById(R.id.body_layout).getVisibility());
        assertEquals("PROCESSING", statusInBackend(me));

        // back from each screen, its result carries the status to settings and on to my profile,
        // whose verification screen then opens on its processing panel
        screen.onBackPressed();
        // Robolectric does not deliver a finished activity's result, so each result is handed by
        // hand to the screen that started it: first settings, then main.
        shadowOf(settings).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        settings.onBackPressed();
        shadowOf(main).receiveResult(settings.getIntent(), shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());
        // The status is expected to reach the profile through those results, and the verification
        // screen opened from it starts on the processing panel.
        ProfileVerificationActivity again = verificationScreen("PROCESSING");
        await("processing panel on reopening", () -> again.findViewById(R.id.header_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, again.findViewById(R.id.body_layout).getVisibility());
    }

    @Test
    public void nineLikesAreTooFewToApply() throws Exception {
        String me = threeVideosLiked("nine@example.com", 9);
        ProfileVerificationActivity screen = verificationScreen("UNVERIFIED");
        // the answer marks the videos requirement met: its inactive badge (shown until then) gives way
        await("the eligibility answer", () -> screen.findViewById(R.id.share_icon).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.close_icon).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.left_icon).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.right_icon).getVisibility());
        assertFalse(screen.findViewById(R.id.action_button).isEnabled());
        assertTrue(screen.findViewById(R.id.body_layout).getVisibility() == View.VISIBLE);
        // Too few likes leave the backend status untouched.
        assertEquals("UNVERIFIED", statusInBackend(me));
    }

    @Test
    public void leavingTheVerificationScreenUnverifiedKeepsTheProfileUnverified() throws Exception {
        signIn("una@example.com");
        ProfileVerificationActivity screen = verificationScreen("UNVERIFIED");
        // Keeps the profile screen that started settings, because the results passed below must
        // reach this same instance.
        ProfileFragment profile = (ProfileFragment) main.getSupportFragmentManager().findFragmentByTag("ProfileFragment");
        // no videos yet: back without applying, the screen's result (UNVERIFIED) goes through settings to my profile
        screen.onBackPressed();
        shadowOf(settings).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        settings.onBackPressed();
        shadowOf(main).receiveResult(settings.getIntent(), shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());
        // Runs the main looper so the result handling updates the profile before it is checked.
        idle();
        assertEquals("UNVERIFIED", String.valueOf(profile.viewModel.getUser().getVerificationStatus()));
        assertFalse("my profile marks me as verified", profile.viewModel.getUser().isAccountVerified());
        assertEquals(View.GONE, profile.requireView().findViewById(R.id.verified_btn).getVisibility());
    }
}
