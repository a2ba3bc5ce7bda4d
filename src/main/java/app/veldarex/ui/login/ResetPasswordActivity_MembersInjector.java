/*
 * Fills a ResetPasswordActivity with the fields it inherits, using Dagger providers. The toast
 * view model and app preferences go in first, then the view-model factory. Each provider is asked
 * for a value on every injection, and the screen adds no field of its own to inject.
 */
package app.veldarex.ui.login;

import androidx.lifecycle.ViewModelProvider;

import app.veldarex.base.BaseActivityInjector;
import app.veldarex.base.ViewModelActivityInjector;
import app.veldarex.repository.AppPreferences;
import app.veldarex.viewmodel.ThemeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPasswordActivity_MembersInjector implements MembersInjector<ResetPasswordActivity> {
  /**
   * Providers for the three inherited fields, stored by the constructor and read in injectMembers.
   */
  private final Provider<ThemeViewModel> toastViewModelProvider;

  private final Provider<AppPreferences> appPrefProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ResetPasswordActivity_MembersInjector(
      Provider<ThemeViewModel> toastViewModelProvider,
      Provider<AppPreferences> appPrefProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.toastViewModelProvider = toastViewModelProvider;
    this.appPrefProvider = appPrefProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ResetPasswordActivity> create(
      Provider<ThemeViewModel> toastViewModelProvider,
      Provider<AppPreferences> appPrefProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Same as the constructor; it gives generated components a static entry point.
    return new ResetPasswordActivity_MembersInjector(toastViewModelProvider, appPrefProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ResetPasswordActivity instance) {
    // Fields of the base activity are set before the view-model factory from the intermediate base
    // class.
    BaseActivityInjector.injectToastViewModel(instance, toastViewModelProvider.get());
    BaseActivityInjector.injectAppPref(instance, appPrefProvider.get());
    ViewModelActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
