package app.veldarex.services;

import app.veldarex.repository.AppPreferences;

import dagger.MembersInjector;

public final class VideoSaver_MembersInjector implements MembersInjector<VideoSaver> {

    /**
     * Sets the field directly, which is why authManager is not private.
     */
    public static void injectAuthManager(VideoSaver instance, AppPreferences authManager) {
        instance.authManager = authManager;
    }
}
