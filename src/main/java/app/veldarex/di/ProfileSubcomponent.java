/*
 * Injects ProfileVideoListFragment's members through a module-less dagger-android subcomponent
 * that draws every binding from its parent.
 */
package app.veldarex.di;

import app.veldarex.ui.profile.videos.ProfileVideoListFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ProfileSubcomponent extends AndroidInjector<ProfileVideoListFragment> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<ProfileVideoListFragment> {}
}
