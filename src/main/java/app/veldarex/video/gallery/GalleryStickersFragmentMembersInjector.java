package app.veldarex.video.gallery;

import app.veldarex.viewmodel.ThemeViewModel;

import dagger.MembersInjector;

/**
 * Sets the theme view model dependency on a sticker fragment instance.
 */
public final class GalleryStickersFragmentMembersInjector implements MembersInjector<GalleryStickersFragment> {

  public GalleryStickersFragmentMembersInjector() {

  }

  public static void injectViewModelFactory(GalleryStickersFragment instance, ThemeViewModel viewModelFactory) {
    instance.viewModelFactory3 = viewModelFactory;
  }
}
