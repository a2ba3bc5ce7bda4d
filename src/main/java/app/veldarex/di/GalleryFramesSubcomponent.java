/*
 * Dagger subcomponent whose only job is to inject a GalleryFramesFragment's fields.
 */
package app.veldarex.di;

import app.veldarex.video.gallery.GalleryFramesFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Injector for GalleryFramesFragment, resolving every dependency from the parent graph alone.
 */
@Subcomponent
public interface GalleryFramesSubcomponent extends AndroidInjector<GalleryFramesFragment> {

    /**
     * Each fragment gets a fresh subcomponent: create seeds that fragment, then calls build.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GalleryFramesFragment> {
    }
}
