/*
 * Concrete binding for a view-pager screen with no bindable variables. It finds the toolbar,
 * toolbar title, tab layout and view pager by id and passes them to the TabbedBaseBinding
 * constructor, and it keeps the root coordinator layout itself. Its only state is one dirty flag,
 * guarded by a lock on the binding. invalidateAll sets the flag and requests a rebind, and
 * executeBindings clears it.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.remush.R;

public class ViewPagerScreenBinding extends TabbedBaseBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take slots
   * 1 to 4.
   */
  private static final SparseIntArray VIEWS_WITH_IDS;
  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.toolbar, 1);
    VIEWS_WITH_IDS.put(R.id.toolbar_title, 2);
    VIEWS_WITH_IDS.put(R.id.tab_layout, 3);
    VIEWS_WITH_IDS.put(R.id.view_pager, 4);
  }

  /**
   * Kept here because the parent constructor receives only the four mapped views, not the root
   * layout.
   */
  private final CoordinatorLayout rootLayout;

  /**
   * Starts with every bit set, so a binding is pending from construction until the first pass
   * clears it.
   */
  private long dirtyFlags = -1L;
  public ViewPagerScreenBinding(DataBindingComponent bindingComponent, View root) {
    // The array has 5 slots: the root plus the four mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
  }
  private ViewPagerScreenBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the parent's parameter order. The tab layout in slot 3 goes first and the
    // toolbar in slot 1 goes second, so a slot change above needs the matching index changed here.
    super(bindingComponent, root, 0
        , (TabLayout) bindings[3]
        , (Toolbar) bindings[1]
        , (TextView) bindings[2]
        , (ViewPager) bindings[4]
        );
    this.rootLayout = (CoordinatorLayout) bindings[0];
    // Drops the view tag on the root layout once mapBindings has located it.
    this.rootLayout.setTag(null);
    // Attaches this binding to the root view so it can later be found from that view.
    setRootTag(root);
    // Sets the flag to 0x1 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the lock that invalidateAll and executeBindings hold when writing the flag.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }


  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change causes a rebind.
    return false;
  }


  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions to apply, so a pass only marks the binding clean.
      this.dirtyFlags = 0;
    }
  }
}
