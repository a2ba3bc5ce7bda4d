/*
 * Dagger factory that builds HomeViewModel instances. get delegates to newInstance, which
 * constructs the view model and fills its fields through the static injector helpers. The three
 * providers are stored at construction and queried on every get, so whether instances are shared
 * depends on each provider's scope.
 */
package app.veldarex.ui.di;

import app.veldarex.base.BaseViewModelInjector;
import app.veldarex.data.local.dao.ThemeDao;
import app.veldarex.repository.AppPreferences;
import app.veldarex.viewmodel.EmptyViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InjectedFragmentFactory implements Factory<HomeViewModel> {

    private final Provider<EmptyViewModel> sessionProvider;
    private final Provider<AppPreferences> settingsProvider;
    private final Provider<ThemeDao> databaseProvider;

    public InjectedFragmentFactory(
            Provider<EmptyViewModel> sessionProvider,
            Provider<AppPreferences> settingsProvider,
            Provider<ThemeDao> databaseProvider) {
        this.sessionProvider = sessionProvider;
        this.settingsProvider = settingsProvider;
        this.databaseProvider = databaseProvider;
    }

    /**
     * Static creation point that only forwards to the constructor.
     */
    public static InjectedFragmentFactory create(
            Provider<EmptyViewModel> sessionProvider,
            Provider<AppPreferences> settingsProvider,
            Provider<ThemeDao> databaseProvider) {
        return new InjectedFragmentFactory(sessionProvider, settingsProvider, databaseProvider);
    }

    /**
     * The session provider is queried twice, once for the empty view model and once for the error
     * one. With an unscoped provider these can be two different instances. Fields are assigned in
     * a fixed order, with the database last.
     */
    public static HomeViewModel newInstance(Provider<EmptyViewModel> sessionProvider, Provider<AppPreferences> settingsProvider, Provider<ThemeDao> databaseProvider) {
        HomeViewModel injectionInstance = new HomeViewModel();

        BaseViewModelInjector.injectEmptyViewModel(injectionInstance, sessionProvider.get());
        BaseViewModelInjector.injectEmptyErrorViewModel(injectionInstance, sessionProvider.get());
        BaseViewModelInjector.injectAppPref(injectionInstance, settingsProvider.get());
        FragmentMembersInjector.injectDatabase(injectionInstance, databaseProvider.get());
        return injectionInstance;
    }

    /**
     * Each call builds a fresh HomeViewModel with freshly queried dependencies.
     */
    @Override
    public HomeViewModel get() {
        return newInstance(sessionProvider, settingsProvider, databaseProvider);
    }
}
