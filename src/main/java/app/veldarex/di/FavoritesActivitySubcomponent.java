/*
 * Per-activity Dagger graph that injects FavoritesActivity's fields, drawing on CommonModule and
 * the parent.
 */
package app.veldarex.di;

import app.veldarex.ui.profile.favorites.FavoritesActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Injector for FavoritesActivity; CommonModule's bindings are available within this subcomponent
 * only.
 */
@Subcomponent(modules = {CommonModule.class,})
public interface FavoritesActivitySubcomponent extends AndroidInjector<FavoritesActivity> {

    // create(activity) binds the FavoritesActivity instance and then builds, so each activity gets
    // its own graph.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FavoritesActivity> {}

}
