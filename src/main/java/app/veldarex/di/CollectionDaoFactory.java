/*
 * Turns a VeldarexDataBase into a CollectionDao by calling AppModule.provideGemDao and failing
 * fast on null. get delegates to proxyCollectionDao, which pulls the database from its provider
 * and passes it on to provideCollectionDao.
 */
package app.veldarex.di;

import app.veldarex.data.local.VeldarexDataBase;
import app.veldarex.data.local.dao.CollectionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces a CollectionDao from the shared VeldarexDataBase through a provide method on the
 * component.
 */
public final class CollectionDaoFactory implements Factory<CollectionDao> {
  private final AppModule module;

  /**
   * Queried on every get, so the dao is built from whatever database the bound provider returns at
   * that moment.
   */
  private final Provider<VeldarexDataBase> databaseProvider;

  public CollectionDaoFactory(AppModule module, Provider<VeldarexDataBase> databaseProvider
      ) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  /**
   * A null result raises NullPointerException with the message rather than handing null to the
   * consumer.
   */
  public static CollectionDao provideCollectionDao(AppModule module, VeldarexDataBase database) {
    return Preconditions.checkNotNull(module.provideGemDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CollectionDaoFactory create(AppModule module,
      Provider<VeldarexDataBase> databaseProvider) {
    return new CollectionDaoFactory(module, databaseProvider);
  }

  public static CollectionDao proxyCollectionDao(AppModule instance,
      Provider<VeldarexDataBase> databaseProvider) {
    return provideCollectionDao(instance, databaseProvider.get());
  }

  /**
   * Holds no cached dao: two calls to get mean two provideGemDao calls on the module.
   */
  @Override
  public CollectionDao get() {
    return proxyCollectionDao(module, databaseProvider);
  }
}
