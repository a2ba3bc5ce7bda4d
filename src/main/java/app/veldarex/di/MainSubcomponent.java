/*
 * Injects MainActivity's members via a dagger-android subcomponent; the empty CommonModule leaves
 * the parent's bindings in use.
 */
package app.veldarex.di;

import app.veldarex.MainActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {CommonModule.class})
public interface MainSubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {}
}
