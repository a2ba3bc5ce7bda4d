/*
 * Injects a ThemeViewModel into GalleryEffectsFragment, fetching one from the stored provider on
 * every injectMembers call and assigning it through the static helper.
 */
package app.veldarex.video.gallery;

import app.veldarex.viewmodel.ThemeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets themeViewModel, the fragment's own field, not a field of the base class.
 */
public final class GalleryEffectsFragment_MembersInjector implements MembersInjector<GalleryEffectsFragment> {
  private final Provider<ThemeViewModel> themeViewModelProvider;

  public GalleryEffectsFragment_MembersInjector(Provider<ThemeViewModel> viewModelFactory2Provider) {
    this.themeViewModelProvider = viewModelFactory2Provider;
  }

  @Override
  public void injectMembers(GalleryEffectsFragment instance) {
    injectThemeViewModel(instance, themeViewModelProvider.get());
  }

  /**
   * Writes the package-visible field directly, so it can be called on an instance without building
   * an injector.
   */
  public static void injectThemeViewModel(GalleryEffectsFragment instance,
      ThemeViewModel viewModelFactory) {
    instance.themeViewModel = viewModelFactory;
  }
}
