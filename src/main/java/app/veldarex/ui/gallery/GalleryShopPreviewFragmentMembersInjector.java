/*
 * Dagger members injector for GalleryShopPreviewFragment. injectMembers asks the provider for an
 * AppPreferences on each call and writes it into the fragment's package-visible preferences field
 * through the static injectPreferences, which can also be called directly with a ready value.
 */
package app.veldarex.ui.gallery;

import app.veldarex.repository.AppPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GalleryShopPreviewFragmentMembersInjector implements MembersInjector<GalleryShopPreviewFragment> {
  public static void injectPreferences(GalleryShopPreviewFragment instance, AppPreferences preferences) {
    instance.preferences = preferences;
  }

  private final Provider<AppPreferences> preferencesProvider;

  public GalleryShopPreviewFragmentMembersInjector(Provider<AppPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public void injectMembers(GalleryShopPreviewFragment instance) {
    injectPreferences(instance, preferencesProvider.get());
  }
}
