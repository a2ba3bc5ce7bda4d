/*
 * Makes an upload fail and then re-posts it from the uploads page. An empty file is shared into
 * the main activity, whose started intent carries the draft id. A NewPostActivity built with that
 * id and path posts the file, and the PostDao row is watched until its status is UPLOADING_FAILED.
 * Then the file gets bytes, the network is marked validated, and the retry action in the row's
 * dialog moves the post to PROCESSING. videosOf asks the backend for my profile to see the title
 * arrive.
 */
package app.veldarex.ui.profile.uploads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;


import java.io.File;
import java.nio.file.Files;

import app.veldarex.data.enums.PostStatus;
import app.veldarex.data.local.VeldarexDataBase;
import app.veldarex.data.local.dao.PostDao;
import app.veldarex.data.local.entity.PostDraft;
import app.veldarex.ui.post.NewPostActivity;
import app.veldarex.ui.profile.OtherUser;
import app.veldarex.ui.profile.ProfileScreens;
import com.google.firebase.auth.FirebaseAuth;
import com.remush.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * A post whose file the backend refuses (no bytes yet) ends as a failed upload on my uploads
 * page; re-posted from its row once the file is there, it reaches the backend.
 */
public class RetryUploadFromStartTest extends ProfileScreens {

    @Test
    public void failedUploadIsRepostedFromTheUploadsPage() throws Exception {
        signIn("retry@example.com");
        String me = FirebaseAuth.getInstance().getCurrentUser().getUid();
        profileTab();
        // a clip shared in before its bytes were written
        File clip = new File(main.getCacheDir(), "unfinished.mp4");
        // createNewFile leaves the file empty, and it returns false if a file of that name already
        // exists in the cache dir.
        assertTrue(clip.createNewFile());
        main.handleIncomingIntent(new Intent().putExtra("file_uri", clip.getPath()), "video/mp4");
        // The draft id comes from the activity that the intent handler started; -1 is read back if
        // that extra is absent.
        long draftId = shadowOf(main).getNextStartedActivity().getLongExtra("INTENT_DRAFT_ID", -1);
        // The post activity is built by hand with the same draft id and the path that main holds
        // under INTENT_VIDEO_PATH.
        NewPostActivity post = Robolectric.buildActivity(NewPostActivity.class, new Intent(main, NewPostActivity.class)
                .putExtra("INTENT_DRAFT_ID", draftId)
                .putExtra("app.veldarex.video.VIDEO_PATH_MESSAGE", main.getIntent().getStringExtra("INTENT_VIDEO_PATH"))).setup().get();
        long postId = post(post, "Morning walk");
        PostDao posts = VeldarexDataBase.getInstance(main).postDao();
        // the backend refuses each try; after its retries the upload counts as failed
        await("upload failed", () -> posts.findById(postId).getPostStatus() == PostStatus.UPLOADING_FAILED);
        assertFalse(videosOf(me).contains("Morning walk"));

        View row = firstUpload();
        // A failed row shows delete_vid, and after the retry a fresh row must hide it.
        assertEquals(View.VISIBLE, row.findViewById(R.id.delete_vid).getVisibility());
        // the file is written now, and the device is online
        Files.write(new File(posts.findById(postId).getStoragePath()).toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // INTERNET and VALIDATED are both set on the active network, so the device is reported
        // online before the retry.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), validated);

        row.findViewById(R.id.fav_vid_card).performClick();
        idle();
        ShadowAlertDialog.getLatestDialog().findViewById(R.id.action_retry).performClick();
        // PROCESSING is the status awaited once the retry's upload has been sent.
        await("uploaded again", () -> posts.findById(postId).getPostStatus() == PostStatus.PROCESSING);
        await("the backend has it", () -> videosOf(me).contains("Morning walk"));
        // a fresh uploads page shows it no longer failed
        View again = firstUpload();
        assertEquals(View.GONE, again.findViewById(R.id.delete_vid).getVisibility());
        assertEquals(1, uploads.viewModel.getUploads().getValue().size());
    }

    private String videosOf(String uid) {
        try {
            // The variables carry the uid with limit 10 and skip 0. The answer comes back as raw
            // text, so callers match the title with contains.
            return OtherUser.call(backend, uid, "query profile { profile }", "{\"userId\":\"" + uid + "\",\"limit\":10,\"skip\":0}");
        } catch (Exception e) {
            // A failed call is rethrown as an AssertionError, so this method can be used inside
            // await's lambdas without a checked exception.
            throw new AssertionError(e);
        }
    }
}
