/*
 * Dagger Android subcomponent that fills the injected members of a SettingsFragment, using a
 * builder seeded with that fragment.
 */
package app.veldarex.di;

import app.veldarex.ui.settings.SettingsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface SettingsSubcomponent extends AndroidInjector<SettingsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SettingsFragment> {}
}
