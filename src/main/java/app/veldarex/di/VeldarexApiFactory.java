/*
 * Wires an OkHttpClient and the Application into AppModule.provideVeldarexApi. The constructor and
 * the static create only store the module and two providers. The dependencies are resolved later,
 * when get runs, through provideInstance and then proxyVeldarexApi.
 */
package app.veldarex.di;

import android.app.Application;

import app.veldarex.data.remote.graphql.VeldarexApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Builds the GraphQL VeldarexApi from an OkHttpClient and the Application through the component's
 * provide method.
 */
public final class VeldarexApiFactory implements Factory<VeldarexApi> {
  private final AppModule module;

  /**
   * Resolved before the application provider, because Java evaluates the arguments in
   * provideInstance from left to right.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Application> applicationProvider;

  public VeldarexApiFactory(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call resolves both dependencies again and builds a new VeldarexApi; this factory caches
   * nothing.
   */
  @Override
  public VeldarexApi get() {
    return provideInstance(module, okHttpClientProvider, applicationProvider);
  }

  public static VeldarexApiFactory create(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Application> applicationProvider) {
    return new VeldarexApiFactory(module, okHttpClientProvider, applicationProvider);
  }

  public static VeldarexApi provideInstance(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Application> applicationProvider) {
    // If either provider throws, provideVeldarexApi is never reached; for example, a failing
    // OkHttpClient provider stops the call before the Application is even fetched.
    return proxyVeldarexApi(module, okHttpClientProvider.get(), applicationProvider.get());
  }

  public static VeldarexApi proxyVeldarexApi(AppModule instance,
      OkHttpClient okHttpClient, Application application) {
    // A null VeldarexApi from the module is rejected with NullPointerException and this message,
    // so consumers never receive null.
    return Preconditions.checkNotNull(instance.provideVeldarexApi(okHttpClient, application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
