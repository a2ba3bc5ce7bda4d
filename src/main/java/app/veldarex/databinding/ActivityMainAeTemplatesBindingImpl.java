/*
 * mapBindings collects the root FrameLayout and four id-tagged views into a 5-slot array. The
 * private constructor casts slots 1 to 4 to the superclass's cover image, cover frame, search
 * field and collapsing toolbar. No variables or expressions exist, so the dirty flag only records
 * whether the first pass has run: invalidateAll sets it and requests a rebind, and executeBindings
 * zeroes it.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import com.remush.R;

/**
 * Binding for R.layout.activity_main_ae_templates: maps the layout's views into the fields of CollapsingHeaderBinding.
 */
public class ActivityMainAeTemplatesBindingImpl extends CollapsingHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cover_image, 1);
    sViewsWithIds.put(R.id.cover_layout, 2);
    sViewsWithIds.put(R.id.search_view, 3);
    sViewsWithIds.put(R.id.toolbar_layout, 4);
  }

  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1;

  public ActivityMainAeTemplatesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 5 must exceed the highest slot in sViewsWithIds, 4, leaving slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityMainAeTemplatesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
        );
    // Slot 0 is the root; it is kept here rather than passed up, and only its tag is cleared.
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Every id is rejected, since this binding handles no variables.
    variableSet = false;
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
  }
}
