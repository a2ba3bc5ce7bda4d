/*
 * Injects GlobalErrorActivity's members via a dagger-android subcomponent whose CommonModule
 * contributes no bindings beyond the parent's.
 */
package app.veldarex.di;

import app.veldarex.GlobalErrorActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = { CommonModule.class})
public interface GlobalErrorSubcomponent extends AndroidInjector<GlobalErrorActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GlobalErrorActivity> {}
}
