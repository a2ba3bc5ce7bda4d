package app.veldarex.di;

import app.veldarex.video.gallery.VideoGalleryListFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent that injects VideoGalleryListFragment; it installs no modules.
 */
@Subcomponent
public interface VideoGalleryListSubcomponent extends AndroidInjector<VideoGalleryListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VideoGalleryListFragment> {

    }
}
