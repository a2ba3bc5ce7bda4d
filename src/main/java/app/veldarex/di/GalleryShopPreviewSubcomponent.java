/*
 * Dagger Android subcomponent that injects members into a GalleryShopPreviewFragment, through a
 * builder seeded with the fragment being injected.
 */
package app.veldarex.di;

import app.veldarex.ui.gallery.GalleryShopPreviewFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface GalleryShopPreviewSubcomponent extends AndroidInjector<GalleryShopPreviewFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GalleryShopPreviewFragment> {}
}
