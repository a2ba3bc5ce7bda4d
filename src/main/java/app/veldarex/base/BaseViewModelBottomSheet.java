/*
 * Builds on BaseBindingBottomSheet: onCreate gets the view model from the injected factory, and
 * onCreateView binds it into the inflated layout. The factory is injected in onAttach, so it is
 * set before onCreate uses it. The view model likewise exists before onCreateView binds it.
 */
package app.veldarex.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import javax.inject.Inject;

/**
 * Bottom sheet with a view model made by the injected factory and bound to its layout. With
 * argument ARG_ACTIVITY set to true the view model is the host activity's, shared with it.
 */
public abstract class BaseViewModelBottomSheet<VM extends ViewModel, DB extends ViewDataBinding> extends BaseBindingBottomSheet<DB> {
    @Inject
    protected ViewModelProvider.Factory viewModelFactory;
    public VM viewModel;

    public abstract Class<VM> getViewModelClass();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments count as false, so the sheet then gets its own view model, which is
        // discarded along with the sheet.
        boolean sharedWithActivity = getArguments() != null && getArguments().getBoolean("ARG_ACTIVITY", false);
        this.viewModel = (sharedWithActivity ? ViewModelProviders.of(requireActivity(), this.viewModelFactory) : ViewModelProviders.of(this, this.viewModelFactory)).get(getViewModelClass());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // 113 is the binding variable id of "viewModel" in the layouts.
        this.binding.setVariable(113, this.viewModel);
        // Makes LiveData bound in the layout follow this sheet's lifecycle.
        this.binding.setLifecycleOwner(this);
        return this.binding.getRoot();
    }
}
