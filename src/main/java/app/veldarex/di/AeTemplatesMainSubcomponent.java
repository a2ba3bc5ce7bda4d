/*
 * Declares the Dagger subcomponent that injects AeTemplatesMainActivity, with CommonModule
 * installed so its bindings join those inherited from the parent component.
 */
package app.veldarex.di;

import app.veldarex.ui.studio.aeTemplates.AeTemplatesMainActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {CommonModule.class,})
public interface AeTemplatesMainSubcomponent extends AndroidInjector<AeTemplatesMainActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AeTemplatesMainActivity> {}
}
