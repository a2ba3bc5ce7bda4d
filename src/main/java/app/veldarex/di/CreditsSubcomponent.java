/*
 * Dagger-android subcomponent for CreditsActivity; CommonModule contributes nothing, so all
 * dependencies come from the parent component.
 */
package app.veldarex.di;

import app.veldarex.ui.credits.CreditsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = { CommonModule.class})
public interface CreditsSubcomponent extends AndroidInjector<CreditsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CreditsActivity> {}
}
