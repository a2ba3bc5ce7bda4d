/*
 * Supplies StickerDao by passing a VeldarexDataBase to AppModule.provideBadgeDao. get() calls
 * proxyProvideDaoThree, which resolves the database provider and forwards the result to
 * provideDaoThree, where checkNotNull turns a null from the module into a NullPointerException.
 * The factory keeps no instance, so each get() call runs the module method again.
 */
package app.veldarex.di;

import app.veldarex.data.local.VeldarexDataBase;
import app.veldarex.data.local.dao.StickerDao;

public final class VeldarexDaoThreeFactory
        implements dagger.internal.Factory<StickerDao> {

    private final AppModule module;
    private final javax.inject.Provider<VeldarexDataBase> databaseProvider;

    public VeldarexDaoThreeFactory(AppModule module,
                                javax.inject.Provider<VeldarexDataBase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public StickerDao get() {
        return proxyProvideDaoThree(module, databaseProvider);
    }

    public static VeldarexDaoThreeFactory create(
            AppModule module, javax.inject.Provider<VeldarexDataBase> databaseProvider) {
        return new VeldarexDaoThreeFactory(module, databaseProvider);
    }

    public static StickerDao provideDaoThree(
            AppModule instance, VeldarexDataBase database) {
        return dagger.internal.Preconditions.checkNotNull(instance.provideBadgeDao(database),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static StickerDao proxyProvideDaoThree(
            AppModule instance, javax.inject.Provider<VeldarexDataBase> databaseProvider) {
        // The database is fetched from its provider at call time, not when the factory is
        // constructed, so each call sees whatever that provider returns then.
        return provideDaoThree(instance, databaseProvider.get());
    }
}
