/*
 * Dagger members injector for SignUpActivity: it stores four providers, and injectMembers takes
 * one value from each and hands it to a base-class injector. The four values are the toast view
 * model, the app preferences, the fragment injector and the view-model factory. SignUpActivity
 * declares no injected field of its own, so unlike SignInActivity_MembersInjector, which also sets
 * mAuth, nothing is set on it directly.
 */
package app.veldarex.ui.login;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.veldarex.base.BaseActivityInjector;
import app.veldarex.base.BaseViewModelActivityInjector;
import app.veldarex.base.InjectableActivityInjector;
import app.veldarex.repository.AppPreferences;
import app.veldarex.viewmodel.ThemeViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SignUpActivity_MembersInjector
        implements MembersInjector<SignUpActivity> {
private final Provider<ThemeViewModel> toastViewModelProvider;

private final Provider<AppPreferences> appPrefProvider;

private final Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider;

private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

public SignUpActivity_MembersInjector(
        Provider<ThemeViewModel> toastViewModelProvider,
        Provider<AppPreferences> appPrefProvider,
        Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
        Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.toastViewModelProvider = toastViewModelProvider;
        this.appPrefProvider = appPrefProvider;
        this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        }

/**
 * Static factory with the same argument order as the constructor; storing the providers defers
 * every get() until injectMembers runs.
 */
public static MembersInjector<SignUpActivity> create(
        Provider<ThemeViewModel> toastViewModelProvider,
        Provider<AppPreferences> appPrefProvider,
        Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
        Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new SignUpActivity_MembersInjector(toastViewModelProvider, appPrefProvider,
            fragmentAndroidInjectorProvider, viewModelFactoryProvider);
        }

@Override
public void injectMembers(SignUpActivity instance) {
        // Each provider's get() is called once per injection, in this order, and each value is
        // written by the base-class injector that owns that field.
        BaseActivityInjector.injectToastViewModel(instance, toastViewModelProvider.get());
        BaseActivityInjector.injectAppPref(instance, appPrefProvider.get());
        InjectableActivityInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
        BaseViewModelActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        }
        }
