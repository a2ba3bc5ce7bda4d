/*
 * Assigns the fragment's toastManager through the static injectToastManager; injectMembers itself
 * sets nothing on the instance.
 */
package app.veldarex.ui.profile.videos;

import app.veldarex.viewmodel.ThemeViewModel;

import dagger.MembersInjector;

final public class VideoListFragmentInjector implements MembersInjector<ProfileVideoListFragment> {
    @Override
    public void injectMembers(ProfileVideoListFragment instance) {
    }

    public static void injectToastManager(ProfileVideoListFragment instance, ThemeViewModel toastManager) {
        instance.toastManager = toastManager;
    }
}
