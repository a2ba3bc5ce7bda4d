/*
 * Supplies an OkHttp HttpLoggingInterceptor from AppModule.provideHttpLoggingInterceptor along the
 * chain get, provideInstance, proxyHttpLoggingInterceptor. Nothing is cached, so each get asks the
 * module again.
 */
package app.veldarex.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final AppModule module;

  public HttpLoggingInterceptorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideInstance(module);
  }

  public static HttpLoggingInterceptorFactory create(AppModule module) {
    return new HttpLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideInstance(AppModule module) {
    return proxyHttpLoggingInterceptor(module);
  }

  /**
   * A null interceptor from the module is turned into a NullPointerException with the message
   * below, so consumers never see null.
   */
  public static HttpLoggingInterceptor proxyHttpLoggingInterceptor(
      AppModule instance) {
    return Preconditions.checkNotNull(instance.provideHttpLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
