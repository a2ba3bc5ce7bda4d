package app.veldarex.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

/**
 * View-model bottom sheet that holds a view pager; its pages scroll inside the sheet once the
 * subclass has prepared the pager (BottomSheetUtils.setupViewPager).
 */
public abstract class BaseViewPagerBottomSheet<VM extends ViewModel, DB extends ViewDataBinding> extends BaseViewModelBottomSheet<VM, DB> {
}
