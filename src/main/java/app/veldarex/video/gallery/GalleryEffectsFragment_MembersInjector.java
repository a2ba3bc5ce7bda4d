package app.veldarex.video.gallery;

import app.veldarex.viewmodel.ThemeViewModel;

import dagger.MembersInjector;

/**
 * Sets viewModelFactory2, the fragment's own field, not a field of the base class.
 */
public final class GalleryEffectsFragment_MembersInjector implements MembersInjector<GalleryEffectsFragment> {

  public static void injectViewModelFactory(GalleryEffectsFragment instance,
      ThemeViewModel viewModelFactory) {
    instance.viewModelFactory2 = viewModelFactory;
  }
}
