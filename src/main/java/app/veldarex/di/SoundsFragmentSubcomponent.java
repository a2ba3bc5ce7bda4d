/*
 * Injects SoundsFragment; no modules are listed, so all of its dependencies must be bound in the
 * parent.
 */
package app.veldarex.di;

import app.veldarex.ui.music.sounds.SoundsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface SoundsFragmentSubcomponent extends AndroidInjector<SoundsFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SoundsFragment> {
    }
}
