/*
 * Dagger members injector for HomeMainFragment: injectMembers takes an AppPreferences from the
 * provider on each call and stores it in the fragment's session field.
 */
package app.veldarex.ui.di;

import app.veldarex.repository.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeMainFragmentMembersInjector implements MembersInjector<HomeMainFragment> {

    private final Provider<AppPreferences> sessionProvider;

    public HomeMainFragmentMembersInjector(Provider<AppPreferences> sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    @Override
    public void injectMembers(HomeMainFragment instance) {
        injectSession(instance, sessionProvider.get());
    }

    /**
     * Writes the field directly, so session has to stay non-private and in this package.
     */
    public static void injectSession(HomeMainFragment instance, AppPreferences session) {
        instance.session = session;
    }
}
