/*
 * Dagger subcomponent that injects a GalleryActivity from the video.gallery package with
 * ActivityModule bindings. Its nested builder binds that activity instance.
 */
package app.veldarex.di;

import app.veldarex.video.gallery.GalleryActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = ActivityModule.class)
public interface GalleryActivitySubcomponent extends AndroidInjector<GalleryActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GalleryActivity> {

    }
}
