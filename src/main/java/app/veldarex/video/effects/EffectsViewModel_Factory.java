/*
 * Injection factory that builds a new EffectsViewModel on every get call. It creates the view
 * model with the no-argument constructor and then fills the base view model fields and the DAO
 * from the providers it holds. getCollections and loadAssets depend on the DAO set here, so a view
 * model made any other way has no data source until injectDao is called.
 */
package app.veldarex.video.effects;

import app.veldarex.base.BaseViewModelInjector;
import app.veldarex.data.local.dao.EffectEntityDao;
import app.veldarex.repository.AppPreferences;
import app.veldarex.viewmodel.EmptyViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EffectsViewModel_Factory implements Factory<EffectsViewModel> {
    private final Provider<EmptyViewModel> settingsProvider;
    private final Provider<AppPreferences> sessionProvider;
    private final Provider<EffectEntityDao> daoProvider;

    public EffectsViewModel_Factory(Provider<EmptyViewModel> settingsProvider,
                                    Provider<AppPreferences> sessionProvider,
                                    Provider<EffectEntityDao> daoProvider) {

        this.settingsProvider = settingsProvider;
        this.sessionProvider = sessionProvider;
        this.daoProvider = daoProvider;
    }

    @Override
    public EffectsViewModel get() {
        return createInstance(settingsProvider, sessionProvider, daoProvider);
    }

    public static EffectsViewModel_Factory create(Provider<EmptyViewModel> settingsProvider, Provider<EmptyViewModel> unused1Provider,
                                                  Provider<AppPreferences> sessionProvider,
                                                  Provider<EffectEntityDao> daoProvider) {
        return new EffectsViewModel_Factory(settingsProvider, sessionProvider, daoProvider);
    }

    public static EffectsViewModel createInstance(Provider<EmptyViewModel> settingsProvider,
                                                  Provider<AppPreferences> sessionProvider,
                                                  Provider<EffectEntityDao> daoProvider) {
        EffectsViewModel instance = new EffectsViewModel();
        // The settings provider is asked twice, once for the empty view model and once for the
        // empty error view model. Whether both calls get the same object depends on that provider.
        BaseViewModelInjector.injectEmptyViewModel(instance, settingsProvider.get());
        BaseViewModelInjector.injectEmptyErrorViewModel(instance, settingsProvider.get());
        BaseViewModelInjector.injectAppPref(instance, sessionProvider.get());
        EffectsViewModel_MembersInjector.injectDao(instance, daoProvider.get());
        return instance;
    }
}
