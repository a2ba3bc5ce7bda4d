/*
 * Dagger factory that supplies a ThemeDao by taking the database from its provider and passing it
 * to AppModule.provideTemplateDao. get() goes through the static helpers, so code holding only a
 * module and a provider, or a ready database, follows the same path.
 */
package app.veldarex.di;

import app.veldarex.data.local.VeldarexDataBase;
import app.veldarex.data.local.dao.ThemeDao;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaoTwoFactory implements Factory<ThemeDao> {

    private final AppModule module;
    private final Provider<VeldarexDataBase> databaseProvider;

    public DaoTwoFactory(AppModule module, Provider<VeldarexDataBase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    public static ThemeDao provideDaoTwo(AppModule module, VeldarexDataBase database) {
        ThemeDao daoTwo = module.provideTemplateDao(database);
        // A null DAO from the module stops here with a NullPointerException carrying this message
        // instead of reaching an injection site.
        Preconditions.checkNotNull(daoTwo, "Cannot return null from a non-@Nullable @Provides method");
        return daoTwo;
    }

    public static DaoTwoFactory create(AppModule module, Provider<VeldarexDataBase> databaseProvider) {
        return new DaoTwoFactory(module, databaseProvider);
    }

    public static ThemeDao provideDaoTwoFromProvider(AppModule module, Provider<VeldarexDataBase> databaseProvider) {
        return provideDaoTwo(module, databaseProvider.get());
    }

    @Override
    public ThemeDao get() {
        // Nothing is cached, so every call asks the database provider and the module again.
        return provideDaoTwoFromProvider(module, databaseProvider);
    }
}
