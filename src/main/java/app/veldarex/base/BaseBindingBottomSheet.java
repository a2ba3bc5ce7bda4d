/*
 * Base for data-bound bottom sheets. onAttach injects the fields before super.onAttach runs, and
 * onCreateView inflates getLayoutRes() through DataBindingUtil and returns its root. binding stays
 * null until onCreateView has run, so subclasses may read it only from then on.
 */
package app.veldarex.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.android.support.AndroidSupportInjection;

/**
 * Bottom sheet whose fields are injected on attach and whose content is inflated through data
 * binding from getLayoutRes().
 */
public abstract class BaseBindingBottomSheet<DB extends ViewDataBinding> extends BottomSheetDialogFragment {
    public DB binding;

    public abstract int getLayoutRes();

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
        return this.binding.getRoot();
    }
}
