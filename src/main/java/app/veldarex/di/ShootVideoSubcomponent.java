/*
 * Dagger Android subcomponent, including ActivityModule, that injects the members of a
 * ShootVideoActivity seeded through its builder.
 */
package app.veldarex.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import sdk.ShootVideoActivity;

@Subcomponent(modules = ActivityModule.class)
public interface ShootVideoSubcomponent extends AndroidInjector<ShootVideoActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ShootVideoActivity> {}
}
