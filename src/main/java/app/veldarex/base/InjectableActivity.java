/*
 * Extends BaseActivity so that fragments attached to it can find their injector. Dagger's fragment
 * injection looks for a host that implements HasAndroidInjector and calls androidInjector on it.
 */
package app.veldarex.base;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

/**
 * Base screen whose fragments are injected through this activity's injector.
 */
public abstract class InjectableActivity<DB extends ViewDataBinding> extends BaseActivity<DB> implements HasAndroidInjector {
    @Inject
    protected DispatchingAndroidInjector<Fragment> fragmentAndroidInjector;

    @Override
    @SuppressWarnings("unchecked")
    public AndroidInjector<Object> androidInjector() {
        // The raw cast lets the fragment-only injector be returned as the AndroidInjector<Object>
        // that the interface requires.
        return (AndroidInjector) this.fragmentAndroidInjector;
    }
}
