package app.veldarex.onboarding;

import app.veldarex.repository.AppPreferences;

import dagger.MembersInjector;

/**
 * Sets the prefs field on the list screen; injectMembers passes the instance's own current value
 * back into that field.
 */
public final class ChooseLanguageListInjector implements MembersInjector<ChooseLanguageListActivity> {
    @Override
    public void injectMembers(final ChooseLanguageListActivity instance) {
        injectPrefs( instance, instance.prefs );
    }

    public static void injectPrefs(final ChooseLanguageListActivity instance, final AppPreferences prefs) {
        instance.prefs = prefs;
    }
}
