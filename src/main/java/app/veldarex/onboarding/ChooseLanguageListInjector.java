/*
 * Dagger MembersInjector for ChooseLanguageListActivity. injectMembers takes one value from the
 * provider on each call and passes it to injectPrefs, which assigns the package-private prefs
 * field.
 */
package app.veldarex.onboarding;

import app.veldarex.repository.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the prefs field on the list screen from the provider it is given.
 */
public final class ChooseLanguageListInjector implements MembersInjector<ChooseLanguageListActivity> {
    private final Provider<AppPreferences> prefsProvider;

    public ChooseLanguageListInjector(Provider<AppPreferences> prefsProvider) {
        this.prefsProvider = prefsProvider;
    }

    @Override
    public void injectMembers(final ChooseLanguageListActivity instance) {
        injectPrefs( instance, prefsProvider.get() );
    }

    /**
     * Static, so a value can be assigned without building an injector.
     */
    public static void injectPrefs(final ChooseLanguageListActivity instance, final AppPreferences prefs) {
        instance.prefs = prefs;
    }
}
