/*
 * Inflates four layouts under AppTheme and hands each root, with a null component, to its binding
 * class's constructor, then checks that the named view fields were filled. The first case also
 * checks that getRoot gives back the inflated view and that the root tag is gone afterwards. The
 * second case runs the queued bindings once and expects nothing left pending.
 */
package app.veldarex.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.remush.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Inflates bound layouts and binds each root the way the app's mapper does (the binding
 * class's public (component, root) constructor): the root tag and the binding_<n> tags and ids
 * must land every view in its slot.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingSlotsTest {

    /**
     * The application is wrapped in AppTheme so that theme attributes used by the layouts resolve.
     * A null parent with attachToRoot false returns the layout's own root, attached to nothing.
     */
    private View inflate(int layout) {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        return LayoutInflater.from(context).inflate(layout, null, false);
    }

    @Test
    public void layoutsBindIntoTheirBindingClasses() {
        View root = inflate(R.layout.activity_studio_gallery);
        PagerTabBinding pager = new PagerTabBinding(null, root);
        assertSame(root, pager.getRoot());
        assertNotNull(pager.tabLayout);
        assertNotNull(pager.viewPager);
        assertNotNull(pager.toolbar);
        // The binding clears the root's layout tag once it has claimed the view.
        assertNull(root.getTag());

        PhoneLoginBindingImpl account = new PhoneLoginBindingImpl(null, inflate(R.layout.activity_manage_account));
        assertNotNull(account.titleView);
        assertNotNull(account.valueView);
        // Running the queued bindings once must leave none pending, so a binding that queues
        // further work fails here.
        account.executePendingBindings();
        assertFalse(account.hasPendingBindings());

        PoliciesBinding policies = new PoliciesBinding(null, inflate(R.layout.policies_fragment));
        assertNotNull(policies.dayText);
        assertNotNull(policies.durationText);

        PaginationLoaderBinding loader = new PaginationLoaderBinding(null, inflate(R.layout.pagination_progress_loader));
        assertNotNull(loader.progressBar);
    }
}
