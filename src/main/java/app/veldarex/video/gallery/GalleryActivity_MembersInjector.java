package app.veldarex.video.gallery;

import app.veldarex.viewmodel.ThemeViewModel;

import dagger.MembersInjector;

/**
 * Assigns the injected field directly, so viewModelFactory must stay non-private and in this
 * package.
 */
public final class GalleryActivity_MembersInjector implements MembersInjector<GalleryActivity> {

  public static void injectViewModelFactory(GalleryActivity instance,
      ThemeViewModel viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
