/*
 * Sets VideoListViewModel's package-visible injected fields directly, one static method per field,
 * and VideoListViewModel_Factory calls these after construction. Each is a plain assignment, so a
 * later call replaces an earlier value.
 */
package app.veldarex.viewmodel;

import app.veldarex.data.local.dao.ThemeDao;
import app.veldarex.repository.AppPreferences;
import app.veldarex.util.dispatch.AppExecutors;

import dagger.MembersInjector;

@SuppressWarnings("unchecked")
public final class VideoListViewModel_MembersInjector implements MembersInjector<VideoListViewModel> {

	@Override
	public void injectMembers(VideoListViewModel instance) {
		// Members are injected through the static methods below.
	}

	public static void injectLocalDataSource(VideoListViewModel instance, ThemeDao localDataSource) {
		instance.localDataSource = localDataSource;
	}

	public static void injectAppPrefs(VideoListViewModel instance, AppPreferences appPrefs) {
		instance.appPrefs = appPrefs;
	}

	public static void injectEmptyViewModel(VideoListViewModel instance,
			EmptyViewModel emptyViewModel) {
		// Sets the subclass's own emptyViewModel field, which getEmptyViewModel returns.
		instance.emptyViewModel = emptyViewModel;
	}

	public static void injectAppExecutors(VideoListViewModel instance, AppExecutors appExecutors) {
		instance.appExecutors = appExecutors;
	}
}
