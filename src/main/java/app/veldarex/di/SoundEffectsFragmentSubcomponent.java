/*
 * Subcomponent without modules that injects SoundEffectsFragment, taking every dependency from the
 * parent component's bindings.
 */
package app.veldarex.di;

import app.veldarex.video.SoundEffectsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface SoundEffectsFragmentSubcomponent extends AndroidInjector<SoundEffectsFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SoundEffectsFragment> {
    }
}
