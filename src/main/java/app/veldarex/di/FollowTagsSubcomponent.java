/*
 * Subcomponent that injects FollowTagsActivity, installing CommonModule alongside the bindings it
 * inherits, and built through the standard AndroidInjector builder.
 */
package app.veldarex.di;

import app.veldarex.ui.home.follow.FollowTagsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {CommonModule.class,})
public interface FollowTagsSubcomponent extends AndroidInjector<FollowTagsActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FollowTagsActivity> {}
}
