/*
 * Dagger subcomponent with no modules of its own that injects an EffectsFragment. Its builder
 * binds the fragment instance.
 */
package app.veldarex.di;

import app.veldarex.video.effects.EffectsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface VideoEditorSubcomponent extends AndroidInjector<EffectsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EffectsFragment> {

    }
}
