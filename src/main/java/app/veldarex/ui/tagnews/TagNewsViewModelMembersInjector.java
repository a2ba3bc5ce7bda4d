package app.veldarex.ui.tagnews;

import app.veldarex.data.local.dao.ThemeDao;
import app.veldarex.repository.AppPreferences;
import app.veldarex.viewmodel.EmptyViewModel;

import dagger.MembersInjector;

/**
 * Writes fields directly, so those fields must stay package-visible to this class in the same
 * package.
 */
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

}
