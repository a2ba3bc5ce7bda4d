/*
 * Holds the injected ThemeDao; getTabCount returns 1 when getSelected(true) is non-null, else 0.
 */
package app.veldarex.ui.di;

import app.veldarex.base.BaseViewModel;
import app.veldarex.data.local.dao.ThemeDao;

import javax.inject.Inject;

public class HomeViewModel extends BaseViewModel<String> {
    @Inject
    ThemeDao feedRepository;

    @Inject
    public HomeViewModel() {

    }


    public int getTabCount() {
        return feedRepository.getSelected(true) != null ? 1 : 0;
    }
}
