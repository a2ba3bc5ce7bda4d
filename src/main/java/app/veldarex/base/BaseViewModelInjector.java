/*
 * Static setters that write BaseViewModel's injected fields, appPref and both EmptyViewModel
 * slots, directly, in the form Dagger member injectors use; they must run before any init method
 * touches emptyErrorViewModel.
 */
package app.veldarex.base;

import app.veldarex.repository.AppPreferences;
import app.veldarex.viewmodel.EmptyViewModel;

import dagger.MembersInjector;

public final class BaseViewModelInjector<T> {
    public static <T> void injectAppPref(BaseViewModel<T> baseViewModel, AppPreferences appPreferences) {
        baseViewModel.appPref = appPreferences;
    }

    public static <T> void injectEmptyErrorViewModel(BaseViewModel<T> baseViewModel, EmptyViewModel emptyViewModel) {
        baseViewModel.emptyErrorViewModel = emptyViewModel;
    }

    public static <T> void injectEmptyViewModel(BaseViewModel<T> baseViewModel, EmptyViewModel emptyViewModel) {
        baseViewModel.emptyViewModel = emptyViewModel;
    }
}
