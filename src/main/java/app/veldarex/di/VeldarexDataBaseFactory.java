/*
 * Passes the Application to AppModule.provideVeldarexDataBase along the chain get,
 * provideInstance, proxyVeldarexDataBase. The Application is pulled from its provider in the
 * middle step, at the moment get runs, not when the factory is built.
 */
package app.veldarex.di;

import android.app.Application;

import app.veldarex.data.local.VeldarexDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds VeldarexDataBase from the Application through the component's provide method.
 */
public final class VeldarexDataBaseFactory implements Factory<VeldarexDataBase> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public VeldarexDataBaseFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VeldarexDataBase get() {
    // Nothing is cached here; each get calls the module's provide method again with a freshly
    // resolved Application, so any single shared database depends on how this factory is wrapped.
    return provideInstance(module, applicationProvider);
  }

  public static VeldarexDataBaseFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new VeldarexDataBaseFactory(module, applicationProvider);
  }

  public static VeldarexDataBase provideInstance(AppModule module,
      Provider<Application> applicationProvider) {
    return proxyVeldarexDataBase(module, applicationProvider.get());
  }

  public static VeldarexDataBase proxyVeldarexDataBase(AppModule instance,
      Application application) {
    // If the module returns null, get throws NullPointerException with this message instead of
    // passing null on.
    return Preconditions.checkNotNull(instance.provideVeldarexDataBase(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
