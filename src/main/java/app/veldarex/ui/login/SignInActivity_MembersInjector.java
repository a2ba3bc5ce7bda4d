/*
 * Dagger members injector for SignInActivity: it keeps four providers, and injectMembers takes one
 * value from each and writes them into the activity. The three inherited fields go through the
 * base-class injectors first, and then injectMAuth sets the activity's own mAuth, which is null
 * until this runs.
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

public final class SignInActivity_MembersInjector
        implements MembersInjector<SignInActivity> {
private final Provider<ThemeViewModel> toastViewModelProvider;

private final Provider<AppPreferences> appPrefProvider;

private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

private final Provider<FirebaseAuth> mAuthProvider;

public SignInActivity_MembersInjector(
        Provider<ThemeViewModel> toastViewModelProvider,
        Provider<AppPreferences> appPrefProvider,
        Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
        Provider<FirebaseAuth> mAuthProvider) {
        this.toastViewModelProvider = toastViewModelProvider;
        this.appPrefProvider = appPrefProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.mAuthProvider = mAuthProvider;
        }

/**
 * Static factory with the same argument order as the constructor; the providers are only stored,
 * and each get() is called once per injectMembers call.
 */
public static MembersInjector<SignInActivity> create(
        Provider<ThemeViewModel> toastViewModelProvider,
        Provider<AppPreferences> appPrefProvider,
        Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
        Provider<FirebaseAuth> mAuthProvider) {
        return new SignInActivity_MembersInjector(toastViewModelProvider, appPrefProvider,
            viewModelFactoryProvider, mAuthProvider);
        }

@Override
public void injectMembers(SignInActivity instance) {
        BaseActivityInjector.injectToastViewModel(instance, toastViewModelProvider.get());
        BaseActivityInjector.injectAppPref(instance, appPrefProvider.get());
        ViewModelActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectMAuth(instance, mAuthProvider.get());
        }

  /**
   * Writes the field directly, which works because mAuth is package-private and this class is in
   * the same package.
   */
  public static void injectMAuth(SignInActivity instance, FirebaseAuth mAuth) {
    instance.mAuth = mAuth;
  }
  }
