/*
 * Dagger-android subcomponent that injects GemsActivity; the empty CommonModule adds nothing to
 * the parent's bindings.
 */
package app.veldarex.di;

import app.veldarex.ui.gems.GemsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {CommonModule.class})
public interface GemsSubcomponent extends AndroidInjector<GemsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GemsActivity> {}
}
