/*
 * Builds the profile screen binding from an inflated layout and hands all data work to the
 * included toolbar header. The constructor maps seven slots, wraps the view stub in a
 * ViewStubProxy tied to this binding, and calls invalidateAll. invalidateAll, hasPendingBindings,
 * setVariable and executeBindings each pass through to headerView, so the header is refreshed,
 * reported and bound with this binding, which binds nothing itself.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import com.remush.R;

/**
 * Binding for R.layout.activity_profile: maps the layout's views into the fields of ActivityProfileBinding.
 */
public class ActivityProfileBindingImpl extends ActivityProfileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Root slot 0 contains the toolbar_profile include, whose binding is placed in slot 4 and
    // becomes headerView.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[] {"toolbar_profile"}, new int[] {4}, new int[] {R.layout.toolbar_profile});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.empty_view, 1);
    sViewsWithIds.put(R.id.error_view, 2);
    sViewsWithIds.put(R.id.header_container, 3);
    sViewsWithIds.put(R.id.view_pager, 5);
    sViewsWithIds.put(R.id.pager_binding, 6);
  }

  @NonNull
  private final android.view.ViewGroup mboundView0;

  private long mDirtyFlags = -1;

  public ActivityProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (app.veldarex.views.EmptyView) bindings[1]
        , (app.veldarex.views.EmptyView) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (app.veldarex.databinding.ProfileToolbarBinding) bindings[4]
        , (androidx.viewpager.widget.ViewPager) bindings[5]
        , new ViewStubProxy((android.view.ViewStub) bindings[6])
        );
    this.mboundView0 = (android.view.ViewGroup) bindings[0];
    this.mboundView0.setTag(null);
    // Making this binding the stub's container lets a binding inflated from the stub later be tied
    // to this one.
    this.pagerBinding.setContainingBinding(this);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Invalidating the header here means one call refreshes both bindings.
    headerView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (headerView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // The result comes only from headerView.setVariable, so a variable the header rejects yields
    // false here.
    variableSet = headerView.setVariable(variableId, variable);
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // No bindings of its own; this only runs the header's pending bindings.
    executeBindingsOn(headerView);
  }
}
