/*
 * Dagger subcomponent with no modules of its own that injects a GalleryEffectsFragment. Its
 * builder binds the fragment instance being injected.
 */
package app.veldarex.di;

import app.veldarex.video.gallery.GalleryEffectsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface VideoGallerySubcomponent extends AndroidInjector<GalleryEffectsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GalleryEffectsFragment> {

    }
}
