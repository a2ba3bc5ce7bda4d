/*
 * Injects the members of FavoriteSoundsFragmentFactory through a dagger-android subcomponent that
 * declares no modules and relies on its parent.
 */
package app.veldarex.di;

import app.veldarex.ui.profile.favorites.sounds.FavoriteSoundsFragmentFactory;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface FavoritesSubcomponent extends AndroidInjector<FavoriteSoundsFragmentFactory> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<FavoriteSoundsFragmentFactory> {}
}
