/*
 * Injects NewPostActivity using ActivityModule and inherited bindings; AndroidInjector.Builder
 * seeds the activity before building.
 */
package app.veldarex.di;

import app.veldarex.ui.post.NewPostActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = ActivityModule.class)
public interface NewPostSubcomponent extends AndroidInjector<NewPostActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NewPostActivity> {
    }
}
