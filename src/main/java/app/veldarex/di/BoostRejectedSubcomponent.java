/*
 * Dagger Android subcomponent, with ActivityModule's bindings, that injects the members of a
 * BoostRejectedActivity seeded through its builder.
 */
package app.veldarex.di;

import app.veldarex.ui.boost.BoostRejectedActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = ActivityModule.class)
public interface BoostRejectedSubcomponent extends AndroidInjector<BoostRejectedActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BoostRejectedActivity> {}
}
