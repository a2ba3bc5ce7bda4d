/*
 * Dagger Android subcomponent that injects an AppUpdateActivity's members, built from a builder
 * seeded with that activity.
 */
package app.veldarex.di;

import app.veldarex.AppUpdateActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface AppUpdateSubcomponent extends AndroidInjector<AppUpdateActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AppUpdateActivity> {}
}
