/*
 * Sets GalleryViewModel's two injected fields, executors and errorHandler, after construction.
 * injectMembers draws a value from each provider on every call, while the static methods assign a
 * given value directly and are also called by GalleryViewModelFactory.newInstance. The assignments
 * work because both fields are visible within the package this class shares with them.
 */
package app.veldarex.ui.gallery;

import app.veldarex.repository.AppPreferences;
import app.veldarex.viewmodel.EmptyViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryViewModelMembersInjector implements MembersInjector<GalleryViewModel> {
  private final Provider<EmptyViewModel> executorsProvider;

  private final Provider<AppPreferences> errorHandlerProvider;

  public GalleryViewModelMembersInjector(Provider<EmptyViewModel> executorsProvider,
      Provider<AppPreferences> errorHandlerProvider) {
    this.executorsProvider = executorsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public void injectMembers(GalleryViewModel instance) {
    injectExecutors(instance, executorsProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectExecutors(GalleryViewModel instance, EmptyViewModel executors) {
    instance.executors = executors;
  }

  public static void injectErrorHandler(GalleryViewModel instance, AppPreferences errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
