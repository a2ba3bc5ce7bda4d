/*
 * Creates ThemeViewModel instances for the injector; get and newInstance take one Application from
 * the provider per call and pass it to the constructor, which hands it to the observable base
 * class.
 */
package app.veldarex.viewmodel;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThemeViewModel_Factory implements Factory<ThemeViewModel> {
  private final Provider<Application> applicationProvider;

  public ThemeViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ThemeViewModel get() {
    return newInstance(applicationProvider);
  }

  public static ThemeViewModel_Factory create(Provider<Application> applicationProvider) {
    return new ThemeViewModel_Factory(applicationProvider);
  }

  public static ThemeViewModel newInstance(Provider<Application> applicationProvider) {
    return new ThemeViewModel(applicationProvider.get());
  }
}
