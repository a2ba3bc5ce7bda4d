/*
 * Provider for VideoSaver: provideInstance builds it from the database and then injects
 * AppPreferences into its field. Each get() builds a new instance. newInstance runs only the
 * constructor, so authManager stays unset on objects built that way.
 */
package app.veldarex.services;

import app.veldarex.data.local.VeldarexDataBase;
import app.veldarex.repository.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoSaver_Factory implements Factory<VideoSaver> {
    private final Provider<VeldarexDataBase> dataBaseProvider;
    private final Provider<AppPreferences> authManagerProvider;

    public VideoSaver_Factory(Provider<VeldarexDataBase> dataBaseProvider, Provider<AppPreferences> authManagerProvider) {
        this.dataBaseProvider = dataBaseProvider;
        this.authManagerProvider = authManagerProvider;
    }

    public static VideoSaver newInstance(VeldarexDataBase db) {
        return new VideoSaver(db);
    }

    public static VideoSaver_Factory create(Provider<VeldarexDataBase> dataBaseProvider, Provider<AppPreferences> authManagerProvider) {
        return new VideoSaver_Factory(dataBaseProvider, authManagerProvider);
    }

    /**
     * Construction must come before field injection, because the constructor cannot receive
     * authManager.
     */
    public static VideoSaver provideInstance(Provider<VeldarexDataBase> dataBaseProvider, Provider<AppPreferences> authManagerProvider) {
        VideoSaver instance = new VideoSaver(dataBaseProvider.get());
        VideoSaver_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
        return instance;
    }

    @Override
    public VideoSaver get() {
        return provideInstance(dataBaseProvider, authManagerProvider);
    }
}
