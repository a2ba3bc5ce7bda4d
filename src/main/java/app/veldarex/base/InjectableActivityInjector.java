/*
 * Static helper that writes the injected DispatchingAndroidInjector into an InjectableActivity,
 * which then hands it to its fragments through androidInjector().
 */
package app.veldarex.base;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

/**
 * Dagger members-injection helper for the fragment injector of InjectableActivity.
 */
public final class InjectableActivityInjector {
    private InjectableActivityInjector() {
    }

    public static <DB extends ViewDataBinding> void injectFragmentAndroidInjector(InjectableActivity<DB> instance, DispatchingAndroidInjector<Fragment> fragmentAndroidInjector) {
        instance.fragmentAndroidInjector = fragmentAndroidInjector;
    }
}
