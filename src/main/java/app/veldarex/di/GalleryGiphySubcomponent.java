/*
 * Dagger Android subcomponent that injects members into a GalleryGiphyFragment, through a builder
 * seeded with the fragment being injected.
 */
package app.veldarex.di;

import app.veldarex.video.gallery.GalleryGiphyFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface GalleryGiphySubcomponent extends AndroidInjector<GalleryGiphyFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GalleryGiphyFragment> {}
}
