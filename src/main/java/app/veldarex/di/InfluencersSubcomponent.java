/*
 * Dagger-android subcomponent for InfluencersActivity; CommonModule is empty, so every dependency
 * resolves from the parent component.
 */
package app.veldarex.di;

import app.veldarex.ui.chat.InfluencersActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = { CommonModule.class})
public interface InfluencersSubcomponent extends AndroidInjector<InfluencersActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<InfluencersActivity> {}
}
