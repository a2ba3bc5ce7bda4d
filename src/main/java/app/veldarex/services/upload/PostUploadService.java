/*
 * Runs uploads of saved post drafts in the background. Each start command carries a post id, which
 * becomes an UploadTask on one shared fixed-size pool. The tasks read this service's dao,
 * dataSource and settings fields directly, so onCreate must inject them and open the database
 * before any start command runs.
 */
package app.veldarex.services.upload;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.veldarex.data.CachingDataSource;
import app.veldarex.data.local.VeldarexDataBase;
import app.veldarex.data.local.dao.PostDao;
import app.veldarex.repository.AppPreferences;

import dagger.android.AndroidInjection;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@Deprecated
public class PostUploadService extends Service {

    /**
     * Used as both core and maximum size, so the pool keeps one worker per available processor.
     */
    public static int processorCount = Runtime.getRuntime()
            .availableProcessors();
    PostDao dao;
    ThreadPoolExecutor executor;
    @Inject CachingDataSource dataSource;
    @Inject AppPreferences settings;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AndroidInjection.inject(this);
        this.dao = VeldarexDataBase.getInstance(this)
                .postDao();
    }

    @Override
    public void onDestroy() {
        if (executor != null) {
            // shutdown refuses new tasks but lets queued and running uploads finish.
            executor.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // The pool is built on the first start command and reused by later ones;
        // the queue is unbounded, so tasks are never rejected for lack of room.
        if (executor == null) {
            executor = new ThreadPoolExecutor(
                    processorCount,
                    processorCount,
                    5L,
                    TimeUnit.MINUTES,
                    new LinkedBlockingQueue<>());
        }

        // A missing extra yields -1, which UploadTask treats as having no post and skips.
        long post_id = intent.getLongExtra("INTENT_POST_ID", -1L);
        executor.execute(new UploadTask(post_id, this));
        // If the process is killed, the system restarts the service and delivers this intent
        // again.
        return START_REDELIVER_INTENT;
    }
}
