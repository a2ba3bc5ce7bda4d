/*
 * Dagger Android subcomponent, including ActivityModule, that injects the members of a
 * BoostActivity seeded through its builder.
 */
package app.veldarex.di;

import app.veldarex.ui.boost.BoostActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = ActivityModule.class)
public interface BoostSubcomponent extends AndroidInjector<BoostActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BoostActivity> {}
}
