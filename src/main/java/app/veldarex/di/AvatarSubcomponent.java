/*
 * Dagger-android subcomponent that injects AvatarActivity, with CommonModule adding no bindings
 * beyond the parent's.
 */
package app.veldarex.di;

import app.veldarex.AvatarActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = { CommonModule.class})
public interface AvatarSubcomponent extends AndroidInjector<AvatarActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AvatarActivity> {}
}
