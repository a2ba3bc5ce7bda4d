/*
 * Subcomponent injecting FollowActivity; it installs no modules, so it works with whatever its
 * parent component can provide.
 */
package app.veldarex.di;

import app.veldarex.ui.profile.follow.FollowActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface FollowSubcomponent extends AndroidInjector<FollowActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FollowActivity> {}
}
