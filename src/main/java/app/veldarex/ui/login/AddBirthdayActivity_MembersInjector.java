/*
 * Supplies AddBirthdayActivity's inherited dependencies: a ThemeViewModel for toasts, the app
 * preferences, and the ViewModel factory used by the view-model base activity. The static helpers
 * on BaseActivityInjector and ViewModelActivityInjector perform the assignments. Every provider's
 * get is called once on each injectMembers call.
 */
package app.veldarex.ui.login;

import androidx.lifecycle.ViewModelProvider;

import app.veldarex.base.BaseActivityInjector;
import app.veldarex.base.ViewModelActivityInjector;
import app.veldarex.repository.AppPreferences;
import app.veldarex.viewmodel.ThemeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddBirthdayActivity_MembersInjector
    implements MembersInjector<AddBirthdayActivity> {
  private final Provider<ThemeViewModel> toastViewModelProvider;

  private final Provider<AppPreferences> appPrefProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AddBirthdayActivity_MembersInjector(Provider<ThemeViewModel> toastViewModelProvider,
      Provider<AppPreferences> appPrefProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.toastViewModelProvider = toastViewModelProvider;
    this.appPrefProvider = appPrefProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static entry point that only wraps the three providers; nothing is resolved until
   * injectMembers runs.
   */
  public static MembersInjector<AddBirthdayActivity> create(
      Provider<ThemeViewModel> toastViewModelProvider, Provider<AppPreferences> appPrefProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddBirthdayActivity_MembersInjector(toastViewModelProvider, appPrefProvider,
        viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddBirthdayActivity instance) {
    // The base-activity values are injected before the view-model factory.
    BaseActivityInjector.injectToastViewModel(instance, toastViewModelProvider.get());
    BaseActivityInjector.injectAppPref(instance, appPrefProvider.get());
    ViewModelActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
