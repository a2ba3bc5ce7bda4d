/*
 * Creates EmptyViewModel instances for the injector; get and newInstance take one Application from
 * the provider per call and pass it to the constructor, whose base class keeps it for the later
 * string lookups.
 */
package app.veldarex.viewmodel;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmptyViewModel_Factory implements Factory<EmptyViewModel> {
  private final Provider<Application> applicationProvider;

  public EmptyViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EmptyViewModel get() {
    return newInstance(applicationProvider);
  }

  public static EmptyViewModel_Factory create(Provider<Application> applicationProvider) {
    return new EmptyViewModel_Factory(applicationProvider);
  }

  public static EmptyViewModel newInstance(Provider<Application> applicationProvider) {
    return new EmptyViewModel(applicationProvider.get());
  }
}
