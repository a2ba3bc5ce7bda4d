/*
 * Builds StickerGalleryViewModel for dependency injection. get() calls newInstance each time, so
 * every call yields a new view model. newInstance passes the data source to the constructor and
 * then assigns the other members through static injector helpers, one provider per member.
 */
package app.veldarex.video.gallery;

import app.veldarex.base.BaseViewModelInjector;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.local.dao.StickerDao;
import app.veldarex.repository.AppPreferences;
import app.veldarex.util.dispatch.AppExecutors;
import app.veldarex.viewmodel.EmptyViewModel;

import javax.inject.Provider;

public final class StickerGalleryViewModel_Factory implements dagger.internal.Factory<StickerGalleryViewModel> {
    private final Provider<CachingDataSource> dataSourceProvider;
    /**
     * Supplies EmptyViewModel objects, not a context. newInstance uses them for both the empty
     * view model and the error view model.
     */
    private final Provider<EmptyViewModel> contextProvider;
    /**
     * Supplies AppPreferences, which newInstance assigns as the view model's app preferences.
     */
    private final Provider<AppPreferences> analyticsProvider;
    private final Provider<AppExecutors> executorsProvider;
    private final Provider<StickerDao> localStoreProvider;

    public StickerGalleryViewModel_Factory(Provider<CachingDataSource> dataSourceProvider,
                                           Provider<EmptyViewModel> contextProvider,
                                           Provider<AppPreferences> analyticsProvider,
                                           Provider<AppExecutors> executorsProvider,
                                           Provider<StickerDao> localStoreProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.contextProvider = contextProvider;
        this.analyticsProvider = analyticsProvider;
        this.executorsProvider = executorsProvider;
        this.localStoreProvider = localStoreProvider;
    }

    /**
     * Takes its providers in a different order from the constructor, with the local store before
     * the executors, and maps them by parameter name into the constructor's order.
     */
    public static StickerGalleryViewModel_Factory create(Provider<CachingDataSource> dataSourceProvider,
                                                         Provider<EmptyViewModel> contextProvider, Provider<EmptyViewModel> unused1Provider,
                                                         Provider<AppPreferences> analyticsProvider,
                                                         Provider<StickerDao> localStoreProvider,
                                                         Provider<AppExecutors> executorsProvider) {
        return new StickerGalleryViewModel_Factory(dataSourceProvider, contextProvider, analyticsProvider, executorsProvider, localStoreProvider);
    }

    public static StickerGalleryViewModel newInstance(Provider<CachingDataSource> dataSourceProvider,
                                                      Provider<EmptyViewModel> contextProvider,
                                                      Provider<AppPreferences> analyticsProvider,
                                                      Provider<AppExecutors> executorsProvider,
                                                      Provider<StickerDao> localStoreProvider) {
        StickerGalleryViewModel instance = new StickerGalleryViewModel(dataSourceProvider.get());
        // contextProvider.get() is called once for each of these two lines, so the two members get
        // whatever the provider returns on each call.
        BaseViewModelInjector.injectEmptyViewModel(instance, contextProvider.get());
        BaseViewModelInjector.injectEmptyErrorViewModel(instance, contextProvider.get());
        BaseViewModelInjector.injectAppPref(instance, analyticsProvider.get());
        // The executors and the sticker DAO are assigned through PreviewFragmentMembersInjector
        // helpers rather than a constructor argument.
        PreviewFragmentMembersInjector.injectLogger(instance, executorsProvider.get());
        PreviewFragmentMembersInjector.injectLocalDataSource(instance, localStoreProvider.get());
        return instance;
    }

    @Override
    public StickerGalleryViewModel get() {
        // Passes the providers themselves, so each dependency is fetched anew for every instance.
        return newInstance(dataSourceProvider, contextProvider, analyticsProvider, executorsProvider, localStoreProvider);
    }
}
