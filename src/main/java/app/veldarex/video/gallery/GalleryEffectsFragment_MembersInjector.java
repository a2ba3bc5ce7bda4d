package app.veldarex.video.gallery;

import app.veldarex.viewmodel.ThemeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets viewModelFactory2, the fragment's own field, not a field of the base class.
 */
public final class GalleryEffectsFragment_MembersInjector implements MembersInjector<GalleryEffectsFragment> {
  private final Provider<ThemeViewModel> viewModelFactory2Provider;

  public GalleryEffectsFragment_MembersInjector(Provider<ThemeViewModel> viewModelFactory2Provider) {
    this.viewModelFactory2Provider = viewModelFactory2Provider;
  }

  @Override
  public void injectMembers(GalleryEffectsFragment instance) {
    injectViewModelFactory2(instance, viewModelFactory2Provider.get());
  }

  public static void injectViewModelFactory2(GalleryEffectsFragment instance,
      ThemeViewModel viewModelFactory) {
    instance.viewModelFactory2 = viewModelFactory;
  }
}
