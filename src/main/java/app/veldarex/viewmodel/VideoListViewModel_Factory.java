/*
 * Dagger factory for VideoListViewModel. It stores five providers and, on each get, builds a new
 * view model with the repository as the constructor argument. It then fills the base-class fields
 * and the class's own injected fields.
 */
package app.veldarex.viewmodel;

import app.veldarex.base.BaseViewModelInjector;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.local.dao.ThemeDao;
import app.veldarex.repository.AppPreferences;
import app.veldarex.util.dispatch.AppExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoListViewModel_Factory implements Factory<VideoListViewModel> {

	private final Provider<CachingDataSource> dataSourceProvider;

	private final Provider<EmptyViewModel> emptyViewModelProvider;

	private final Provider<AppPreferences> appPrefsProvider;

	private final Provider<ThemeDao> localDataSourceProvider;

	private final Provider<AppExecutors> appExecutorsProvider;

	public VideoListViewModel_Factory(
			Provider<CachingDataSource> dataSourceProvider,
			Provider<EmptyViewModel> emptyViewModelProvider,
			Provider<AppPreferences> appPrefsProvider,
			Provider<ThemeDao> localDataSourceProvider,
			Provider<AppExecutors> appExecutorsProvider) {
		this.dataSourceProvider = dataSourceProvider;
		this.emptyViewModelProvider = emptyViewModelProvider;
		this.appPrefsProvider = appPrefsProvider;
		this.localDataSourceProvider = localDataSourceProvider;
		this.appExecutorsProvider = appExecutorsProvider;
	}

	@Override
	public VideoListViewModel get() {
		return newInstance(
				dataSourceProvider,
				emptyViewModelProvider,
				appPrefsProvider,
				localDataSourceProvider,
				appExecutorsProvider);
	}

	/**
	 * Reorders its providers into the constructor's order before building the factory.
	 */
	public static VideoListViewModel_Factory create(
			Provider<CachingDataSource> dataSourceProvider,
			Provider<EmptyViewModel> emptyViewModelProvider, Provider<EmptyViewModel> unused1Provider,
			Provider<AppPreferences> appPrefsProvider,
			Provider<AppExecutors> appExecutorsProvider, Provider<AppPreferences> unused2Provider, Provider<EmptyViewModel> unused3Provider,
			Provider<ThemeDao> localDataSourceProvider) {
		return new VideoListViewModel_Factory(
				dataSourceProvider,
				emptyViewModelProvider,
				appPrefsProvider,
				localDataSourceProvider,
				appExecutorsProvider);
	}

	/**
	 * Static, so callers can build an instance from providers without a factory object.
	 */
	public static VideoListViewModel newInstance(
			Provider<CachingDataSource> dataSourceProvider,
			Provider<EmptyViewModel> emptyViewModelProvider,
			Provider<AppPreferences> appPrefsProvider,
			Provider<ThemeDao> localDataSourceProvider,
			Provider<AppExecutors> appExecutorsProvider) {
		// The repository goes in through the constructor, so it is in place before any field
		// injection runs.
		VideoListViewModel instance = new VideoListViewModel(dataSourceProvider.get());
		// Base-class fields come first, then this class's own fields. appPrefsProvider and
		// emptyViewModelProvider are each read more than once, so the base and subclass fields are
		// set by separate provider calls.
		BaseViewModelInjector.injectEmptyViewModel(instance, emptyViewModelProvider.get());
		BaseViewModelInjector.injectEmptyErrorViewModel(instance, emptyViewModelProvider.get());
		BaseViewModelInjector.injectAppPref(instance, appPrefsProvider.get());
		VideoListViewModel_MembersInjector.injectAppPrefs(instance, appPrefsProvider.get());
		// localDataSource backs getVideoCount and appExecutors runs downloadFile, so both must be
		// set before those are called.
		VideoListViewModel_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
		VideoListViewModel_MembersInjector.injectEmptyViewModel(instance, emptyViewModelProvider.get());
		VideoListViewModel_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
		return instance;
	}
}
