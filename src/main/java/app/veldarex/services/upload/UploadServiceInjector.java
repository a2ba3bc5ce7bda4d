/*
 * Dagger members injector that fills a PostUploadService's dataSource and settings fields from its
 * two providers.
 */
package app.veldarex.services.upload;

import app.veldarex.data.CachingDataSource;
import app.veldarex.repository.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadServiceInjector implements MembersInjector<PostUploadService> {
    private final Provider<CachingDataSource> dataSourceProvider;
    private final Provider<AppPreferences> settingsProvider;

    public UploadServiceInjector(Provider<CachingDataSource> dataSourceProvider, Provider<AppPreferences> settingsProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public void injectMembers(PostUploadService instance) {
        // Each call asks both providers again, once per injected instance.
        injectDataSource(instance, dataSourceProvider.get());
        injectSettings(instance, settingsProvider.get());
    }

    /**
     * The static helpers assign the fields from another class, which works only because those
     * fields are not private.
     */
    public static void injectDataSource(PostUploadService instance, CachingDataSource dataSource1) {
        instance.dataSource = dataSource1;
    }

    public static void injectSettings(PostUploadService instance, AppPreferences settings) {
        instance.settings = settings;
    }
}
