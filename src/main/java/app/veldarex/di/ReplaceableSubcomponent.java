/*
 * Subcomponent that injects ReplaceableActivity, installing CommonModule on top of the bindings
 * inherited from its parent component.
 */
package app.veldarex.di;

import app.veldarex.ui.studio.aeTemplates.ReplaceableActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {CommonModule.class,})
public interface ReplaceableSubcomponent extends AndroidInjector<ReplaceableActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ReplaceableActivity> {}

}
