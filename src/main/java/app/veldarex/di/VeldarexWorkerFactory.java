/*
 * Worker factory whose creation requests go to an AppWorkerFactory built from the injected logging
 * interceptor, data source, preferences and post DAO.
 */
package app.veldarex.di;

import androidx.work.DelegatingWorkerFactory;

import app.veldarex.data.CachingDataSource;
import app.veldarex.data.local.dao.PostDao;
import app.veldarex.repository.AppPreferences;
import app.veldarex.works.AppWorkerFactory;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.logging.HttpLoggingInterceptor;

@Singleton
public final class VeldarexWorkerFactory extends DelegatingWorkerFactory {

    @Inject
    public VeldarexWorkerFactory(HttpLoggingInterceptor interceptor, CachingDataSource repository, AppPreferences preferences, PostDao dao) {
        // DelegatingWorkerFactory asks its added factories in order and uses the first worker that
        // is not null.
        addFactory(new AppWorkerFactory(interceptor, repository, preferences, dao));
    }
}
