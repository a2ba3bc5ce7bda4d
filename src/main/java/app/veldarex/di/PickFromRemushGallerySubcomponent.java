/*
 * Injects PickFromRemushGalleryActivity; this subcomponent installs ActivityModule, inherits its
 * parent's bindings and receives the activity as the Builder's seed instance.
 */
package app.veldarex.di;

import app.veldarex.ui.studio.splitandmerge.PickFromRemushGalleryActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = ActivityModule.class)
public interface PickFromRemushGallerySubcomponent extends AndroidInjector<PickFromRemushGalleryActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PickFromRemushGalleryActivity> {
    }
}
