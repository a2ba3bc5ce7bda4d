/*
 * Dagger Android subcomponent, with ActivityModule's bindings, that injects the members of a
 * BoostProgressActivity seeded through its builder.
 */
package app.veldarex.di;

import app.veldarex.ui.boost.BoostProgressActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = ActivityModule.class)
public interface BoostProgressSubcomponent extends AndroidInjector<BoostProgressActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BoostProgressActivity> {}
}
