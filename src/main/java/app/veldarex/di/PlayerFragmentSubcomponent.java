/*
 * Child Dagger graph that injects one PlayerFragment at a time.
 */
package app.veldarex.di;

import app.veldarex.ui.video.PlayerFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent that injects PlayerFragment; it installs no modules.
 */
@Subcomponent
public interface PlayerFragmentSubcomponent extends AndroidInjector<PlayerFragment> {
    /**
     * Binds the given PlayerFragment as an instance before build, so it is injectable within this
     * graph.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PlayerFragment> {

    }
}
