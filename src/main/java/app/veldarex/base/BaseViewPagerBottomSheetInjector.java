/*
 * Static helper that writes the injected view model factory into a BaseViewPagerBottomSheet. The
 * field is declared in BaseViewModelBottomSheet, so this sets the same factory that the sheet's
 * onCreate later reads.
 */
package app.veldarex.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

/**
 * Dagger members-injection helper for BaseViewModelFragment-style bottom sheets; assigns the
 * factory directly, so the field must stay non-private and visible from this package.
 */
public final class BaseViewPagerBottomSheetInjector<VM extends ViewModel, DB extends ViewDataBinding> {
    public static <VM extends ViewModel, DB extends ViewDataBinding> void injectViewModelFactory(BaseViewPagerBottomSheet<VM, DB> baseViewPagerBottomSheet, ViewModelProvider.Factory viewModelFactory) {
        baseViewPagerBottomSheet.viewModelFactory = viewModelFactory;
    }
}
