/*
 * Matches the class name WorkManager asks for and builds a new worker on each call. The two upload
 * workers share the same data source, preferences and PostDao instances held by this factory,
 * while PostTrackerWorker gets only its context and parameters.
 */
package app.veldarex.works;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import app.veldarex.data.CachingDataSource;
import app.veldarex.data.local.dao.PostDao;
import app.veldarex.repository.AppPreferences;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Builds the app's workers with what they need from the Dagger graph: the data source, the
 * preferences holding the signed-in user, and the post drafts. Workers of other classes are left
 * to WorkManager's default factory (null).
 */
public class AppWorkerFactory extends WorkerFactory {
    private final CachingDataSource repository;
    private final AppPreferences preferences;
    private final PostDao dao;

    public AppWorkerFactory(HttpLoggingInterceptor interceptor, CachingDataSource repository, AppPreferences preferences, PostDao dao) {
        this.repository = repository;
        this.preferences = preferences;
        this.dao = dao;
    }

    @Nullable
    @Override
    public ListenableWorker createWorker(@NonNull Context appContext, @NonNull String workerClassName, @NonNull WorkerParameters workerParameters) {
        // Compared with the fully qualified class name that WorkManager stored with the work
        // request.
        if (PostUploadWorker.class.getName().equals(workerClassName)) {
            return new PostUploadWorker(appContext, workerParameters, repository, preferences, dao);
        }
        if (PostTrackerWorker.class.getName().equals(workerClassName)) {
            return new PostTrackerWorker(appContext, workerParameters);
        }
        if (PostUploadsSyncWorker.class.getName().equals(workerClassName)) {
            return new PostUploadsSyncWorker(appContext, workerParameters, repository, preferences, dao);
        }
        return null;
    }
}
