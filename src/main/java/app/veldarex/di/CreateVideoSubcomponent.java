/*
 * Member-injects CreateVideoActivity from ActivityModule and parent bindings; the Builder seeds
 * the activity before the subcomponent is built.
 */
package app.veldarex.di;

import app.veldarex.video.CreateVideoActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = ActivityModule.class)
public interface CreateVideoSubcomponent extends AndroidInjector<CreateVideoActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CreateVideoActivity> {
    }
}
