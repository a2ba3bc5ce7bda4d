/*
 * Injects AppPreferences into VideoSaver's authManager field. injectMembers takes one value from
 * the provider per call; the static setter is also used by VideoSaver_Factory.
 */
package app.veldarex.services;

import app.veldarex.repository.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoSaver_MembersInjector implements MembersInjector<VideoSaver> {
    private final Provider<AppPreferences> authManagerProvider;

    public VideoSaver_MembersInjector(Provider<AppPreferences> authManagerProvider) {
        this.authManagerProvider = authManagerProvider;
    }

    public static MembersInjector<VideoSaver> create(Provider<AppPreferences> authManagerProvider) {
        return new VideoSaver_MembersInjector(authManagerProvider);
    }

    @Override
    public void injectMembers(VideoSaver instance) {
        injectAuthManager(instance, authManagerProvider.get());
    }

    /**
     * Assigns the protected field directly, which works because this class shares VideoSaver's
     * package.
     */
    public static void injectAuthManager(VideoSaver instance, AppPreferences authManager) {
        instance.authManager = authManager;
    }
}
