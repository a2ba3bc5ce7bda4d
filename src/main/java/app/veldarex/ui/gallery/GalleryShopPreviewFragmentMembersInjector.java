package app.veldarex.ui.gallery;

import app.veldarex.repository.AppPreferences;

import dagger.MembersInjector;

public final class GalleryShopPreviewFragmentMembersInjector implements MembersInjector<GalleryShopPreviewFragment> {
  public static void injectPreferences(GalleryShopPreviewFragment instance, AppPreferences preferences) {
    instance.preferences = preferences;
  }
}
