/*
 * Injects AeTemplatesActivity's members via a dagger-android subcomponent; CommonModule is empty,
 * so the parent component supplies every binding.
 */
package app.veldarex.di;

import app.veldarex.ui.studio.AeTemplatesActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = { CommonModule.class})
public interface AeTemplatesSubcomponent extends AndroidInjector<AeTemplatesActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AeTemplatesActivity> {}
}
