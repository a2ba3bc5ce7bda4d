package app.veldarex.ui.profile.videos;

import app.veldarex.repository.AppPreferences;

import dagger.MembersInjector;

/**
 * Members injector for VideoListViewModel. injectMembers does nothing, so fields are set only
 * through the static helper below.
 */
public final class ProfileViewModelMembersInjector implements MembersInjector<VideoListViewModel> {
    @Override
    public void injectMembers(VideoListViewModel instance) {
        //nothing to do
    }

    /**
     * Injects {@code AppPreferences} into the view model
     * @param instance the view model instance
     * @param sessionManager the preferences instance
     */
    public static void injectHelper(VideoListViewModel instance, AppPreferences sessionManager) {
        // Writes the field directly, so it must stay non-private within this package.
        instance.sessionManager = sessionManager;
    }
}
