/*
 * Checks the user's processing posts one at a time. Each status request blocks on its own
 * CountDownLatch, so its callback and DAO update finish before the next request or the end of
 * doWork. The callback changes the same PostDraft object taken from the list and writes it back
 * through PostDao. Every path except an interrupt returns success, so an error on one post leaves
 * it for the next periodic run instead of rescheduling the whole sync.
 */
package app.veldarex.works;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.veldarex.data.CachingDataSource;
import app.veldarex.data.DataSource;
import app.veldarex.data.enums.PostStatus;
import app.veldarex.data.local.dao.PostDao;
import app.veldarex.data.local.entity.PostDraft;
import app.veldarex.data.models.UploadStatus;
import app.veldarex.error.ApiMethod;
import app.veldarex.error.ApiResultCode;
import app.veldarex.repository.AppPreferences;

import io.github.wax911.library.model.request.QueryContainerBuilder;

import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * The periodic sync that MainActivity schedules: asks the server for the status of each of the
 * user's posts still PROCESSING; "completed" marks the draft COMPLETED, "failed" marks it FAILED,
 * anything else leaves it for the next run.
 */
public class PostUploadsSyncWorker extends Worker {
    private final CachingDataSource repository;
    private final AppPreferences preferences;
    private final PostDao dao;

    public PostUploadsSyncWorker(@NonNull Context context, @NonNull WorkerParameters params,
                                 CachingDataSource repository, AppPreferences preferences, PostDao dao) {
        super(context, params);
        this.repository = repository;
        this.preferences = preferences;
        this.dao = dao;
    }

    @NonNull
    @Override
    public Result doWork() {
        // With no signed-in user there is nothing to check, and success simply ends this run.
        String userId = preferences.getAuthentication().getUserId();
        if (userId == null) {
            return Result.success();
        }
        List<PostDraft> posts = repository.getProcessingPosts(userId);
        // A null list is treated like an empty one.
        if (posts == null) {
            return Result.success();
        }
        for (final PostDraft post : posts) {
            // Posts without an event id have nothing to query and are skipped.
            if (post.getEventId() == null) {
                continue;
            }
            final CountDownLatch done = new CountDownLatch(1);
            // Each request names the operation userUploadVideoStatus and passes the post's event
            // id as eventId. The callback may run on another thread, which is why the latch is
            // needed.
            repository.fetchUploadStatus(new DataSource.Callback<UploadStatus>() {
                @Override
                public void onTasksLoaded(UploadStatus status) {
                    // Status strings are compared exactly, so values such as "Completed" or
                    // "processing" leave the post unchanged.
                    if ("completed".equals(status.getStatus())) {
                        post.setPostStatus(PostStatus.COMPLETED);
                        dao.updatePost(post);
                    } else if ("failed".equals(status.getStatus())) {
                        post.setPostStatus(PostStatus.FAILED);
                        dao.updatePost(post);
                    }
                    done.countDown();
                }

                @Override
                public void onError(ApiMethod id, ApiResultCode error) {
                    done.countDown();
                }
            }, preferences.getAuthentication(), new QueryContainerBuilder()
                    .putVariable("eventId", post.getEventId()).setOperationName("userUploadVideoStatus"));
            try {
                done.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                // Returns at once: posts not yet checked wait for the next run, and updates
                // already written stay.
                return Result.retry();
            }
        }
        return Result.success();
    }
}
