/*
 * Dagger Android subcomponent, with ActivityModule's bindings, that injects the members of a
 * BoostCompletedActivity seeded through its builder.
 */
package app.veldarex.di;

import app.veldarex.ui.boost.BoostCompletedActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = ActivityModule.class)
public interface BoostCompletedSubcomponent extends AndroidInjector<BoostCompletedActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BoostCompletedActivity> {}
}
