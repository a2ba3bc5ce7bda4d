/*
 * Dagger factory that builds AeTemplatesViewModel from providers and then fills the fields the
 * constructor does not take. Each get() builds a new instance through createInjected. That method
 * calls the constructor with the data source and the database, then injects the base view-model
 * fields and app preferences through BaseViewModelInjector. It sets userSession and appSession
 * last, through AeTemplatesViewModel_MembersInjector.
 */
package app.veldarex.ui.studio.aeTemplates;

import app.veldarex.base.BaseViewModelInjector;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.local.VeldarexDataBase;
import app.veldarex.repository.AppPreferences;
import app.veldarex.viewmodel.EmptyViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AeTemplatesViewModel_Factory implements Factory<AeTemplatesViewModel> {
    private final Provider<CachingDataSource> dataSource;

    private final Provider<EmptyViewModel> session;

    private final Provider<VeldarexDataBase> database;

    private final Provider<AppPreferences> appPref;

    /**
     * Arguments come in the order data source, database, session, preferences, unlike the field
     * declarations; create and createInjected keep this order.
     */
    public AeTemplatesViewModel_Factory(Provider<CachingDataSource> dataSource, Provider<VeldarexDataBase> database, Provider<EmptyViewModel> session, Provider<AppPreferences> appPref) {
        this.dataSource = dataSource;
        this.database = database;
        this.session = session;
        this.appPref = appPref;
    }

    public static AeTemplatesViewModel_Factory create(Provider<CachingDataSource> dataSource, Provider<VeldarexDataBase> database, Provider<EmptyViewModel> session, Provider<EmptyViewModel> unused1Provider, Provider<AppPreferences> appPref, Provider<EmptyViewModel> unused2Provider, Provider<EmptyViewModel> unused3Provider) {
        return new AeTemplatesViewModel_Factory(dataSource, database, session, appPref);
    }
    public static AeTemplatesViewModel createInjected(Provider<CachingDataSource> dataSource, Provider<VeldarexDataBase> database, Provider<EmptyViewModel> session, Provider<AppPreferences> appPref) {
        // The constructor reads none of the injected fields, so filling them after it returns is
        // enough. The instance is ready only once this method returns, since its loading methods
        // read appPref, which is supplied below.
        AeTemplatesViewModel instance = new AeTemplatesViewModel(dataSource.get(), database.get());
        // session.get() is called separately for each field; whether those calls return one shared
        // object depends on how the provider is bound.
        BaseViewModelInjector.injectEmptyViewModel(instance, session.get());
        BaseViewModelInjector.injectEmptyErrorViewModel(instance, session.get());
        BaseViewModelInjector.injectAppPref(instance, appPref.get());
        AeTemplatesViewModel_MembersInjector.injectUserSession(instance, session.get());
        AeTemplatesViewModel_MembersInjector.injectAppSession(instance, session.get());
        return instance;
    }

    @Override
    public AeTemplatesViewModel get() {
        return createInjected(dataSource, database, session, appPref);
    }
}
