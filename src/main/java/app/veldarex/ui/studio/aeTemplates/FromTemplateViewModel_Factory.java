/*
 * Dagger factory for FromTemplateViewModel; get() builds a new instance on each call.
 * createInjected passes the data source, the database and VideoSaver to the constructor. It then
 * injects the base empty view-model fields from the session provider and the app preferences
 * through BaseViewModelInjector. FromTemplateViewModel declares no injected fields of its own, so
 * no members injector is involved.
 */
package app.veldarex.ui.studio.aeTemplates;

import app.veldarex.base.BaseViewModelInjector;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.local.VeldarexDataBase;
import app.veldarex.repository.AppPreferences;
import app.veldarex.services.VideoSaver;
import app.veldarex.viewmodel.EmptyViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FromTemplateViewModel_Factory implements Factory<FromTemplateViewModel> {
    private final Provider<CachingDataSource> dataSource;

    private final Provider<EmptyViewModel> session;

    private final Provider<VeldarexDataBase> database;

    private final Provider<AppPreferences> appPref;

    private final Provider<VideoSaver> services;

    /**
     * Takes providers in the order data source, database, video saver, session, preferences,
     * unlike the field declarations; create passes them in that order.
     */
    public FromTemplateViewModel_Factory(Provider<CachingDataSource> dataSource, Provider<VeldarexDataBase> database, Provider<VideoSaver> services, Provider<EmptyViewModel> session, Provider<AppPreferences> appPref) {
        this.dataSource = dataSource;
        this.database = database;
        this.services = services;
        this.session = session;
        this.appPref = appPref;
    }

    public static FromTemplateViewModel_Factory create(Provider<CachingDataSource> dataSource, Provider<VeldarexDataBase> database, Provider<VideoSaver> services, Provider<EmptyViewModel> session, Provider<EmptyViewModel> unused1Provider, Provider<AppPreferences> appPref) {
        return new FromTemplateViewModel_Factory(dataSource, database, services, session, appPref);
    }
    public static FromTemplateViewModel createInjected(Provider<CachingDataSource> dataSource, Provider<VeldarexDataBase> database, Provider<VideoSaver> services, Provider<EmptyViewModel> session, Provider<AppPreferences> appPref) {
        FromTemplateViewModel instance = new FromTemplateViewModel(dataSource.get(), database.get(),services.get());
        // The constructor uses only the database and VideoSaver, so the base fields can be set
        // after it returns; getAppPref has a value only after injectAppPref has run.
        BaseViewModelInjector.injectEmptyViewModel(instance, session.get());
        BaseViewModelInjector.injectEmptyErrorViewModel(instance, session.get());
        BaseViewModelInjector.injectAppPref(instance, appPref.get());
        return instance;
    }

    @Override
    public FromTemplateViewModel get() {
        return  createInjected(dataSource, database,services, session, appPref);
    }
}
