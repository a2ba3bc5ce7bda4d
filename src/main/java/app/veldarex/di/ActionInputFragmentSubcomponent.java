/*
 * Dagger Android subcomponent whose injector fills the injected members of an ActionInputFragment,
 * built from a builder seeded with that fragment.
 */
package app.veldarex.di;

import app.veldarex.fragments.ActionInputFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ActionInputFragmentSubcomponent extends AndroidInjector<ActionInputFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ActionInputFragment> {}
}
