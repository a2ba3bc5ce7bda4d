package app.veldarex.ui.boost;

import static org.junit.Assert.assertNotNull;

import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import app.veldarex.start.FromStart;
import app.veldarex.ui.profile.uploads.ProfileVideosFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.remush.R;

import static org.robolectric.Shadows.shadowOf;

/** Job 7: a video of mine in the profile's uploads; its menu boosts it; the boost is then under review (issue 13). */
public class BoostFromStartTest extends FromStart {

    @Test
    public void uploadedVideoIsBoostedAndThenUnderReview() throws Exception {
        signIn("booster@example.com");
        upload("Sunset run");
        View row = firstUpload();
        row.findViewById(R.id.more_options).performClick();
        ShadowAlertDialog.getLatestDialog().findViewById(R.id.boost_video).performClick();
        BoostActivity boost = next(main, BoostActivity.class);
        SeekBar seekBar = boost.findViewById(R.id.seek_bar);
        await("boost options shown", seekBar::isEnabled);
        seekBar.setProgress(1);
        seekBar.setProgress(0);
        boost.findViewById(R.id.boostBtn).performClick();
        await("boost submitted", () -> boost.getSupportFragmentManager().findFragmentByTag("DIALOG") != null);
        View dialog = ((androidx.fragment.app.DialogFragment) boost.getSupportFragmentManager().findFragmentByTag("DIALOG")).getDialog().getWindow().getDecorView();
        await("submitted shown", () -> findText(dialog, boost.getString(R.string.boost_verification_submitted_title)) != null);

        // the menu again: the backend now reports the boost, so its review screen opens
        firstUpload().findViewById(R.id.more_options).performClick();
        ShadowAlertDialog.getLatestDialog().findViewById(R.id.boost_video).performClick();
        next(main, BoostUnderReviewActivity.class);
    }

    /** The first row of my uploads page on the profile tab. */
    private View firstUpload() throws InterruptedException {
        BottomNavigationView navigation = main.findViewById(R.id.bottom_navigation);
        navigation.setSelectedItemId(R.id.action_home);
        navigation.setSelectedItemId(R.id.action_profile);
        idle();
        Fragment profile = main.getSupportFragmentManager().findFragmentByTag("ProfileFragment");
        assertNotNull(profile);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ProfileVideosFragment[] uploads = new ProfileVideosFragment[1];
        await("uploads page", () -> {
            for (Fragment f : profile.getChildFragmentManager().getFragments()) {
                if (f instanceof ProfileVideosFragment && f.getView() != null) uploads[0] = (ProfileVideosFragment) f;
            }
            return uploads[0] != null;
        });
        RecyclerView list = findView(uploads[0].requireView(), RecyclerView.class);
        // the placeholder rows first, then my video's row with its menu
        await("my video listed", () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.more_options) != null;
        });
        return list.getChildAt(0);
    }

    /** Posts a clip to the backend as the signed-in user, the way the upload worker sends it. */
    private void upload(String title) throws Exception {
        String boundary = "b0undary";
        HttpURLConnection c = (HttpURLConnection) new URL(backend.url() + "backend/v1/upload/video").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        c.setRequestProperty("Authorization", main.viewModel.getAppPref().getAuthentication().typedToken());
        String body = "--" + boundary + "\r\nContent-Disposition: form-data; name=\"title\"\r\n\r\n" + title + "\r\n"
                + "--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"v.mp4\"\r\n\r\nftyp\r\n"
                + "--" + boundary + "--\r\n";
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        if (c.getResponseCode() != 200) {
            throw new AssertionError(new String(c.getErrorStream().readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
