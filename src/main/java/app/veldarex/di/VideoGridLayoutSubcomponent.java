/*
 * Dagger Android subcomponent, with ActivityModule's bindings, that injects the members of a
 * VideoGridLayoutActivity seeded through its builder.
 */
package app.veldarex.di;

import app.veldarex.ui.media.VideoGridLayoutActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = ActivityModule.class)
public interface VideoGridLayoutSubcomponent extends AndroidInjector<VideoGridLayoutActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VideoGridLayoutActivity> {}
}
