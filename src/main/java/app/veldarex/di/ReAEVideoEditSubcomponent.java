/*
 * Injects ReAEVideoEditActivity's members via a dagger-android subcomponent; CommonModule is
 * empty, so every binding comes from the parent component.
 */
package app.veldarex.di;

import app.veldarex.ui.studio.aeTemplates.ReAEVideoEditActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {CommonModule.class})
public interface ReAEVideoEditSubcomponent extends AndroidInjector<ReAEVideoEditActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ReAEVideoEditActivity> {}
}
