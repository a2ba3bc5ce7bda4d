/*
 * Dagger subcomponent that injects SplashActivity with the bindings of ActivityModule. Its nested
 * builder binds the activity instance being injected.
 */
package app.veldarex.di;

import app.veldarex.SplashActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = ActivityModule.class)
public interface SplashSubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SplashActivity> {

    }
}
