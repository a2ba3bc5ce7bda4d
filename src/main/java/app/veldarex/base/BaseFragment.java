/*
 * Base for data-bound fragments. onCreate injects the fields, onCreateView inflates getLayoutRes()
 * into binding, and onActivityCreated sets the host's title from its manifest label. The observe
 * helpers route one-shot snackbar events to showSnackbar, which needs both the host activity and
 * this fragment's view. They must therefore be called after onCreateView, while a view lifecycle
 * exists.
 */
package app.veldarex.base;

import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Observer;

import com.remush.R;

import app.veldarex.util.AppUtils;

import dagger.android.support.AndroidSupportInjection;

public abstract class BaseFragment<DB extends ViewDataBinding> extends Fragment implements LifecycleOwner {
    public DB binding;
    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    /**
     * Sets the host activity's title from its manifest label, if one is declared; a label of 0
     * means none was set, and the title is left unchanged.
     */
    private void applyActivityLabel() {
        try {
            // 128 is PackageManager.GET_META_DATA.
            int labelRes = getActivity().getPackageManager().getActivityInfo(getActivity().getComponentName(), 128).labelRes;
            if (labelRes != 0) {
                getActivity().setTitle(labelRes);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
    }

    /**
     * Observes with the view lifecycle so the snackbar observer is dropped when the view is
     * destroyed; a null message id would throw on unboxing.
     */
    public void observeSnackbarResMessage(IntegerLiveEvent integerLiveEvent) {
        integerLiveEvent.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer messageRes) {
                // The outer instance is named explicitly because inside the anonymous observer,
                // this refers to the observer.
                BaseFragment baseFragment = BaseFragment.this;
                baseFragment.showSnackbar(baseFragment.getString(messageRes.intValue()));
            }
        });
    }

    /**
     * Works like observeSnackbarResMessage, but the event carries the text itself; a null message
     * is passed on to showSnackbar unchanged.
     */
    public void observeSnackbarMessage(StringLiveEvent stringLiveEvent) {
        stringLiveEvent.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String message) {
                BaseFragment.this.showSnackbar(message);
            }
        });
    }

    /**
     * Anchors the snackbar on the bottom navigation when the activity has one, otherwise on this
     * fragment's root view.
     */
    public void showSnackbar(String message) {
        // Looked up on the host activity on every call, so the anchor follows whatever layout the
        // activity currently shows. getActivity() must be non-null here, meaning the fragment must
        // be attached.
        View findViewById = getActivity().findViewById(R.id.bottom_navigation);
        if (findViewById == null) {
            // Falls back to this fragment's own root, so binding must already be inflated.
            findViewById = this.binding.getRoot();
        }
        AppUtils.showSnackbar(findViewById, message);
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        // The cast holds because a Fragment's lifecycle is a LifecycleRegistry; the override only
        // narrows the return type.
        return (LifecycleRegistry) super.getLifecycle();
    }

    public abstract int getLayoutRes();

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Runs once the host activity has finished onCreate, so its component name can be looked
        // up in the package manager.
        applyActivityLabel();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    /**
     * Injection must run before super.onCreate so injected fields are set before any restored
     * child fragments or subclasses use them.
     */
    @Override
    public void onCreate(Bundle bundle) {
        AndroidSupportInjection.inject(this);
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without attaching to the container; the fragment manager adds the returned root
        // itself.
        this.binding = DataBindingUtil.inflate(layoutInflater, getLayoutRes(), viewGroup, false);
        return this.binding.getRoot();
    }
}
