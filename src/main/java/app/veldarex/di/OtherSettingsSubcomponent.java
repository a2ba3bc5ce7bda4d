/*
 * Injects OtherSettingsActivity from ActivityModule together with the parent component's bindings;
 * the Builder takes the activity as seed and then builds.
 */
package app.veldarex.di;

import app.veldarex.ui.profile.othersettings.OtherSettingsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = ActivityModule.class)
public interface OtherSettingsSubcomponent extends AndroidInjector<OtherSettingsActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OtherSettingsActivity> {
    }
}
