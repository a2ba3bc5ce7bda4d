package app.veldarex.ui.profile;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import app.veldarex.databinding.RegisterFormBinding;
import app.veldarex.databinding.ActivityRedeemGemsBinding;
import app.veldarex.databinding.ActivityGemsBinding;
import app.veldarex.start.FromStart;
import app.veldarex.ui.gems.AddPayoutActivity;
import app.veldarex.ui.gems.GemsActivity;
import app.veldarex.ui.gems.RedeemGemsActivity;
import app.veldarex.ui.profile.follow.FollowActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.remush.R;


/** Steps to the profile screens shared by the tests that go through them. */
public abstract class ProfileScreens extends FromStart {

    /** Opens the profile tab (a fresh profile screen each time) and returns it. */
    protected ProfileFragment profileTab() {
        BottomNavigationView navigation = main.findViewById(R.id.bottom_navigation);
        navigation.setSelectedItemId(R.id.action_home);
        navigation.setSelectedItemId(R.id.action_profile);
        idle();
        Fragment f = main.getSupportFragmentManager().findFragmentByTag("ProfileFragment");
        assertNotNull(f);
        return (ProfileFragment) f;
    }

    /** The data binding of a screen's content. */
    @SuppressWarnings("unchecked")
    protected static <B extends androidx.databinding.ViewDataBinding> B binding(Activity activity) {
        return (B) androidx.databinding.DataBindingUtil.getBinding(((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** My gems screen, from the profile header's gems count (the header drops taps in its first 600 ms of uptime). */
    protected GemsActivity gemsScreen() throws InterruptedException {
        View header = profileTab().requireView();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        header.findViewById(R.id.gems_count).performClick();
        return next(main, GemsActivity.class);
    }

    /**
     * From the gems screen, the redeem screen (showing {@code count} gems) saves a payout method
     * with the payee's name, account, email and phone; the redeem screen opened again reads the
     * email back and is sent a redeem of 100 gems. Returns that second redeem screen.
     */
    protected static RedeemGemsActivity redeem100ToNewPayout(GemsActivity gems,
            String count, String name, String account, String email, String phone) throws InterruptedException {
        ((ActivityGemsBinding) binding(gems)).loaderInclude.secondaryAction.performClick();
        RedeemGemsActivity redeem = next(gems, RedeemGemsActivity.class);
        ActivityRedeemGemsBinding form = binding(redeem);
        await("gems count shown", () -> count.equals(form.titleText.getText().toString()));
        form.primaryButton.performClick();
        AddPayoutActivity add = next(redeem, AddPayoutActivity.class);
        RegisterFormBinding payout = binding(add);
        payout.passwordInput.setText(name);
        payout.nameInput.setText(account);
        payout.emailInput.setText(email);
        payout.confirmInput.setText(phone);
        payout.submitButton.performClick();
        await("payout method saved", add::isFinishing);

        ((ActivityGemsBinding) binding(gems)).loaderInclude.secondaryAction.performClick();
        RedeemGemsActivity again = next(gems, RedeemGemsActivity.class);
        ActivityRedeemGemsBinding second = binding(again);
        await("payout method read back", () -> email.equals(second.captionText.getText().toString()));
        second.inputField.setText("100");
        second.actionButton.performClick();
        return again;
    }

    /** Signs in, opens my profile (the backend meets the new user), lets Ana follow me and opens the profile tab again. */
    protected View myProfileFollowedByAna() throws Exception {
        signIn("tess@example.com");
        ProfileFragment first = profileTab();
        await("my profile loaded", () -> first.viewModel.getUser() != null && first.viewModel.getUser().getEmail() != null);
        OtherUser.anaFollows(backend, FirebaseAuth.getInstance().getCurrentUser().getUid());
        View profile = profileTab().requireView();
        await("Ana counted as my follower", () -> "1".contentEquals(((TextView) profile.findViewById(R.id.followers_count)).getText()));
        // the header's click handler drops taps in the first 600 ms of uptime
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return profile;
    }

    /** Ana's profile, opened from my followers, with her preferences loaded. */
    protected ProfileActivity anasProfile() throws Exception {
        View profile = myProfileFollowedByAna();
        profile.findViewById(R.id.followers_count).performClick();
        FollowActivity followers = next(main, FollowActivity.class);
        clickRow(followers.getWindow().getDecorView(), "ana.films");
        ProfileActivity ana = next(followers, ProfileActivity.class);
        await("preferences loaded", () -> ana.viewModel.getUser().getPreferences() != null);
        return ana;
    }

    /** Clicks the list row that shows {@code text}. */
    protected static void clickRow(View screen, String text) throws InterruptedException {
        await("row " + text, () -> findText(screen, text) != null);
        View row = findText(screen, text);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    /** The first list in the view tree, or null. */
    protected static RecyclerView firstList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = firstList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** My uploads page, once firstUpload has found it. */
    protected app.veldarex.ui.profile.uploads.ProfileVideosFragment uploads;
    /** The draft's date the upload sends, to the second. */
    protected static final long SENT = 1700000000000L;

    /** Posts from the New Post screen with this caption and runs the upload service it starts; the post's id. */
    protected static long post(app.veldarex.ui.post.NewPostActivity post, String caption) {
        app.veldarex.databinding.PostEditBinding form = androidx.databinding.DataBindingUtil.getBinding(
                ((android.view.ViewGroup) post.findViewById(android.R.id.content)).getChildAt(0));
        form.editor.setText(caption);
        form.fourthButton.performClick();
        android.content.Intent upload = startedService(app.veldarex.services.upload.PostUploadService.class);
        org.robolectric.Robolectric.buildService(app.veldarex.services.upload.PostUploadService.class, upload).create().startCommand(0, 1);
        return upload.getLongExtra("INTENT_POST_ID", -1);
    }

    /** The first row of my uploads page on a fresh profile tab. */
    protected View firstUpload() throws InterruptedException {
        Fragment profile = profileTab();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        await("uploads page", () -> {
            for (Fragment f : profile.getChildFragmentManager().getFragments()) {
                if (f instanceof app.veldarex.ui.profile.uploads.ProfileVideosFragment && f.getView() != null) uploads = (app.veldarex.ui.profile.uploads.ProfileVideosFragment) f;
            }
            return uploads != null;
        });
        RecyclerView list = findView(uploads.requireView(), RecyclerView.class);
        // behind the placeholder rows
        await("my video listed", () -> {
            layout(list);
            return list.getChildAt(0) != null && list.getChildAt(0).findViewById(R.id.more_options) != null;
        });
        return list.getChildAt(0);
    }

    /** Posts a clip to the backend as the signed-in user, the way the upload worker sends it; the video's id. */
    protected String upload(String title) throws Exception {
        String boundary = "b0undary";
        HttpURLConnection c = (HttpURLConnection) new URL(backend.url() + "backend/v1/upload/video").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        c.setRequestProperty("Authorization", main.viewModel.getAppPref().getAuthentication().typedToken());
        String body = "--" + boundary + "\r\nContent-Disposition: form-data; name=\"title\"\r\n\r\n" + title + "\r\n"
                + "--" + boundary + "\r\nContent-Disposition: form-data; name=\"createdAt\"\r\n\r\n" + new java.util.Date(SENT) + "\r\n"
                + "--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"v.mp4\"\r\n\r\nftyp\r\n"
                + "--" + boundary + "--\r\n";
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        if (c.getResponseCode() != 200) {
            throw new AssertionError(new String(c.getErrorStream().readAllBytes(), StandardCharsets.UTF_8));
        }
        String answer = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return answer.replaceAll("(?s).*\"eventId\"\\s*:\\s*\"e(\\w+)\".*", "$1");
    }
}
