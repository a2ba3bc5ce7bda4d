/*
 * Dagger Android subcomponent, including ActivityModule, that injects the members of a
 * RedeemGemsActivity seeded through its builder.
 */
package app.veldarex.di;

import app.veldarex.ui.gems.RedeemGemsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = ActivityModule.class)
public interface RedeemGemsSubcomponent extends AndroidInjector<RedeemGemsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RedeemGemsActivity> {}
}
