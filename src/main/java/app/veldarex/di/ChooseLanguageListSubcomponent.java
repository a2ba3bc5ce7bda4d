/*
 * Injects ChooseLanguageListActivity using ActivityModule together with bindings inherited from
 * the parent component, built through AndroidInjector.Builder with the activity seeded.
 */
package app.veldarex.di;

import app.veldarex.onboarding.ChooseLanguageListActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = ActivityModule.class)
public interface ChooseLanguageListSubcomponent extends AndroidInjector<ChooseLanguageListActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChooseLanguageListActivity> {
    }
}
