/*
 * Turns a VeldarexDataBase into an EffectEntityDao by calling AppModule.provideChatDao and failing
 * fast on null. get delegates to proxyEffectEntityDao, which pulls the database from its provider
 * and passes it on to provideEffectEntityDao.
 */
package app.veldarex.di;

import app.veldarex.data.local.VeldarexDataBase;
import app.veldarex.data.local.dao.EffectEntityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces an EffectEntityDao from the shared VeldarexDataBase through a provide method on the
 * component.
 */
public final class EffectEntityDaoFactory implements Factory<EffectEntityDao> {
  private final AppModule module;

  /**
   * Queried on every get, so the dao is built from whatever database the bound provider returns at
   * that moment.
   */
  private final Provider<VeldarexDataBase> databaseProvider;

  public EffectEntityDaoFactory(AppModule module, Provider<VeldarexDataBase> databaseProvider
      ) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  /**
   * A null result raises NullPointerException with the message rather than handing null to the
   * consumer.
   */
  public static EffectEntityDao provideEffectEntityDao(AppModule module, VeldarexDataBase database) {
    return Preconditions.checkNotNull(module.provideChatDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EffectEntityDaoFactory create(AppModule module,
      Provider<VeldarexDataBase> databaseProvider) {
    return new EffectEntityDaoFactory(module, databaseProvider);
  }

  public static EffectEntityDao proxyEffectEntityDao(AppModule instance,
      Provider<VeldarexDataBase> databaseProvider) {
    return provideEffectEntityDao(instance, databaseProvider.get());
  }

  /**
   * Holds no cached dao: two calls to get mean two provideChatDao calls on the module.
   */
  @Override
  public EffectEntityDao get() {
    return proxyEffectEntityDao(module, databaseProvider);
  }
}
