/*
 * Dagger subcomponent with no modules of its own that injects the SwipeEffectsFragment from
 * video.gallery. Its builder binds the fragment instance.
 */
package app.veldarex.di;

import app.veldarex.video.gallery.SwipeEffectsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface VideoGalleryListSubcomponent extends AndroidInjector<SwipeEffectsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SwipeEffectsFragment> {

    }
}
