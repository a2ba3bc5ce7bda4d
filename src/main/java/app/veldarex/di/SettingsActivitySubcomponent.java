/*
 * Dagger child graph built for each SettingsActivity to inject its fields.
 */
package app.veldarex.di;

import app.veldarex.ui.settings.SettingsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Injector for SettingsActivity; CommonModule's bindings are available within this subcomponent
 * only.
 */
@Subcomponent(modules = {CommonModule.class,})
public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {

    // Seeds the SettingsActivity into the graph before build, so CommonModule bindings can depend
    // on that instance.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SettingsActivity> {}
}
