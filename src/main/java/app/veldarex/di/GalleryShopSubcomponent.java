/*
 * Dagger subcomponent that injects a GalleryShopActivity with the bindings of ActivityModule. Its
 * nested builder binds the activity instance it serves.
 */
package app.veldarex.di;

import app.veldarex.ui.gallery.GalleryShopActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = ActivityModule.class)
public interface GalleryShopSubcomponent extends AndroidInjector<GalleryShopActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GalleryShopActivity> {

    }
}
