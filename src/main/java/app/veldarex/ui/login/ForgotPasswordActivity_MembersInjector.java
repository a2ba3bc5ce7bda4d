/*
 * Supplies ForgotPasswordActivity's inherited dependencies: a ThemeViewModel for toasts, the app
 * preferences, and the ViewModel factory that the view-model base activity uses to obtain
 * SocialLoginViewModel. The three providers are held from construction, and each one's get is
 * called once per injectMembers call. The static helpers on BaseActivityInjector and
 * ViewModelActivityInjector do the actual assignments.
 */
package app.veldarex.ui.login;

import androidx.lifecycle.ViewModelProvider;

import app.veldarex.base.BaseActivityInjector;
import app.veldarex.base.ViewModelActivityInjector;
import app.veldarex.repository.AppPreferences;
import app.veldarex.viewmodel.ThemeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordActivity_MembersInjector
    implements MembersInjector<ForgotPasswordActivity> {
  private final Provider<ThemeViewModel> toastViewModelProvider;

  private final Provider<AppPreferences> appPrefProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ForgotPasswordActivity_MembersInjector(Provider<ThemeViewModel> toastViewModelProvider,
      Provider<AppPreferences> appPrefProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.toastViewModelProvider = toastViewModelProvider;
    this.appPrefProvider = appPrefProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Only wraps the given providers; no dependency is created until injectMembers is called.
   */
  public static MembersInjector<ForgotPasswordActivity> create(
      Provider<ThemeViewModel> toastViewModelProvider, Provider<AppPreferences> appPrefProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ForgotPasswordActivity_MembersInjector(toastViewModelProvider, appPrefProvider,
        viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordActivity instance) {
    // The base-activity values are injected before the view-model factory.
    BaseActivityInjector.injectToastViewModel(instance, toastViewModelProvider.get());
    BaseActivityInjector.injectAppPref(instance, appPrefProvider.get());
    ViewModelActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
