/*
 * Injects StudioVideoPlayerActivity's members via a dagger-android subcomponent whose only module,
 * CommonModule, declares no bindings of its own.
 */
package app.veldarex.di;

import app.veldarex.ui.studio.StudioVideoPlayerActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = { CommonModule.class})
public interface StudioVideoPlayerSubcomponent extends AndroidInjector<StudioVideoPlayerActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StudioVideoPlayerActivity> {}
}
