/*
 * Dagger members injector for GalleryGifsFragment. Each injectMembers call takes a ThemeViewModel
 * from the provider and stores it in the fragment's package-private themeViewModel field, which is
 * why this class sits in the fragment's package.
 */
package app.veldarex.video.gallery;

import app.veldarex.viewmodel.ThemeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryGifsFragmentMembersInjector implements MembersInjector<GalleryGifsFragment> {
  private final Provider<ThemeViewModel> themeViewModelProvider;

  public GalleryGifsFragmentMembersInjector(Provider<ThemeViewModel> viewModelFactory6Provider) {
    this.themeViewModelProvider = viewModelFactory6Provider;
  }

  @Override
  public void injectMembers(GalleryGifsFragment instance) {
    injectViewModelFactory(instance, themeViewModelProvider.get());
  }

  public static void injectViewModelFactory(GalleryGifsFragment instance,
      ThemeViewModel viewModelFactory6) {
    instance.themeViewModel = viewModelFactory6;
  }
}
