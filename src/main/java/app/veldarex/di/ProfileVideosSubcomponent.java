/*
 * Dagger-android subcomponent that injects ProfileVideosFragment; it lists no modules, so its
 * parent component supplies every dependency.
 */
package app.veldarex.di;

import app.veldarex.ui.profile.uploads.ProfileVideosFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ProfileVideosSubcomponent extends AndroidInjector<ProfileVideosFragment> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<ProfileVideosFragment> {}
}
