/*
 * Uploads one saved post draft. It loads the draft by id, builds a multipart request from the
 * draft's video file and template metadata, and sends it through the service's data source with
 * the stored authentication. The callback writes the outcome back to the draft row. On success the
 * draft moves to PROCESSING with the server's event id. On failure the retry count is raised and a
 * new task for the same draft is queued, until the count passes five and the draft is marked
 * UPLOADING_FAILED.
 */
package app.veldarex.services.upload;

import android.os.Process;
import android.util.Log;

import app.veldarex.data.DataSource;
import app.veldarex.data.enums.PostStatus;
import app.veldarex.data.local.entity.PostDraft;
import app.veldarex.data.models.VideoUploadResponse;
import app.veldarex.error.ApiMethod;
import app.veldarex.error.ApiResultCode;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

@Deprecated
public class UploadTask implements Runnable {

    private PostUploadService service;
    private long postId;
    /**
     * Each task creates its own five-thread pool, used only to run the follow-up task after a
     * failed upload.
     */
    private ExecutorService retryExecutor;

    public UploadTask(long postId, PostUploadService service) {
        this.postId = postId;
        this.service = service;
        this.retryExecutor = Executors.newFixedThreadPool(5);
    }

    /**
     * Wraps a plain string as a form-encoded body for the text parts of the request.
     */
    private RequestBody createTextBody(String key) {
        return RequestBody.create(MultipartBody.FORM, key);
    }

    @Override
    public void run() {
        // -1 is the value PostUploadService passes when the intent had no post id, so such tasks
        // do nothing.
        if (postId != -1L) {
            // Lowers the worker thread's priority so the upload competes less with foreground
            // work.
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            PostDraft draft = service.dao.findById(postId);
            // A draft that is no longer in the database is skipped without any update.
            if (draft != null) {
                Map<String, RequestBody> body = new HashMap<>();
                // The file at the draft's storage path is sent as the part named file, under its
                // own file name.
                File file = new File(draft.getStoragePath());
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"),
                        file);
                MultipartBody.Part filePart = MultipartBody.Part.createFormData("file",
                        file.getName(),
                        requestFile);

                RequestBody title = createTextBody(draft.getTitle());
                RequestBody createdAt = createTextBody(draft.getCreatedAt().toString());
                RequestBody faceSwapId = createTextBody(draft.getFromTemplate().getFaceSwapId());
                RequestBody audioId = createTextBody(draft.getFromTemplate().getAudioId());
                // Strips square brackets and spaces from the string form, so a value printed as
                // [3, 7] is sent as 3,7.
                RequestBody split_merge_ids = createTextBody(draft.getFromTemplate()
                        .getSplitAndMergeIds()
                        .toString()
                        .replaceAll("\\[", "")
                        .replaceAll("]", "")
                        .replaceAll(" ", ""));
                RequestBody aeTemplateId = createTextBody(draft.getFromTemplate()
                        .getAETemplateId());
                // Flattened the same way as the split and merge ids.
                RequestBody templateType = createTextBody(draft.getFromTemplate()
                        .getTemplateTypes()
                        .toString()
                        .replaceAll("\\[", "")
                        .replaceAll("]", "")
                        .replaceAll(" ", ""));

                System.out.println(draft.getFromTemplate()
                        .getTemplateUsed().toString());
                RequestBody isTemplateUsed = createTextBody(draft.getFromTemplate()
                        .getTemplateUsed()
                        .toString());

                // The map keys become the form field names of the text parts.
                body.put("title", title);
                body.put("createdAt", createdAt);
                body.put("faceSwapId", faceSwapId);
                body.put("audioId", audioId);
                body.put("splitAndMergeIds", split_merge_ids);
                body.put("AETemplateId", aeTemplateId);
                body.put("templateType", templateType);
                body.put("templateUsed", isTemplateUsed);

                service.dataSource.uploadVideoPart(new DataSource.UploadCallback<VideoUploadResponse>() {
                    @Override
                    public void onTasksLoaded(VideoUploadResponse videoUploadResponse) {
                        Log.v("Video", "Upload Successful");
                        draft.setPostStatus(PostStatus.PROCESSING);
                        draft.setEventId(videoUploadResponse.getEventId());
                        service.dao.updatePost(draft);
                    }

                    @Override
                    public void onError(ApiMethod apiMethod,
                            ApiResultCode resultCode,
                            ResponseBody responseBody) {
                        Log.v("Video", "Upload Failed");
                        // The count is checked before it is raised. Failures at counts 0 through 5
                        // each queue a retry, and the failure at count 6 marks the draft failed,
                        // so a draft starting at 0 gets seven attempts in all.
                        if (draft.getUploadRetry() <= 5) {
                            draft.setUploadRetry(draft.getUploadRetry() + 1);
                            // The raised count is saved before the new task starts, because that
                            // task reloads the draft from the database and reads its count there.
                            service.dao.updatePost(draft);
                            retryExecutor.execute(new UploadTask(draft.getId(), service));
                        } else {
                            draft.setPostStatus(PostStatus.UPLOADING_FAILED);
                            service.dao.updatePost(draft);
                        }
                    }
                }, service.settings.getAuthentication(), filePart, body);
            }
        }
    }
}
