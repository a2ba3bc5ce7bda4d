/*
 * Dagger factory that builds a new SearchTagsViewModel on every get call. createInstance
 * constructs it with the CachingDataSource from the first provider, then fills the base view model
 * members through BaseViewModelInjector. The empty-error and empty view models each come from a
 * separate get on preferencesProvider, and the app preferences come from navigatorProvider.
 */
package app.veldarex.ui.searchtags;

import app.veldarex.base.BaseViewModelInjector;
import app.veldarex.data.CachingDataSource;
import app.veldarex.repository.AppPreferences;
import app.veldarex.viewmodel.EmptyViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchTagsViewModelFactory implements Factory<SearchTagsViewModel> {
    private final Provider<CachingDataSource> dataManagerProvider;
    private final Provider<EmptyViewModel> preferencesProvider;
    private final Provider<AppPreferences> navigatorProvider;


    public SearchTagsViewModelFactory(Provider<CachingDataSource> dataManagerProvider, Provider<EmptyViewModel> preferencesProvider, Provider<AppPreferences> navigatorProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.preferencesProvider = preferencesProvider;
        this.navigatorProvider = navigatorProvider;
    }

    public static SearchTagsViewModelFactory newInstance(Provider<CachingDataSource> dataManagerProvider, Provider<EmptyViewModel> preferencesProvider, Provider<AppPreferences> navigatorProvider) {
        return new SearchTagsViewModelFactory(dataManagerProvider, preferencesProvider, navigatorProvider);
    }

    public static SearchTagsViewModel createInstance(Provider<CachingDataSource> dataManagerProvider, Provider<EmptyViewModel> preferencesProvider, Provider<AppPreferences> navigatorProvider) {
        // Members are injected only after the constructor returns, so the constructor cannot rely
        // on any of them.
        SearchTagsViewModel instance = new SearchTagsViewModel(dataManagerProvider.get());
        BaseViewModelInjector.injectEmptyErrorViewModel(instance, preferencesProvider.get());
        BaseViewModelInjector.injectEmptyViewModel(instance, preferencesProvider.get());
        BaseViewModelInjector.injectAppPref(instance, navigatorProvider.get());
        return instance;
    }

    @Override
    public SearchTagsViewModel get() {
        return createInstance(dataManagerProvider, preferencesProvider, navigatorProvider);
    }
}
