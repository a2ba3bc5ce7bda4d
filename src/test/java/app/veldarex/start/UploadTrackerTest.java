/*
 * Builds PostTrackerWorker by hand with handmade WorkerParameters and calls doWork directly,
 * without WorkManager, under a plain Application. App.crashlytics is set to the
 * FirebaseCrashlytics instance first. The last log line is then checked for the post id, user,
 * message, status, retry count and entity string.
 */
package app.veldarex.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.veldarex.App;
import app.veldarex.works.PostTrackerWorker;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Collections;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Uploading in the background: the tracker that the profile's retry enqueues beside the
 * upload reports the re-queued post (id, user, status, retry count) to the crash log.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UploadTrackerTest {

    @Test
    public void retriedUploadIsReportedWithItsPostUserStatusAndRetryCount() {
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        // The static field has to be set here because the plain Application from @Config means App
        // itself is never created.
        App.crashlytics = crashlytics;
        // The input ProfileVideosFragment.retryUpload gives its tracker request.
        Data input = new Data.Builder()
                .putLong("postId", 42L)
                .putString("postMessage", " upload worker re-initialised to upload failed post")
                .putString("userId", "user-7")
                .putInt("postStatus", 5)
                .putInt("postRetry", 3)
                .putString("postEntityString", "{\"id\":42}")
                .build();
        // The parameters carry the input, run attempt 0 and an executor that runs tasks on the
        // calling thread; doWork is called directly on the worker.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), input, Collections.<String>emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null);

        ListenableWorker.Result result = new PostTrackerWorker(RuntimeEnvironment.getApplication(), params).doWork();

        assertEquals(ListenableWorker.Result.success(), result);
        // The message starts with a space, so the expected line has exactly one space after the
        // colon, as in post 42 of user-7: upload worker re-initialised.
        String line = crashlytics.getLogs().get(crashlytics.getLogs().size() - 1);
        assertTrue(line, line.startsWith("post 42 of user-7: upload worker re-initialised to upload failed post"));
        assertTrue(line, line.contains("status=5") && line.contains("retry=3") && line.contains("{\"id\":42}"));
    }
}
