/*
 * Supplies MojoreadsApi by handing an OkHttpClient to AppModule.provideMojoreadsApi. get()
 * delegates to proxyProvideMojoreadsApi, which resolves the client provider and calls
 * provideMojoreadsApi; that static method also serves callers that already hold a client. A null
 * from the module raises NullPointerException with the message shown.
 */
package app.veldarex.di;

import app.veldarex.data.remote.MojoreadsApi;

import okhttp3.OkHttpClient;

public final class MojoreadsApiFactory implements dagger.internal.Factory<MojoreadsApi> {

    private final AppModule module;
    private final javax.inject.Provider<OkHttpClient> clientProvider;

    public MojoreadsApiFactory(AppModule module,
                               javax.inject.Provider<OkHttpClient> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public MojoreadsApi get() {
        return proxyProvideMojoreadsApi(module, clientProvider);
    }

    public static MojoreadsApiFactory create(AppModule module,
                                             javax.inject.Provider<OkHttpClient> clientProvider) {
        return new MojoreadsApiFactory(module, clientProvider);
    }

    public static MojoreadsApi provideMojoreadsApi(AppModule instance, OkHttpClient client) {
        return dagger.internal.Preconditions.checkNotNull(instance.provideMojoreadsApi(client),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MojoreadsApi proxyProvideMojoreadsApi(
            AppModule instance, javax.inject.Provider<OkHttpClient> clientProvider) {
        // The client is fetched from its provider on every call and never held by this factory.
        return provideMojoreadsApi(instance, clientProvider.get());
    }
}
