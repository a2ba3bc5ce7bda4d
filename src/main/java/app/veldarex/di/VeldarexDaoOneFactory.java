/*
 * Supplies PostDao by passing a VeldarexDataBase to AppModule.provideMediaDao. get() goes through
 * proxyProvideDaoOne, which resolves the database provider, into provideDaoOne, which throws
 * NullPointerException if the module returns null. Nothing is cached here, so each get() call
 * resolves the database provider and calls the module again.
 */
package app.veldarex.di;

import app.veldarex.data.local.VeldarexDataBase;
import app.veldarex.data.local.dao.PostDao;

public final class VeldarexDaoOneFactory implements dagger.internal.Factory<PostDao> {

    private final AppModule module;
    private final javax.inject.Provider<VeldarexDataBase> databaseProvider;

    public VeldarexDaoOneFactory(AppModule module,
                              javax.inject.Provider<VeldarexDataBase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public PostDao get() {
        return proxyProvideDaoOne(module, databaseProvider);
    }

    public static VeldarexDaoOneFactory create(AppModule module,
                                            javax.inject.Provider<VeldarexDataBase> databaseProvider) {
        return new VeldarexDaoOneFactory(module, databaseProvider);
    }

    public static PostDao provideDaoOne(AppModule instance, VeldarexDataBase database) {
        return dagger.internal.Preconditions.checkNotNull(instance.provideMediaDao(database),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PostDao proxyProvideDaoOne(
            AppModule instance, javax.inject.Provider<VeldarexDataBase> databaseProvider) {
        // databaseProvider.get() runs on each call; whether it returns the same database each time
        // is up to that provider.
        return provideDaoOne(instance, databaseProvider.get());
    }
}
