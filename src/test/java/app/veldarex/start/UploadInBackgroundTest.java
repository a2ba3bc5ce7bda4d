/*
 * Runs the two background workers through WorkManager against a Room database. A PostDraft in
 * UPLOADING state is inserted, and the emulated active network is given validated internet
 * capabilities so the CONNECTED constraint can be met. PostUploadWorker is then enqueued with the
 * post's row id. The test waits for PROCESSING with an event id, then enqueues
 * PostUploadsSyncWorker and waits for COMPLETED with a retry count of zero. The database is opened
 * by the name veldarex.db so the test reads the rows the workers change.
 */
package app.veldarex.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.room.Room;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.veldarex.data.enums.PostStatus;
import app.veldarex.data.local.VeldarexDataBase;
import app.veldarex.data.local.dao.PostDao;
import app.veldarex.data.local.entity.PostDraft;
import app.veldarex.data.models.FromTemplate;
import app.veldarex.works.PostUploadWorker;
import app.veldarex.works.PostUploadsSyncWorker;

import java.io.File;
import java.nio.file.Files;
import java.util.Date;

import org.junit.Test;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * After the start, a posted video is uploaded in the background by the upload worker that
 * WorkManager (as App configures it) runs with the session's token; the post moves to PROCESSING
 * with the backend's event id, and the upload sync asks the backend for that event's status and
 * marks the post COMPLETED. (The uploads page that re-posts a failed upload is shown only to
 * signed-in users, so the requests are the ones ProfileVideosFragment.retryUpload and
 * MainActivity's sync build.)
 */
public class UploadInBackgroundTest extends FromStart {

    @Test
    public void postedVideoIsUploadedThenItsStatusSynced() throws Exception {
        File video = new File(main.getFilesDir(), "posted.mp4");
        // The bytes only need to exist as a file at the storage path; the test never reads them
        // back.
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        PostDraft post = new PostDraft();
        // The user id comes from the session in main's view model, so the post belongs to the
        // account whose token the upload runs with.
        post.setUserId(main.viewModel.getAppPref().getAuthentication().getUserId());
        post.setTitle("Sunset run #travel");
        post.setStoragePath(video.getPath());
        post.setCreatedAt(new Date());
        post.setFromTemplate(new FromTemplate());
        post.setPostStatus(PostStatus.UPLOADING);
        // Room refuses queries on the main thread unless allowed, and the test calls the DAO
        // directly, including inside the await conditions.
        PostDao posts = Room.databaseBuilder(main.getApplication(), VeldarexDataBase.class, "veldarex.db")
                .allowMainThreadQueries().build().postDao();
        long id = posts.insertPost(post);

        // the device is online: the active network is connected and validated
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is given INTERNET and VALIDATED so the CONNECTED constraint on both
        // requests can be satisfied.
        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), validated);

        Constraints online = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        WorkManager.getInstance(main).enqueue(new OneTimeWorkRequest.Builder(PostUploadWorker.class)
                .setInputData(new Data.Builder().putLong("INTENT_POST_ID", id).build())
                .setConstraints(online).build());
        // The event id set along with PROCESSING is what the later sync asks the backend about.
        await("uploaded", () -> posts.findById(id).getPostStatus() == PostStatus.PROCESSING);
        assertNotNull(posts.findById(id).getEventId());

        // The sync request carries no input data, only the same network constraint.
        WorkManager.getInstance(main).enqueue(new OneTimeWorkRequest.Builder(PostUploadsSyncWorker.class)
                .setConstraints(online).build());
        await("the backend has the video", () -> posts.findById(id).getPostStatus() == PostStatus.COMPLETED);
        // A retry count of 0 shows the upload succeeded without being retried.
        assertEquals(0, posts.findById(id).getUploadRetry());
    }
}
