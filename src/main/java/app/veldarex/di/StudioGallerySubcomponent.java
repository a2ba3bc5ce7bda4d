/*
 * Dagger-android subcomponent for StudioGalleryActivity; CommonModule adds no bindings, so its
 * dependencies resolve from the parent component.
 */
package app.veldarex.di;

import app.veldarex.ui.studio.gallery.StudioGalleryActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {CommonModule.class})
public interface StudioGallerySubcomponent extends AndroidInjector<StudioGalleryActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StudioGalleryActivity> {}
}
