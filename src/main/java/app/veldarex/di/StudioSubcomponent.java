/*
 * Injects CameraAndGalleryBottomSheet; with no modules of its own, this subcomponent resolves
 * dependencies solely from the parent component.
 */
package app.veldarex.di;

import app.veldarex.ui.studio.CameraAndGalleryBottomSheet;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface StudioSubcomponent extends AndroidInjector<CameraAndGalleryBottomSheet> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CameraAndGalleryBottomSheet> {
    }
}
