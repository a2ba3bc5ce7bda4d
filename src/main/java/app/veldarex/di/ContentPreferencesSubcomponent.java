/*
 * Dagger subcomponent that injects a ContentPreferencesActivity with the bindings of
 * ActivityModule. Its nested builder binds the activity instance it is built for.
 */
package app.veldarex.di;

import app.veldarex.ui.contentpreferences.ContentPreferencesActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = ActivityModule.class)
public interface ContentPreferencesSubcomponent extends AndroidInjector<ContentPreferencesActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ContentPreferencesActivity> {

    }
}
