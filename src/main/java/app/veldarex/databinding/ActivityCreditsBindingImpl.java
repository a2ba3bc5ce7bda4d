/*
 * Binds a credits screen whose content comes from an included layout: include_credits is mapped
 * into slot 3 as its own binding, and this binding forwards work to adInclude. Setting variable
 * 113 hands the CreditsViewModel to adInclude as its presenter. invalidateAll, hasPendingBindings
 * and executeBindings each cover both this binding's mDirtyFlags and the included binding.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import app.veldarex.views.EmptyView;
import com.remush.R;

/**
 * Binding for R.layout.activity_credits: maps the layout's views into the fields of EmptyViewPagerBinding.
 */
public class ActivityCreditsBindingImpl extends EmptyViewPagerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The include table has 5 entries, as the bindings array has 5 slots. setIncludes on entry 0
    // records that the root holds one include, tagged include_credits, placed in slot 3 and
    // inflated from R.layout.include_credits.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0,
        new String[] {"include_credits"},
        new int[] {3},
        new int[] {R.layout.include_credits});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.empty_view, 1);
    sViewsWithIds.put(R.id.empty_layout, 2);
    sViewsWithIds.put(R.id.view_pager, 4);
  }

  @NonNull
  private final android.view.ViewGroup mboundView0;

  private long mDirtyFlags = -1;

  public ActivityCreditsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityCreditsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 observed local field; slot 3 holds the included layout's binding object, not a plain view.
    super(bindingComponent, root, 1
        , (EmptyView) bindings[1]
        , (FrameLayout) bindings[2]
        , (CreditsScreenBinding) bindings[3]
        , (ViewPager) bindings[4]);
    this.mboundView0 = (android.view.ViewGroup) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // Invalidates the included binding as well, so a full rebind here also rebinds its content.
    adInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending here too.
    if (adInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The screen's view model is the included header's presenter (balance, loading, empty).
    if (113 == variableId) {
      // A value of another type fails the cast with a ClassCastException; null passes through.
      adInclude.setPresenter((app.veldarex.ui.credits.CreditsViewModel) variable);
      return true;
    }
    return false;
  }

  /**
   * Slot 0 sets bit 0x1 for any fieldId; other slots are ignored.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  /**
   * The flags are cleared without being tested, so every pass runs the included binding's work
   * through executeBindingsOn.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(adInclude);
  }
}
