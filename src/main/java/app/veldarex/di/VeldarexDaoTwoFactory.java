/*
 * Supplies SoundEffectDao by passing a VeldarexDataBase to AppModule.provideVideoDao. get() runs
 * through proxyProvideDaoTwo, which resolves the database provider, into provideDaoTwo, whose
 * checkNotNull rejects a null return with NullPointerException. Only the module and the provider
 * are stored, so every get() call repeats the lookup and the module call.
 */
package app.veldarex.di;

import app.veldarex.data.local.VeldarexDataBase;
import app.veldarex.data.local.dao.SoundEffectDao;

public final class VeldarexDaoTwoFactory
        implements dagger.internal.Factory<SoundEffectDao> {

    private final AppModule module;
    private final javax.inject.Provider<VeldarexDataBase> databaseProvider;

    public VeldarexDaoTwoFactory(AppModule module,
                              javax.inject.Provider<VeldarexDataBase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public SoundEffectDao get() {
        return proxyProvideDaoTwo(module, databaseProvider);
    }

    public static VeldarexDaoTwoFactory create(AppModule module,
                                            javax.inject.Provider<VeldarexDataBase> databaseProvider) {
        return new VeldarexDaoTwoFactory(module, databaseProvider);
    }

    public static SoundEffectDao provideDaoTwo(
            AppModule instance, VeldarexDataBase database) {
        return dagger.internal.Preconditions.checkNotNull(instance.provideVideoDao(database),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SoundEffectDao proxyProvideDaoTwo(
            AppModule instance, javax.inject.Provider<VeldarexDataBase> databaseProvider) {
        // The provider is queried on every call; provideDaoTwo can also be called directly by code
        // that already holds a database.
        return provideDaoTwo(instance, databaseProvider.get());
    }
}
