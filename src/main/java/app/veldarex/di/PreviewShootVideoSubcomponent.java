/*
 * Dagger-android subcomponent for PreviewShootVideoActivity; CommonModule declares nothing, so all
 * of its dependencies resolve from the parent component.
 */
package app.veldarex.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import sdk.shoot.PreviewShootVideoActivity;

@Subcomponent(modules = { CommonModule.class} )
public interface PreviewShootVideoSubcomponent extends AndroidInjector<PreviewShootVideoActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PreviewShootVideoActivity> {}
}
