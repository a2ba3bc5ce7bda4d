/*
 * Supplies an OkHttpClient built by AppModule.provideOkHttpClient from an HttpLoggingInterceptor.
 * get() calls proxyProvideOkHttpClient, which resolves the interceptor provider, then
 * provideOkHttpClient, which rejects a null result with NullPointerException. The factory holds
 * only the module and the provider, so each get() call repeats the whole path.
 */
package app.veldarex.di;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientFactory implements dagger.internal.Factory<OkHttpClient> {

    private final AppModule module;
    /**
     * Queried lazily inside proxyProvideOkHttpClient; the constructor only stores it and resolves
     * nothing.
     */
    private final javax.inject.Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    public OkHttpClientFactory(AppModule module,
                               javax.inject.Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
        this.module = module;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
    }

    @Override
    public OkHttpClient get() {
        return proxyProvideOkHttpClient(module, loggingInterceptorProvider);
    }

    public static OkHttpClientFactory create(AppModule module,
                                             javax.inject.Provider<HttpLoggingInterceptor>
                                                     loggingInterceptorProvider) {
        return new OkHttpClientFactory(module, loggingInterceptorProvider);
    }

    public static OkHttpClient provideOkHttpClient(AppModule instance,
                                                   HttpLoggingInterceptor loggingInterceptor) {
        // Callers can pass a resolved interceptor here directly or go through the proxy method;
        // both end in this null check.
        return dagger.internal.Preconditions.checkNotNull(instance.provideOkHttpClient(loggingInterceptor),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static OkHttpClient proxyProvideOkHttpClient(AppModule instance,
                                                        javax.inject.Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
        return provideOkHttpClient(instance, loggingInterceptorProvider.get());
    }
}
