/*
 * Dagger Android subcomponent that fills the injected members of an AllMediaFragment, using a
 * builder seeded with that fragment.
 */
package app.veldarex.di;

import app.veldarex.video.gallery.AllMediaFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface AllMediaFragmentSubcomponent extends AndroidInjector<AllMediaFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AllMediaFragment> {}
}
