/*
 * Builds DownloadVideoViewModel instances for dependency injection: the repository goes to the
 * constructor, then the inherited fields and the session field are assigned. create and the
 * constructor only store the providers. get and provideInstance do the building, drawing values
 * from the providers on each call.
 */
package app.veldarex.ui.video;

import app.veldarex.base.BaseViewModelInjector;
import app.veldarex.data.CachingDataSource;
import app.veldarex.repository.AppPreferences;
import app.veldarex.viewmodel.EmptyViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadVideoViewModelFactory implements Factory<DownloadVideoViewModel> {
  private final Provider<CachingDataSource> dataRepository;

  private final Provider<EmptyViewModel> appConfig;

  private final Provider<AppPreferences> session;

  public DownloadVideoViewModelFactory(Provider<CachingDataSource> dataRepository, Provider<EmptyViewModel> appConfig,
      Provider<AppPreferences> session) {
    this.dataRepository = dataRepository;
    this.appConfig = appConfig;
    this.session = session;
  }

  @Override
  public DownloadVideoViewModel get() {
    return provideInstance(dataRepository, appConfig, session);
  }

  public static DownloadVideoViewModelFactory create(Provider<CachingDataSource> dataRepository,
      Provider<EmptyViewModel> appConfig, Provider<AppPreferences> session) {
    return new DownloadVideoViewModelFactory(dataRepository, appConfig, session);
  }

  public static DownloadVideoViewModel provideInstance(Provider<CachingDataSource> dataRepository,
      Provider<EmptyViewModel> appConfig, Provider<AppPreferences> session) {
    DownloadVideoViewModel instance = new DownloadVideoViewModel(dataRepository.get());
    // appConfig.get is called once per field and session.get twice, so whether the two assignments
    // share one object depends on how those providers are scoped.
    BaseViewModelInjector.injectEmptyViewModel(instance, appConfig.get());
    BaseViewModelInjector.injectEmptyErrorViewModel(instance, appConfig.get());
    BaseViewModelInjector.injectAppPref(instance, session.get());
    // The view model's own session field is set last, after the preferences field set through
    // BaseViewModelInjector.
    DownloadVideoViewModelMembersInjector.injectSession(instance, session.get());
    return instance;
  }
}
