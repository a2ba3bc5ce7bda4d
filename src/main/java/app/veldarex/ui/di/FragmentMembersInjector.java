package app.veldarex.ui.di;

import app.veldarex.data.local.dao.ThemeDao;

import dagger.MembersInjector;

public final class FragmentMembersInjector implements MembersInjector<HomeViewModel> {

    /**
     * Plain field assignment; the ThemeDao is stored in the field named feedRepository.
     */
    public static void injectDatabase(HomeViewModel instance, ThemeDao database) {
        instance.feedRepository = database;
    }
}
