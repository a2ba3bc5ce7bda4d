/*
 * Sets the fragment's package-private themeViewModel field directly from outside the fragment.
 */
package app.veldarex.video.gallery;

import app.veldarex.viewmodel.ThemeViewModel;

public final class GalleryFramesFragmentMembersInjector {
  public static void injectViewModelFactory(GalleryFramesFragment instance,
      ThemeViewModel viewModelFactory4) {
    instance.themeViewModel = viewModelFactory4;
  }
}
