/*
 * Adds a view model to InjectableActivity. After super.onCreate has injected the factory and
 * inflated the layout, onCreate obtains the view model and sets it as the layout's binding
 * variable.
 */
package app.veldarex.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import javax.inject.Inject;

/**
 * Base screen with fragment injection and a view model made by the injected factory and bound to
 * the layout.
 */
public abstract class InjectableViewModelActivity<VM extends ViewModel, DB extends ViewDataBinding> extends InjectableActivity<DB> {
    @Inject
    protected ViewModelProvider.Factory viewModelFactory;
    public VM viewModel;

    public abstract Class<VM> getViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProviders returns the instance already stored for this activity when one
        // exists, for example after a rotation, so the factory runs only on first creation.
        this.viewModel = ViewModelProviders.of(this, this.viewModelFactory).get(getViewModel());
        // 113 is the binding variable id of "viewModel" in the layouts.
        this.binding.setVariable(113, this.viewModel);
    }
}
