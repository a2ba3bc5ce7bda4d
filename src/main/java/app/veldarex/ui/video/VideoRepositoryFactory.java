/*
 * Builds VideoFeedViewModel instances for dependency injection: the repository and the local
 * database go to the constructor, then the fields set through BaseViewModelInjector and the
 * sessionManager field are assigned. create and the constructor only keep the four providers.
 * Every get call goes through provideInstance and builds a new view model with values drawn from
 * them.
 */
package app.veldarex.ui.video;

import app.veldarex.base.BaseViewModelInjector;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.local.VeldarexDataBase;
import app.veldarex.repository.AppPreferences;
import app.veldarex.viewmodel.EmptyViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoRepositoryFactory implements Factory<VideoFeedViewModel> {
  private final Provider<CachingDataSource> dataRepository;

  private final Provider<VeldarexDataBase> database;

  private final Provider<EmptyViewModel> appConfig;

  private final Provider<AppPreferences> session;

  public VideoRepositoryFactory(Provider<CachingDataSource> dataRepository, Provider<VeldarexDataBase> database,
      Provider<EmptyViewModel> appConfig, Provider<AppPreferences> session) {
    this.dataRepository = dataRepository;
    this.database = database;
    this.appConfig = appConfig;
    this.session = session;
  }

  @Override
  public VideoFeedViewModel get() {
    return provideInstance(dataRepository, database, appConfig, session);
  }

  public static VideoRepositoryFactory create(Provider<CachingDataSource> dataRepository,
      Provider<VeldarexDataBase> database, Provider<EmptyViewModel> appConfig, Provider<AppPreferences> session) {
    return new VideoRepositoryFactory(dataRepository, database, appConfig, session);
  }

  public static VideoFeedViewModel provideInstance(Provider<CachingDataSource> dataRepository,
      Provider<VeldarexDataBase> database, Provider<EmptyViewModel> appConfig, Provider<AppPreferences> session) {
    VideoFeedViewModel instance = new VideoFeedViewModel(dataRepository.get(), database.get());
    // The two BaseViewModelInjector fields draw separately from appConfig, and session is drawn
    // twice below, so whether these share objects depends on provider scoping.
    BaseViewModelInjector.injectEmptyViewModel(instance, appConfig.get());
    BaseViewModelInjector.injectEmptyErrorViewModel(instance, appConfig.get());
    BaseViewModelInjector.injectAppPref(instance, session.get());
    // Sets the view model's own sessionManager field after the inherited preference field.
    VideoRepositoryMembersInjector.injectSession(instance, session.get());
    return instance;
  }
}
