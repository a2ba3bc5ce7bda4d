/*
 * Dagger Android subcomponent that fills the injected members of an AllVideosFragment, using a
 * builder seeded with that fragment.
 */
package app.veldarex.di;

import app.veldarex.ui.di.AllVideosFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface AllVideosSubcomponent extends AndroidInjector<AllVideosFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AllVideosFragment> {}
}
