package app.veldarex.ui.profile.uploads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import app.veldarex.ui.profile.ProfileScreens;
import com.remush.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** Job 11: a video of mine in the profile's uploads is deleted from its options; the backend no longer lists it. */
public class DeleteUploadFromStartTest extends ProfileScreens {
    private ProfileVideosFragment uploads;
    /** The draft's date the upload sends, to the second. */
    private static final long SENT = 1700000000000L;

    @Test
    public void deletedUploadIsGoneAfterReload() throws Exception {
        signIn("uploader@example.com");
        upload("Sunset run");
        View row = firstUpload();
        // the date the worker sent (Date.toString) is the one the uploads list keeps for the post
        await("my post stored", () -> !uploads.viewModel.getUploads().getValue().isEmpty());
        app.veldarex.data.local.entity.PostDraft post = uploads.viewModel.getUploads().getValue().get(0);
        assertEquals(SENT, post.getCreatedAt().getTime());
        assertEquals(app.veldarex.data.enums.PostStatus.COMPLETED, post.getPostStatus());
        row.findViewById(R.id.more_options).performClick();
        ShadowAlertDialog.getLatestDialog().findViewById(R.id.delete_video).performClick();
        idle();
        ShadowAlertDialog.getLatestDialog().findViewById(R.id.delete).performClick();
        await("deleted in the backend", () -> Boolean.TRUE.equals(uploads.viewModel.getDeleteStatus().getValue()));

        View profile = profileTab().requireView();
        await("uploads empty after reload", () -> findText(profile, "No uploads yet") != null);
    }

    /** The first row of my uploads page on a fresh profile tab. */
    private View firstUpload() throws InterruptedException {
        Fragment profile = profileTab();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        await("uploads page", () -> {
            for (Fragment f : profile.getChildFragmentManager().getFragments()) {
                if (f instanceof ProfileVideosFragment && f.getView() != null) uploads = (ProfileVideosFragment) f;
            }
            return uploads != null;
        });
        RecyclerView list = findView(uploads.requireView(), RecyclerView.class);
        // behind the placeholder rows
        await("my video listed", () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.getChildAt(0) != null && list.getChildAt(0).findViewById(R.id.more_options) != null;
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
                + "--" + boundary + "\r\nContent-Disposition: form-data; name=\"createdAt\"\r\n\r\n" + new java.util.Date(SENT) + "\r\n"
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
