/*
 * Dagger Android subcomponent that fills the injected members of a GalleryGifsFragment, using a
 * builder seeded with that fragment.
 */
package app.veldarex.di;

import app.veldarex.video.gallery.GalleryGifsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface GalleryGifsSubcomponent extends AndroidInjector<GalleryGifsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GalleryGifsFragment> {}
}
