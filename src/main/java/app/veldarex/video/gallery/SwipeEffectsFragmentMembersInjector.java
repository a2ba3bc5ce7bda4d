/*
 * Sets the fragment's package-private themeViewModel field directly from outside the fragment.
 */
package app.veldarex.video.gallery;

import app.veldarex.viewmodel.ThemeViewModel;

public final class SwipeEffectsFragmentMembersInjector {
  public static void injectViewModelFactory(SwipeEffectsFragment instance,
      ThemeViewModel viewModelFactory5) {
    instance.themeViewModel = viewModelFactory5;
  }
}
