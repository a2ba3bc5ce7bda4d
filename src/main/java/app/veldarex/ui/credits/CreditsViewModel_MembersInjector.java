package app.veldarex.ui.credits;

import app.veldarex.data.local.dao.ThemeDao;
import app.veldarex.repository.AppPreferences;
import app.veldarex.util.dispatch.AppExecutors;
import app.veldarex.viewmodel.EmptyViewModel;

import dagger.MembersInjector;

/**
 * Writes straight into the package-private injected fields, which is why this class has to live in
 * the same package as the view model.
 */
public final class CreditsViewModel_MembersInjector implements MembersInjector<CreditsViewModel> {
  public static void injectLocalStore(CreditsViewModel instance, ThemeDao localStore) {
    instance.localStore = localStore;
  }

  public static void injectAppPref(CreditsViewModel instance, AppPreferences session) {
    instance.session = session;
  }

  public static void injectEmptyViewModel(CreditsViewModel instance, EmptyViewModel emptyViewModel) {
    instance.emptyViewModel = emptyViewModel;
  }

  public static void injectAppExecutors(CreditsViewModel instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
