/*
 * Fills MainAppBarActivity's view fields by looking up each id under a source view and casting the
 * result to the field's declared type, then clears those fields again in unbind. Build one
 * instance after the activity's layout is set, because the one-argument constructor searches the
 * window's decor view. Call unbind only once: it nulls target, so a second call throws.
 */
package sdk.chat.ui.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import sdk.chat.ui.R;

public class MainAppBarActivity_ViewBinding implements Unbinder {
  private MainAppBarActivity target;

  public MainAppBarActivity_ViewBinding(MainAppBarActivity target) {
    // The whole window's decor view is the search root, so every id bound below must already be in
    // the activity's inflated content when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MainAppBarActivity_ViewBinding(MainAppBarActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", MaterialSearchView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MainAppBarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.content = null;
    target.searchView = null;
    target.root = null;
  }
}
