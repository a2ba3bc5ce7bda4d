/*
 * Concrete binding for duration_bottom_sheet. It looks up seven views by id and gives them to the
 * ThreeTextBinding constructor. The array from mapBindings holds the root FrameLayout at slot 0
 * and the id views at slots 1 to 7. The constructor tags the root and requests one rebind, which
 * only clears the dirty flag because the layout has no variables.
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
 * Binding for R.layout.duration_bottom_sheet: maps the layout's views into the fields of ThreeTextBinding.
 */
public class VideoDurationBinding extends ThreeTextBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 are plain Views, 4 to 6 are TextViews and 7 is a FrameLayout. The private
    // constructor casts each slot by these exact numbers.
    sViewsWithIds.put(R.id.m1_guideline, 1);
    sViewsWithIds.put(R.id.m2_guideline, 2);
    sViewsWithIds.put(R.id.m3_guideline, 3);
    sViewsWithIds.put(R.id.first_text, 4);
    sViewsWithIds.put(R.id.second_text, 5);
    sViewsWithIds.put(R.id.third_text, 6);
    sViewsWithIds.put(R.id.top_layout, 7);
  }

  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1;

  public VideoDurationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is one root slot plus seven id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private VideoDurationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments go in the parent constructor's order. The three guideline slots are cast only to
    // View, so any view type is accepted there. The text slots must really be TextViews, or
    // construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.FrameLayout) bindings[7]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the inflation tag so setRootTag can store this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The single dirty bit. requestRebind schedules executeBindings to clear it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the scheduled pass runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // No variables are declared, so false is returned for every id.
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to the parent is 0, so there are no observed fields to react
    // to.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound; the pass only marks the binding clean.
      mDirtyFlags = 0;
    }
  }
}
