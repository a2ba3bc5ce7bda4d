package app.veldarex.services;

import app.veldarex.data.CachingDataSource;
import app.veldarex.repository.AppPreferences;
import app.veldarex.viewmodel.ThemeViewModel;

import dagger.MembersInjector;

/**
 * Static setters for the service's injected fields. They write package-visible fields, so those
 * fields must not become private.
 */
public final class MojoreadsFirebaseInstanceIDService_MembersInjector implements MembersInjector<MojoreadsFirebaseInstanceIDService> {

    public static void injectDataSource(MojoreadsFirebaseInstanceIDService instance, CachingDataSource dataSource) {
        instance.dataSource = dataSource;
    }

    public static void injectAuthManager(MojoreadsFirebaseInstanceIDService instance, AppPreferences authManager) {
        instance.authManager = authManager;
    }

    /**
     * Sets appConfig, a field the service itself never reads.
     */
    public static void injectConfig(MojoreadsFirebaseInstanceIDService instance, ThemeViewModel appConfig) {
        instance.appConfig = appConfig;
    }
}
