/*
 * Injects DuetCameraLayerActivity using ActivityModule plus inherited bindings; the activity
 * instance is seeded through the nested AndroidInjector.Builder.
 */
package app.veldarex.di;

import app.veldarex.video.DuetCameraLayerActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = ActivityModule.class)
public interface DuetCameraLayerSubcomponent extends AndroidInjector<DuetCameraLayerActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DuetCameraLayerActivity> {
    }
}
