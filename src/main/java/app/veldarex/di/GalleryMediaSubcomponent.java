/*
 * Dagger subcomponent with no modules of its own that injects the SwipeEffectsFragment from
 * ui.gallery.swipeeffects. Its builder binds the fragment instance.
 */
package app.veldarex.di;

import app.veldarex.ui.gallery.swipeeffects.SwipeEffectsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface GalleryMediaSubcomponent extends AndroidInjector<SwipeEffectsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SwipeEffectsFragment> {

    }
}
