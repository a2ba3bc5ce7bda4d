/*
 * Static setter that writes the view-model factory into a BaseViewModelFragment; it must run
 * before the fragment's onCreate, which uses that factory to build the view model.
 */
package app.veldarex.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class FragmentFactoryInjector<VM extends ViewModel, DB extends ViewDataBinding> {
    public static <VM extends ViewModel, DB extends ViewDataBinding> void injectViewModelFactory(BaseViewModelFragment<VM, DB> baseViewModelFragment, ViewModelProvider.Factory viewModelFactory) {
        baseViewModelFragment.viewModelFactory = viewModelFactory;
    }
}
