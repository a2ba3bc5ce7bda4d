/*
 * Dagger factory that builds a new TagNewsViewModel on every get call. createInstance constructs
 * it from the CachingDataSource, fills the base members through BaseViewModelInjector, then sets
 * the view model's own fields through TagNewsViewModelMembersInjector. preferencesProvider
 * supplies EmptyViewModel and is called once for each of the four members of that type.
 * navigatorProvider supplies AppPreferences for both the base member and the navigator field.
 */
package app.veldarex.ui.tagnews;

import app.veldarex.base.BaseViewModelInjector;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.local.dao.ThemeDao;
import app.veldarex.repository.AppPreferences;
import app.veldarex.viewmodel.EmptyViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagNewsViewModelFactory implements Factory<TagNewsViewModel> {
    private final Provider<CachingDataSource> dataManagerProvider;
    private final Provider<EmptyViewModel> preferencesProvider;
    private final Provider<AppPreferences> navigatorProvider;
    private final Provider<ThemeDao> tagStoreProvider;


    public TagNewsViewModelFactory(Provider<CachingDataSource> dataManagerProvider, Provider<EmptyViewModel> preferencesProvider, Provider<AppPreferences> navigatorProvider, Provider<ThemeDao> tagStoreProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.preferencesProvider = preferencesProvider;
        this.navigatorProvider = navigatorProvider;
        this.tagStoreProvider = tagStoreProvider;
    }

    public static TagNewsViewModelFactory newInstance(Provider<CachingDataSource> dataManagerProvider, Provider<EmptyViewModel> preferencesProvider, Provider<AppPreferences> navigatorProvider, Provider<ThemeDao> tagStoreProvider) {
        return new TagNewsViewModelFactory(dataManagerProvider, preferencesProvider, navigatorProvider, tagStoreProvider);
    }

    public static TagNewsViewModel createInstance(Provider<CachingDataSource> dataManagerProvider, Provider<EmptyViewModel> preferencesProvider, Provider<AppPreferences> navigatorProvider, Provider<ThemeDao> tagStoreProvider) {
        // The constructor runs before any injection, so it cannot read tagStore, navigator or the
        // other injected fields; only the calls below set them.
        TagNewsViewModel instance = new TagNewsViewModel(dataManagerProvider.get());
        BaseViewModelInjector.injectEmptyErrorViewModel(instance, preferencesProvider.get());
        BaseViewModelInjector.injectEmptyViewModel(instance, preferencesProvider.get());
        BaseViewModelInjector.injectAppPref(instance, navigatorProvider.get());
        TagNewsViewModelMembersInjector.injectNavigator(instance, navigatorProvider.get());
        TagNewsViewModelMembersInjector.injectAppPreferences(instance, preferencesProvider.get());
        // getTagCount dereferences tagStore, so this must run before that method is used on the
        // instance.
        TagNewsViewModelMembersInjector.injectTagStore(instance, tagStoreProvider.get());
        TagNewsViewModelMembersInjector.injectUserPreferences(instance, preferencesProvider.get());
        return instance;
    }

    @Override
    public TagNewsViewModel get() {
        return createInstance(dataManagerProvider, preferencesProvider, navigatorProvider, tagStoreProvider);
    }
}
