/*
 * Injects a ThemeViewModel into GalleryStickersFragment's themeViewModel field. injectMembers
 * takes one from the provider on every call and assigns it through the static helper.
 */
package app.veldarex.video.gallery;

import app.veldarex.viewmodel.ThemeViewModel;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GalleryStickersFragmentMembersInjector implements MembersInjector<GalleryStickersFragment> {

  public GalleryStickersFragmentMembersInjector(Provider<ThemeViewModel> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Writes the package-visible field directly, so this class must stay in the fragment's package.
   */
  public static void injectViewModelFactory(GalleryStickersFragment instance, ThemeViewModel viewModelFactory) {
    instance.themeViewModel = viewModelFactory;
  }

  private final Provider<ThemeViewModel> viewModelFactoryProvider;

  @Override
  public void injectMembers(GalleryStickersFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
