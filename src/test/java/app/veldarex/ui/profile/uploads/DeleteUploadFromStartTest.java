/*
 * Follows one upload from sign-in to deletion through the profile screens. After the upload, the
 * first row of the uploads list is taken and its stored PostDraft is checked against SENT and
 * COMPLETED. The row's options dialog, and then a confirm dialog, delete the post, and the view
 * model's delete status reports the backend's answer. A fresh profile tab must then show the empty
 * uploads text.
 */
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

/** A video of mine in the profile's uploads is deleted from its options; the backend no longer lists it. */
public class DeleteUploadFromStartTest extends ProfileScreens {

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
        // Both the options dialog and the confirm dialog are AlertDialogs, so getLatestDialog
        // returns the options one here and, after idle, the confirm one.
        ShadowAlertDialog.getLatestDialog().findViewById(R.id.delete_video).performClick();
        idle();
        ShadowAlertDialog.getLatestDialog().findViewById(R.id.delete).performClick();
        // The status is compared with Boolean.TRUE, so a null or false value keeps the wait going.
        await("deleted in the backend", () -> Boolean.TRUE.equals(uploads.viewModel.getDeleteStatus().getValue()));

        View profile = profileTab().requireView();
        await("uploads empty after reload", () -> findText(profile, "No uploads yet") != null);
    }
}
