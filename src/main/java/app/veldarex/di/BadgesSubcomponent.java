/*
 * Injects BadgesActivity's members through a dagger-android subcomponent whose empty CommonModule
 * leaves the parent's bindings in use.
 */
package app.veldarex.di;

import app.veldarex.ui.badges.BadgesActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {CommonModule.class})
public interface BadgesSubcomponent extends AndroidInjector<BadgesActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BadgesActivity> {}
}
