/*
 * Injects SoundsTabFragmentFactory instances using parent-component bindings only; the Builder
 * seeds each instance before build() creates the subcomponent.
 */
package app.veldarex.di;

import app.veldarex.ui.music.tag.soundslist.SoundsTabFragmentFactory;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface SoundsTabSubcomponent extends AndroidInjector<SoundsTabFragmentFactory> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SoundsTabFragmentFactory> {
    }
}
