/*
 * Module-less Dagger subcomponent that lets dagger.android inject EffectsFragment using the
 * bindings visible from its parent component.
 */
package app.veldarex.di;

import app.veldarex.ui.gallery.effects.EffectsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface EffectsSubcomponent extends AndroidInjector<EffectsFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EffectsFragment> {
    }
}
