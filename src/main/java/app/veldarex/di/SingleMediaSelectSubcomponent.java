/*
 * Dagger Android subcomponent, with ActivityModule's bindings, that injects the members of a
 * SingleMediaSelectActivity seeded through its builder.
 */
package app.veldarex.di;

import app.veldarex.ui.studio.aeTemplates.SingleMediaSelectActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = ActivityModule.class)
public interface SingleMediaSelectSubcomponent extends AndroidInjector<SingleMediaSelectActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SingleMediaSelectActivity> {}
}
