/*
 * Static helper that writes the injected view model factory into a ViewModelActivity, reaching the
 * protected field from the same package.
 */
package app.veldarex.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Dagger members-injection helper for the view model factory of ViewModelActivity.
 */
public final class ViewModelActivityInjector {
    private ViewModelActivityInjector() {
    }

    public static <VM extends ViewModel, DB extends ViewDataBinding> void injectViewModelFactory(ViewModelActivity<VM, DB> instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
