/*
 * Static helper that writes the injected ViewModelProvider.Factory into an
 * InjectableViewModelActivity. It must run before that activity's onCreate reads the factory to
 * make its view model.
 */
package app.veldarex.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Dagger members-injection helper for the view model factory of InjectableViewModelActivity.
 */
public final class BaseViewModelActivityInjector {
    private BaseViewModelActivityInjector() {
    }

    public static <VM extends ViewModel, DB extends ViewDataBinding> void injectViewModelFactory(InjectableViewModelActivity<VM, DB> instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
