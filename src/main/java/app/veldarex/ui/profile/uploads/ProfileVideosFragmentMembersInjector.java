package app.veldarex.ui.profile.uploads;

import app.veldarex.viewmodel.ThemeViewModel;

import dagger.MembersInjector;

/**
 * Members injector for the fragment. injectMembers does nothing, so the navigator is set only by
 * the static helper below.
 */
public final class ProfileVideosFragmentMembersInjector implements MembersInjector<ProfileVideosFragment> {
    @Override
    public void injectMembers(ProfileVideosFragment instance) {

    }

    /**
     * Injects {@code ThemeViewModel} into the fragment
     * @param instance the fragment instance
     * @param navigator the view model instance
     */
    public static void injectNavigator(ProfileVideosFragment instance, ThemeViewModel navigator) {
        // Writes the package-visible field directly, so the field must not become private.
        instance.navigator = navigator;
    }
}
