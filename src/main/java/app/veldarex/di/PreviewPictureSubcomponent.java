/*
 * Injects PreviewPictureActivity's members through a dagger-android subcomponent whose
 * CommonModule adds no bindings to those of the parent.
 */
package app.veldarex.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import sdk.shoot.PreviewPictureActivity;

@Subcomponent(modules = CommonModule.class)
public interface PreviewPictureSubcomponent extends AndroidInjector<PreviewPictureActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PreviewPictureActivity> {}

}
