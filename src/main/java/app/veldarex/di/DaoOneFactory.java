/*
 * Dagger factory that supplies a CollectionDao by taking the database from its provider and
 * passing it to AppModule.provideGemDao. get() goes through the static helpers, so code holding
 * only a module and a provider, or a ready database, follows the same path.
 */
package app.veldarex.di;

import app.veldarex.data.local.VeldarexDataBase;
import app.veldarex.data.local.dao.CollectionDao;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaoOneFactory implements Factory<CollectionDao> {

    private final AppModule module;
    private final Provider<VeldarexDataBase> databaseProvider;

    public DaoOneFactory(AppModule module, Provider<VeldarexDataBase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    public static CollectionDao provideDaoOne(AppModule module, VeldarexDataBase database) {
        CollectionDao daoOne = module.provideGemDao(database);
        // A null DAO from the module stops here with a NullPointerException carrying this message
        // instead of reaching an injection site.
        Preconditions.checkNotNull(daoOne, "Cannot return null from a non-@Nullable @Provides method");
        return daoOne;
    }

    public static DaoOneFactory create(AppModule module, Provider<VeldarexDataBase> databaseProvider) {
        return new DaoOneFactory(module, databaseProvider);
    }

    public static CollectionDao provideDaoOneFromProvider(AppModule module, Provider<VeldarexDataBase> databaseProvider) {
        return provideDaoOne(module, databaseProvider.get());
    }

    @Override
    public CollectionDao get() {
        // Nothing is cached, so every call asks the database provider and the module again.
        return provideDaoOneFromProvider(module, databaseProvider);
    }
}
