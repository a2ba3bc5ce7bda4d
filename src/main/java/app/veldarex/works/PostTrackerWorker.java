/*
 * Reads the fields a caller put in the work's input Data and forwards them in two forms.
 * App.logEventWithBundle gets a Bundle with snake_case keys. App.logUsername gets a single text
 * line with postEntityString appended. Missing keys give -1 for the id and status, 0 for the retry
 * count and null for strings, which print as "null" in the text line. The work always returns
 * success, so WorkManager never retries it.
 */
package app.veldarex.works;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.veldarex.App;

/**
 * Reports a re-queued upload: the post's id, user, status and retry count with the message the
 * caller gave, as an analytics event and a line in the crash log; the draft's JSON goes to the
 * crash log only.
 */
public class PostTrackerWorker extends Worker {

    public PostTrackerWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        Data input = getInputData();
        long postId = input.getLong("postId", -1L);
        String message = input.getString("postMessage");
        String userId = input.getString("userId");
        int status = input.getInt("postStatus", -1);
        int retry = input.getInt("postRetry", 0);

        Bundle bundle = new Bundle();
        bundle.putLong("post_id", postId);
        bundle.putString("user_id", userId);
        bundle.putInt("post_status", status);
        bundle.putInt("post_retry", retry);
        bundle.putString("message", message);
        App.logEventWithBundle("post_upload_tracker", bundle);
        App.logUsername("post " + postId + " of " + userId + ":" + message + " status=" + status
                + " retry=" + retry + " " + input.getString("postEntityString"));
        return Result.success();
    }
}
