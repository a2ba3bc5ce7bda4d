/*
 * Static helpers that write the two injected fields of a BaseActivity directly. This is why those
 * fields are protected and live in the same package rather than being private.
 */
package app.veldarex.base;

import androidx.databinding.ViewDataBinding;

import app.veldarex.repository.AppPreferences;
import app.veldarex.viewmodel.ThemeViewModel;

/**
 * Dagger members-injection helpers for the fields of BaseActivity.
 */
public final class BaseActivityInjector {
    private BaseActivityInjector() {
    }

    public static <DB extends ViewDataBinding> void injectToastViewModel(BaseActivity<DB> instance, ThemeViewModel toastViewModel) {
        instance.toastViewModel = toastViewModel;
    }

    public static <DB extends ViewDataBinding> void injectAppPref(BaseActivity<DB> instance, AppPreferences appPref) {
        instance.appPref = appPref;
    }
}
