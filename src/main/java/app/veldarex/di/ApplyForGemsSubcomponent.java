/*
 * Dagger subcomponent through which dagger.android injects ApplyForGemsActivity, with CommonModule
 * installed and the standard AndroidInjector builder.
 */
package app.veldarex.di;

import app.veldarex.ui.gems.ApplyForGemsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {CommonModule.class,})
public interface ApplyForGemsSubcomponent extends AndroidInjector<ApplyForGemsActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ApplyForGemsActivity> {}

}
