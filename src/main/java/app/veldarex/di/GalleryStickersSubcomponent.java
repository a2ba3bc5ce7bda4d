/*
 * Dagger Android subcomponent that injects members into a GalleryStickersFragment, through a
 * builder seeded with the fragment being injected.
 */
package app.veldarex.di;

import app.veldarex.video.gallery.GalleryStickersFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface GalleryStickersSubcomponent extends AndroidInjector<GalleryStickersFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GalleryStickersFragment> {}
}
