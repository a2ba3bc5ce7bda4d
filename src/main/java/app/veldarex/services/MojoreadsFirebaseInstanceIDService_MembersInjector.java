/*
 * Fills the three @Inject fields of MojoreadsFirebaseInstanceIDService from Dagger providers. The
 * constructor or create keeps the providers. Each injectMembers call takes one value from each
 * provider, in the order data source, preferences, theme, and assigns it through static setters
 * that write the package-private fields directly.
 */
package app.veldarex.services;

import app.veldarex.data.CachingDataSource;
import app.veldarex.repository.AppPreferences;
import app.veldarex.viewmodel.ThemeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MojoreadsFirebaseInstanceIDService_MembersInjector implements MembersInjector<MojoreadsFirebaseInstanceIDService> {
    /**
     * Held as providers rather than values, so each injection asks the provider again; whether
     * that yields a shared or a new object depends on the provider's scope.
     */
    private final Provider<CachingDataSource> dataSourceProvider;
    private final Provider<AppPreferences> authManagerProvider;
    private final Provider<ThemeViewModel> appConfigProvider;

    public MojoreadsFirebaseInstanceIDService_MembersInjector(Provider<CachingDataSource> dataSourceProvider, Provider<AppPreferences> authManagerProvider, Provider<ThemeViewModel> appConfigProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.authManagerProvider = authManagerProvider;
        this.appConfigProvider = appConfigProvider;
    }

    public static MembersInjector<MojoreadsFirebaseInstanceIDService> create(Provider<CachingDataSource> dataSourceProvider, Provider<AppPreferences> authManagerProvider, Provider<ThemeViewModel> appConfigProvider) {
        return new MojoreadsFirebaseInstanceIDService_MembersInjector(dataSourceProvider, authManagerProvider, appConfigProvider);
    }

    /**
     * Fields are set one after another, so a provider that throws leaves the fields after it
     * unset.
     */
    @Override
    public void injectMembers(MojoreadsFirebaseInstanceIDService instance) {
        injectDataSource(instance, dataSourceProvider.get());
        injectAuthManager(instance, authManagerProvider.get());
        injectAppConfig(instance, appConfigProvider.get());
    }

    /**
     * Direct field assignment works because the service fields are package-private and this class
     * shares their package.
     */
    public static void injectDataSource(MojoreadsFirebaseInstanceIDService instance, CachingDataSource dataSource) {
        instance.dataSource = dataSource;
    }

    public static void injectAuthManager(MojoreadsFirebaseInstanceIDService instance, AppPreferences authManager) {
        instance.authManager = authManager;
    }

    /**
     * appConfig is set like the others, even though the service code shown never reads it.
     */
    public static void injectAppConfig(MojoreadsFirebaseInstanceIDService instance, ThemeViewModel appConfig) {
        instance.appConfig = appConfig;
    }
}
