/*
 * Dagger-android subcomponent that injects FavoriteTagsFragment's members using only the bindings
 * inherited from its parent component.
 */
package app.veldarex.di;

import app.veldarex.ui.profile.favorites.tags.FavoriteTagsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface FavoritesListSubcomponent extends AndroidInjector<FavoriteTagsFragment> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<FavoriteTagsFragment> {}
}
