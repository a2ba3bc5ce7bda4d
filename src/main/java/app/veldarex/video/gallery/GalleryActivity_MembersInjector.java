/*
 * Fills GalleryActivity's injected ThemeViewModel field, taking a value from the stored provider
 * each time injectMembers runs.
 */
package app.veldarex.video.gallery;

import app.veldarex.viewmodel.ThemeViewModel;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GalleryActivity_MembersInjector implements MembersInjector<GalleryActivity> {

  /**
   * Writes the package-visible field directly, so it works on any instance without an injector
   * object.
   */
  public static void injectViewModelFactory(GalleryActivity instance,
      ThemeViewModel viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  private final Provider<ThemeViewModel> viewModelFactoryProvider;

  public GalleryActivity_MembersInjector(Provider<ThemeViewModel> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(GalleryActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
