/*
 * Sets the injected fields of a TagNewsViewModel, either one at a time through the static methods
 * used by TagNewsViewModelFactory or all four at once through injectMembers. The fields have
 * package access, so these assignments compile only from the same package.
 */
package app.veldarex.ui.tagnews;

import app.veldarex.data.local.dao.ThemeDao;
import app.veldarex.repository.AppPreferences;
import app.veldarex.viewmodel.EmptyViewModel;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TagNewsViewModelMembersInjector implements MembersInjector<TagNewsViewModel> {

    public static void injectTagStore(TagNewsViewModel instance, ThemeDao tagStore) {
        instance.tagStore = tagStore;
    }

    public static void injectNavigator(TagNewsViewModel instance, AppPreferences navigator) {
        instance.navigator = navigator;
    }

    public static void injectAppPreferences(TagNewsViewModel instance, EmptyViewModel appPreferences) {
        instance.appPreferences = appPreferences;
    }

    public static void injectUserPreferences(TagNewsViewModel instance, EmptyViewModel userPreferences) {
        instance.userPreferences = userPreferences;
    }

  /**
   * Each provider supplies one field, and the two EmptyViewModel fields each have their own
   * provider.
   */
  private final Provider<ThemeDao> tagStoreProvider;
  private final Provider<AppPreferences> navigatorProvider;
  private final Provider<EmptyViewModel> appPreferencesProvider;
  private final Provider<EmptyViewModel> userPreferencesProvider;

  public TagNewsViewModelMembersInjector(Provider<ThemeDao> tagStoreProvider, Provider<AppPreferences> navigatorProvider, Provider<EmptyViewModel> appPreferencesProvider, Provider<EmptyViewModel> userPreferencesProvider) {
    this.tagStoreProvider = tagStoreProvider;
    this.navigatorProvider = navigatorProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public void injectMembers(TagNewsViewModel instance) {
    // Each field gets its own get call, so whether appPreferences and userPreferences share one
    // object depends on the providers.
    injectTagStore(instance, tagStoreProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
  }
}
