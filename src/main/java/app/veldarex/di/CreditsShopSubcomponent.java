/*
 * Injects CreditsShopActivity through a subcomponent installing ActivityModule; the Builder binds
 * the seeded activity into this graph before build().
 */
package app.veldarex.di;

import app.veldarex.ui.credits.CreditsShopActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = ActivityModule.class)
public interface CreditsShopSubcomponent extends AndroidInjector<CreditsShopActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CreditsShopActivity> {
    }
}
