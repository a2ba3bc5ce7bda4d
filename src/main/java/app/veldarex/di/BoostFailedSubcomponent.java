/*
 * Dagger Android subcomponent, with ActivityModule's bindings, that injects the members of a
 * BoostFailedActivity seeded through its builder.
 */
package app.veldarex.di;

import app.veldarex.ui.boost.BoostFailedActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = ActivityModule.class)
public interface BoostFailedSubcomponent extends AndroidInjector<BoostFailedActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BoostFailedActivity> {}
}
