/*
 * Turns a VeldarexDataBase into an EffectsDao by calling AppModule.provideNotificationDao and
 * failing fast on null. get delegates to proxyEffectsDao, which pulls the database from its
 * provider and passes it on to provideEffectsDao.
 */
package app.veldarex.di;

import app.veldarex.data.local.VeldarexDataBase;
import app.veldarex.data.local.dao.EffectsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces an EffectsDao from the shared VeldarexDataBase through a provide method on the component.
 */
public final class EffectsDaoFactory implements Factory<EffectsDao> {
  private final AppModule module;

  /**
   * Queried on every get, so the dao is built from whatever database the bound provider returns
   * then.
   */
  private final Provider<VeldarexDataBase> databaseProvider;

  public EffectsDaoFactory(AppModule module, Provider<VeldarexDataBase> databaseProvider
      ) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  /**
   * A null result raises NullPointerException with the message rather than handing null to the
   * consumer.
   */
  public static EffectsDao provideEffectsDao(AppModule module, VeldarexDataBase database) {
    return Preconditions.checkNotNull(module.provideNotificationDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EffectsDaoFactory create(AppModule module,
      Provider<VeldarexDataBase> databaseProvider) {
    return new EffectsDaoFactory(module, databaseProvider);
  }

  public static EffectsDao proxyEffectsDao(AppModule instance,
      Provider<VeldarexDataBase> databaseProvider) {
    return provideEffectsDao(instance, databaseProvider.get());
  }

  /**
   * Holds no cached dao: two calls to get mean two provideNotificationDao calls.
   */
  @Override
  public EffectsDao get() {
    return proxyEffectsDao(module, databaseProvider);
  }
}
