/*
 * Subcomponent for ChooseLanguageActivity: installs ActivityModule, inherits parent bindings, and
 * injects the seeded activity's fields and methods.
 */
package app.veldarex.di;

import app.veldarex.onboarding.ChooseLanguageActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = ActivityModule.class)
public interface ChooseLanguageSubcomponent extends AndroidInjector<ChooseLanguageActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChooseLanguageActivity> {
    }
}
