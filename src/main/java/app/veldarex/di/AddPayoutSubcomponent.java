/*
 * Subcomponent installing ActivityModule that injects AddPayoutActivity's dependencies;
 * AndroidInjector.Builder binds the activity itself inside this graph.
 */
package app.veldarex.di;

import app.veldarex.ui.gems.AddPayoutActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = ActivityModule.class)
public interface AddPayoutSubcomponent extends AndroidInjector<AddPayoutActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddPayoutActivity> {
    }
}
