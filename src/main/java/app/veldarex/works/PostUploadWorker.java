/*
 * Runs on WorkManager's background thread and turns the asynchronous uploadVideoPart callback into
 * a blocking result. The callback records success in an AtomicBoolean and releases a
 * CountDownLatch, and doWork then returns success, retry or failure. The draft is read and written
 * back through PostDao, so its status, event id and retry count persist between attempts. List
 * values from the template are flattened to comma-separated text by joined.
 */
package app.veldarex.works;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.veldarex.data.CachingDataSource;
import app.veldarex.data.DataSource;
import app.veldarex.data.enums.PostStatus;
import app.veldarex.data.local.dao.PostDao;
import app.veldarex.data.local.entity.PostDraft;
import app.veldarex.data.models.VideoUploadResponse;
import app.veldarex.error.ApiMethod;
import app.veldarex.error.ApiResultCode;
import app.veldarex.repository.AppPreferences;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Uploads the video of one stored draft ("INTENT_POST_ID") with its template metadata. On success
 * the draft moves to PROCESSING with the server's event id; a failed upload is retried by
 * WorkManager's back-off while the draft's retry count is at most 5, then the draft is UPLOADING_FAILED
 * (the uploads list offers to re-post it).
 */
public class PostUploadWorker extends Worker {
    private final CachingDataSource repository;
    private final AppPreferences preferences;
    private final PostDao dao;

    public PostUploadWorker(@NonNull Context context, @NonNull WorkerParameters params,
                            CachingDataSource repository, AppPreferences preferences, PostDao dao) {
        super(context, params);
        this.repository = repository;
        this.preferences = preferences;
        this.dao = dao;
    }

    private RequestBody createTextBody(String value) {
        return RequestBody.create(MultipartBody.FORM, value);
    }

    /**
     * Strips brackets and spaces from a list's toString: [3, 7, 9] becomes "3,7,9" and an empty
     * list becomes "". Spaces or brackets inside an element are removed too.
     */
    private static String joined(Object list) {
        return list.toString().replaceAll("\\[", "").replaceAll("]", "").replaceAll(" ", "");
    }

    @NonNull
    @Override
    public Result doWork() {
        long postId = getInputData().getLong("INTENT_POST_ID", -1L);
        // -1 is both the default and the "missing" marker, so work without INTENT_POST_ID fails at
        // once, with no retry.
        if (postId == -1L) {
            return Result.failure();
        }
        final PostDraft draft = dao.findById(postId);
        if (draft == null) {
            return Result.failure();
        }
        // The file is read when the request body is written, not here.
        File file = new File(draft.getStoragePath());
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("multipart/form-data"), file));
        Map<String, RequestBody> body = new HashMap<>();
        body.put("title", createTextBody(draft.getTitle()));
        // Each metadata value becomes its own multipart text part. A null createdAt or template on
        // the draft would throw here.
        body.put("createdAt", createTextBody(draft.getCreatedAt().toString()));
        body.put("faceSwapId", createTextBody(draft.getFromTemplate().getFaceSwapId()));
        body.put("audioId", createTextBody(draft.getFromTemplate().getAudioId()));
        body.put("splitAndMergeIds", createTextBody(joined(draft.getFromTemplate().getSplitAndMergeIds())));
        body.put("AETemplateId", createTextBody(draft.getFromTemplate().getAETemplateId()));
        body.put("templateType", createTextBody(joined(draft.getFromTemplate().getTemplateTypes())));
        body.put("templateUsed", createTextBody(draft.getFromTemplate().getTemplateUsed().toString()));

        // A latch of one: whichever callback fires releases doWork, and the flag carries the
        // outcome across threads.
        final CountDownLatch done = new CountDownLatch(1);
        final AtomicBoolean uploaded = new AtomicBoolean(false);
        repository.uploadVideoPart(new DataSource.UploadCallback<VideoUploadResponse>() {
            @Override
            public void onTasksLoaded(VideoUploadResponse response) {
                Log.v("Video", "Upload Successful");
                // The draft is saved inside the callback, so PROCESSING and the event id are
                // stored before doWork returns success.
                draft.setPostStatus(PostStatus.PROCESSING);
                draft.setEventId(response.getEventId());
                dao.updatePost(draft);
                uploaded.set(true);
                done.countDown();
            }

            @Override
            public void onError(ApiMethod id, ApiResultCode error, ResponseBody response) {
                Log.v("Video", "Upload Failed");
                // Only releases the latch; the retry bookkeeping below runs on the worker thread.
                done.countDown();
            }
        }, preferences.getAuthentication(), filePart, body);
        try {
            // Blocks the worker thread until either callback has run, which keeps doWork
            // synchronous as Worker requires.
            done.await();
        } catch (InterruptedException e) {
            // Restores the interrupt flag and asks for a later run; the retry count is left
            // unchanged.
            Thread.currentThread().interrupt();
            return Result.retry();
        }
        if (uploaded.get()) {
            return Result.success();
        }
        // Trace from a count of 0: failures 1 to 6 raise the count to 1 through 6 and retry, and
        // the seventh failure, seen at count 6, marks the draft UPLOADING_FAILED. The upload is
        // therefore attempted at most 7 times.
        if (draft.getUploadRetry() <= 5) {
            draft.setUploadRetry(draft.getUploadRetry() + 1);
            dao.updatePost(draft);
            return Result.retry();
        }
        // Failure ends the chain, so WorkManager stops retrying; the draft keeps its final retry
        // count.
        draft.setPostStatus(PostStatus.UPLOADING_FAILED);
        dao.updatePost(draft);
        return Result.failure();
    }
}
