/*
 * Fragment base that gets its view model from the injected factory in onCreate, scoped either to
 * itself or to the host activity, binds it into the layout in onCreateView and, when it is a
 * BaseViewModel, observes its snackbar and token-expiry events. The factory must be injected
 * before onCreate runs.
 */
package app.veldarex.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.ui.login.LoginActivity;

import javax.inject.Inject;

public abstract class BaseViewModelFragment<VM extends ViewModel, DB extends ViewDataBinding> extends BaseFragment<DB> implements ItemActionListener {
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    public VM viewModel;

    private void observeBaseViewModel(final BaseViewModel baseViewModel) {
        observeSnackbarResMessage(baseViewModel.snackbarResMessage);
        observeSnackbarMessage(baseViewModel.snackbarMessage);
        observeTokenExpireEvent(baseViewModel);
    }

    /**
     * Observes with the view lifecycle, so delivery stops with the view. On expiry it clears all
     * stored preferences, opens LoginActivity in a fresh task (CLEAR_TASK drops the existing
     * activities) and finishes the current one.
     */
    public void observeTokenExpireEvent(final BaseViewModel baseViewModel) {
        baseViewModel.getTokenExpireEvent().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object obj) {
                baseViewModel.getAppPref().clearAll();
                Intent intent = new Intent(getActivity().getApplicationContext(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                BaseViewModelFragment.this.startActivity(intent);
                BaseViewModelFragment.this.getActivity().finish();
            }
        });
    }

    public abstract Class<VM> getViewModelClass();

    /**
     * Default ignores item actions; subclasses override it to handle them.
     */
    @Override
    public void onItemAction(Object action, int tag, int item) {
    }

    /**
     * True when the arguments carry ARG_ACTIVITY=true; the view model is then taken from the
     * activity's store, so fragments of one activity share one instance.
     */
    public boolean sharedWithActivity;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            this.sharedWithActivity = getArguments().getBoolean("ARG_ACTIVITY", false);
        }
        this.viewModel = (!this.sharedWithActivity ? ViewModelProviders.of(this, this.viewModelFactory) : ViewModelProviders.of(getActivity(), this.viewModelFactory)).get(getViewModelClass());
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        // binding must already be inflated by super.onCreateView; the view model is set as a
        // layout variable before the observers are attached.
        this.binding.setVariable(113, this.viewModel);
        VM vm = this.viewModel;
        if (vm instanceof BaseViewModel) {
            observeBaseViewModel((BaseViewModel) vm);
        }
        return this.binding.getRoot();
    }
}
