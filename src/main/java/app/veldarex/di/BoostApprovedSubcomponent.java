/*
 * Dagger Android subcomponent, with ActivityModule's bindings, that injects the members of a
 * BoostApprovedActivity seeded through its builder.
 */
package app.veldarex.di;

import app.veldarex.ui.boost.BoostApprovedActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = ActivityModule.class)
public interface BoostApprovedSubcomponent extends AndroidInjector<BoostApprovedActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BoostApprovedActivity> {}
}
