/*
 * Injects PlayerActivity with ActivityModule and inherited parent bindings, the activity being
 * seeded through the nested Builder.
 */
package app.veldarex.di;

import app.veldarex.ui.video.PlayerActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = ActivityModule.class)
public interface PlayerSubcomponent extends AndroidInjector<PlayerActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PlayerActivity> {
    }
}
