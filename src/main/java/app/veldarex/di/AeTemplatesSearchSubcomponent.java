/*
 * Declares the Dagger subcomponent that injects AeTemplatesSearchActivity's members, adding
 * CommonModule's bindings to those inherited from the parent component.
 */
package app.veldarex.di;

import app.veldarex.ui.studio.aeTemplates.AeTemplatesSearchActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {CommonModule.class,})
public interface AeTemplatesSearchSubcomponent extends AndroidInjector<AeTemplatesSearchActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AeTemplatesSearchActivity> {}
}
