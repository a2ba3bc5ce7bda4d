/*
 * Dagger Android subcomponent that fills the injected members of an ActionFragment, using a
 * builder seeded with that fragment.
 */
package app.veldarex.di;

import app.veldarex.fragments.ActionFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ActionFragmentSubcomponent extends AndroidInjector<ActionFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ActionFragment> {}
}
