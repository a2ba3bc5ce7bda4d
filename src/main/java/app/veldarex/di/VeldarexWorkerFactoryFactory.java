/*
 * Dagger factory for VeldarexWorkerFactory that holds one provider per constructor argument and
 * resolves them only when an instance is built. create wraps the providers in a factory; get
 * delegates to newInstance, which pulls one value from each provider and calls the injected
 * constructor.
 */
package app.veldarex.di;

import app.veldarex.data.CachingDataSource;
import app.veldarex.data.local.dao.PostDao;
import app.veldarex.repository.AppPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;
import okhttp3.logging.HttpLoggingInterceptor;

public final class VeldarexWorkerFactoryFactory implements Factory<VeldarexWorkerFactory> {

    /**
     * Providers are held rather than values, so nothing is resolved until get runs.
     */
    private final Provider<HttpLoggingInterceptor> interceptorProvider;
    private final Provider<CachingDataSource> repositoryProvider;
    private final Provider<AppPreferences> preferencesProvider;
    private final Provider<PostDao> daoProvider;

    public VeldarexWorkerFactoryFactory(Provider<HttpLoggingInterceptor> interceptorProvider, Provider<CachingDataSource> repositoryProvider, Provider<AppPreferences> preferencesProvider, Provider<PostDao> daoProvider) {
        this.interceptorProvider = interceptorProvider;
        this.repositoryProvider = repositoryProvider;
        this.preferencesProvider = preferencesProvider;
        this.daoProvider = daoProvider;
    }

    public static VeldarexWorkerFactoryFactory create(Provider<HttpLoggingInterceptor> interceptorProvider, Provider<CachingDataSource> repositoryProvider, Provider<AppPreferences> preferencesProvider, Provider<PostDao> daoProvider) {
        return new VeldarexWorkerFactoryFactory(interceptorProvider, repositoryProvider, preferencesProvider, daoProvider);
    }

    public static VeldarexWorkerFactory newInstance(Provider<HttpLoggingInterceptor> interceptorProvider, Provider<CachingDataSource> repositoryProvider, Provider<AppPreferences> preferencesProvider, Provider<PostDao> daoProvider) {
        // Arguments are fetched left to right in constructor order; if any provider throws, the
        // constructor is never reached and no VeldarexWorkerFactory is created.
        return new VeldarexWorkerFactory(interceptorProvider.get(), repositoryProvider.get(), preferencesProvider.get(), daoProvider.get());
    }

    @Override
    public VeldarexWorkerFactory get() {
        // Each call creates a new VeldarexWorkerFactory, so a single shared instance needs a scoped
        // wrapper around this factory.
        return newInstance(interceptorProvider, repositoryProvider, preferencesProvider, daoProvider);
    }
}
