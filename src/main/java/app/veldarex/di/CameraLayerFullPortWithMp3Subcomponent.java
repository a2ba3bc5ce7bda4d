/*
 * Provides member injection for CameraLayerFullPortWithMp3Activity, combining ActivityModule with
 * parent bindings; each built subcomponent holds the activity instance seeded into it.
 */
package app.veldarex.di;

import app.veldarex.video.CameraLayerFullPortWithMp3Activity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = ActivityModule.class)
public interface CameraLayerFullPortWithMp3Subcomponent extends AndroidInjector<CameraLayerFullPortWithMp3Activity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CameraLayerFullPortWithMp3Activity> {
    }
}
