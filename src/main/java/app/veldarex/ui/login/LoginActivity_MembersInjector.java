/*
 * Fills the injectable fields of a LoginActivity with Dagger. The base activity fields are set
 * first, then the view-model factory, then the FirebaseAuth field, each taken from its provider on
 * every injection. The static create method and constructor only store the four providers.
 */
package app.veldarex.ui.login;

import androidx.lifecycle.ViewModelProvider;

import app.veldarex.base.BaseActivityInjector;
import app.veldarex.base.ViewModelActivityInjector;
import app.veldarex.repository.AppPreferences;
import app.veldarex.viewmodel.ThemeViewModel;

import com.google.firebase.auth.FirebaseAuth;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * One provider per field set in injectMembers; the same four are passed to create and to the
   * constructor.
   */
  private final Provider<ThemeViewModel> toastViewModelProvider;

  private final Provider<AppPreferences> appPrefProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FirebaseAuth> mAuthProvider;

  public LoginActivity_MembersInjector(
      Provider<ThemeViewModel> toastViewModelProvider,
      Provider<AppPreferences> appPrefProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FirebaseAuth> mAuthProvider) {
    this.toastViewModelProvider = toastViewModelProvider;
    this.appPrefProvider = appPrefProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mAuthProvider = mAuthProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<ThemeViewModel> toastViewModelProvider,
      Provider<AppPreferences> appPrefProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FirebaseAuth> mAuthProvider) {
    return new LoginActivity_MembersInjector(toastViewModelProvider, appPrefProvider, viewModelFactoryProvider, mAuthProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The base class fields are filled before the view-model factory and the FirebaseAuth field.
    BaseActivityInjector.injectToastViewModel(instance, toastViewModelProvider.get());
    BaseActivityInjector.injectAppPref(instance, appPrefProvider.get());
    ViewModelActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMAuth(instance, mAuthProvider.get());
  }

  /**
   * Assigns the package-private mAuth field directly, which is why this injector shares the
   * activity's package.
   */
  public static void injectMAuth(LoginActivity instance, FirebaseAuth mAuth) {
    instance.mAuth = mAuth;
  }
}
