/*
 * Builds GalleryGiphyViewModel instances from five providers. The constructor takes the data
 * source; base-class fields and the view model's own executor and sticker DAO are then filled in.
 * get delegates to the static newInstance, so each call gives a fresh view model with fresh values
 * pulled from every provider.
 */
package app.veldarex.video.gallery;

import app.veldarex.base.BaseViewModelInjector;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.local.dao.StickerDao;
import app.veldarex.repository.AppPreferences;
import app.veldarex.util.dispatch.AppExecutors;
import app.veldarex.viewmodel.EmptyViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryPresenter_Factory implements Factory<GalleryGiphyViewModel> {
  /**
   * The five fields hold providers of CachingDataSource, EmptyViewModel, AppPreferences,
   * AppExecutors and StickerDao, in that order.
   */
  private final Provider<CachingDataSource> repositoryProvider;

  private final Provider<EmptyViewModel> sessionProvider;

  private final Provider<AppPreferences> apiServiceProvider;

  private final Provider<AppExecutors> downloadManagerProvider;

  private final Provider<StickerDao> localStoreProvider;

  public GalleryPresenter_Factory(Provider<CachingDataSource> repositoryProvider,
      Provider<EmptyViewModel> sessionProvider, Provider<AppPreferences> apiServiceProvider,
      Provider<AppExecutors> downloadManagerProvider,
      Provider<StickerDao> localStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.localStoreProvider = localStoreProvider;
  }

  @Override
  public GalleryGiphyViewModel get() {
    // Passes the providers themselves, not their values, so newInstance decides when each get
    // happens.
    return newInstance(repositoryProvider, sessionProvider, apiServiceProvider, downloadManagerProvider, localStoreProvider);
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static GalleryPresenter_Factory create(Provider<CachingDataSource> repositoryProvider,
      Provider<EmptyViewModel> sessionProvider, Provider<AppPreferences> apiServiceProvider,
      Provider<AppExecutors> downloadManagerProvider,
      Provider<StickerDao> localStoreProvider) {
    return new GalleryPresenter_Factory(repositoryProvider, sessionProvider, apiServiceProvider, downloadManagerProvider, localStoreProvider);
  }

  public static GalleryGiphyViewModel newInstance(Provider<CachingDataSource> repositoryProvider,
      Provider<EmptyViewModel> sessionProvider, Provider<AppPreferences> apiServiceProvider,
      Provider<AppExecutors> downloadManagerProvider, Provider<StickerDao> localStoreProvider) {
    // The data source is fetched first because the constructor needs it; every other value is set
    // afterwards by field injection.
    GalleryGiphyViewModel instance = new GalleryGiphyViewModel(repositoryProvider.get());
    // sessionProvider is read twice, once for each EmptyViewModel slot, so the two fields hold
    // whatever the provider returns on each call.
    BaseViewModelInjector.injectEmptyViewModel(instance, sessionProvider.get());
    BaseViewModelInjector.injectEmptyErrorViewModel(instance, sessionProvider.get());
    BaseViewModelInjector.injectAppPref(instance, apiServiceProvider.get());
    // The executor and DAO are set through GalleryPresenter_MembersInjector's static helpers, the
    // same ones its injectMembers uses.
    GalleryPresenter_MembersInjector.injectDownloadManager(instance, downloadManagerProvider.get());
    GalleryPresenter_MembersInjector.injectLocalStore(instance, localStoreProvider.get());
    return instance;
  }
}
