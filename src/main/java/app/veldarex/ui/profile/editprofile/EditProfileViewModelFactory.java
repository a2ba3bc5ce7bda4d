/*
 * Builds EditProfileViewModel for dagger. get() passes the data source and preferences from their
 * providers into the constructor, then fills the base-class members through BaseViewModelInjector
 * before returning. Each call returns a new instance.
 */
package app.veldarex.ui.profile.editprofile;

import app.veldarex.base.BaseViewModelInjector;
import app.veldarex.viewmodel.EmptyViewModel;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class EditProfileViewModelFactory implements dagger.internal.Factory<EditProfileViewModel> {
    private final Provider<app.veldarex.data.CachingDataSource> dataSourceProvider;

    private final Provider<app.veldarex.repository.AppPreferences> userSessionProvider;

    /**
     * Supplies the EmptyViewModel handed to both base-class injection calls.
     */
    private final Provider<EmptyViewModel> appStateProvider;

    public EditProfileViewModelFactory(Provider<app.veldarex.data.CachingDataSource> dataSourceProvider,
            Provider<app.veldarex.repository.AppPreferences> userSessionProvider,
            Provider<EmptyViewModel> appStateProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.userSessionProvider = userSessionProvider;
        this.appStateProvider = appStateProvider;
    }

    @Override
    public EditProfileViewModel get() {
        // Delegates to newInstance, so get() and direct callers build the view model the same way.
        return newInstance(dataSourceProvider, userSessionProvider, appStateProvider);
    }

    public static EditProfileViewModelFactory create(
            Provider<app.veldarex.data.CachingDataSource> dataSourceProvider,
            Provider<app.veldarex.repository.AppPreferences> userSessionProvider,
            Provider<EmptyViewModel> appStateProvider) {
        return new EditProfileViewModelFactory(dataSourceProvider, userSessionProvider, appStateProvider);
    }

    public static EditProfileViewModel newInstance(
            Provider<app.veldarex.data.CachingDataSource> dataSourceProvider,
            Provider<app.veldarex.repository.AppPreferences> userSessionProvider,
            Provider<EmptyViewModel> appStateProvider) {
        // Each provider is asked again for every use, so whether the constructor and injectAppPref
        // get the same preferences object, and both injections the same EmptyViewModel, depends on
        // the providers' scopes.
        EditProfileViewModel instance = new EditProfileViewModel(dataSourceProvider.get(), userSessionProvider.get());
        BaseViewModelInjector.injectEmptyViewModel(instance, appStateProvider.get());
        BaseViewModelInjector.injectEmptyErrorViewModel(instance, appStateProvider.get());
        BaseViewModelInjector.injectAppPref(instance, userSessionProvider.get());
        return instance;
    }
}
