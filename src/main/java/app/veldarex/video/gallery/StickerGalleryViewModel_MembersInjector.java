/*
 * Assigns the EffectEntityDao and AppExecutors fields of a GalleryEffectViewModel after it has
 * been constructed. The two static helpers set one field each. injectMembers takes a value from
 * each provider and applies both helpers, so an instance must go through it before localDataSource
 * or appExecutors are used.
 */
package app.veldarex.video.gallery;

import app.veldarex.data.local.dao.EffectEntityDao;
import app.veldarex.util.dispatch.AppExecutors;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class StickerGalleryViewModel_MembersInjector implements MembersInjector<GalleryEffectViewModel> {
    public static void injectLocalDataSource(GalleryEffectViewModel viewModel, EffectEntityDao localStore) {
        viewModel.localDataSource = localStore;
    }

    public static void injectAppExecutors(GalleryEffectViewModel viewModel, AppExecutors executors) {
        viewModel.appExecutors = executors;
    }

  private final Provider<EffectEntityDao> localDataSourceProvider;
  private final Provider<AppExecutors> appExecutorsProvider;

  public StickerGalleryViewModel_MembersInjector(Provider<EffectEntityDao> localDataSourceProvider, Provider<AppExecutors> appExecutorsProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public void injectMembers(GalleryEffectViewModel instance) {
    // Each call gets new values from the providers, in order: local data source first, then
    // executors.
    injectLocalDataSource(instance, localDataSourceProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }
}
