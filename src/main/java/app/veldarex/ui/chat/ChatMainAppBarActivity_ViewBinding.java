/*
 * Looks up the app bar screen's toolbar, tab strip, pager, content area, search view and root by
 * id, after the parent binding has run. It assigns them into the activity's own fields. Because
 * target is typed as ChatMainAppBarActivity, these assignments fill the fields declared there
 * rather than any same-named fields of a parent class. initViews, onCreate and onPostCreate
 * dereference these fields, so the binding must happen before they use them. unbind nulls them
 * once and throws on a second call.
 */
package app.veldarex.ui.chat;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.remush.R;

import sdk.chat.ui.activities.MainAppBarActivity_ViewBinding;

public class ChatMainAppBarActivity_ViewBinding extends MainAppBarActivity_ViewBinding {
  private ChatMainAppBarActivity target;

  public ChatMainAppBarActivity_ViewBinding(ChatMainAppBarActivity target, View source) {
    super(target, source);

    this.target = target;

    // Every view is required, so a layout missing any of these ids, or holding another view type
    // under one, fails at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", MaterialSearchView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ChatMainAppBarActivity target = this.target;
    // Guards against a second unbind; target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.content = null;
    target.searchView = null;
    target.root = null;

    super.unbind();
  }
}
