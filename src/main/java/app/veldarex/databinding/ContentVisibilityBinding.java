/*
 * Maps a content screen's root FrameLayout, an inner layout and an overlay view into three slots,
 * and passes the last two to OverlayBinding. Bit 0x1 marks the observer variable and 0x2 a full
 * invalidation. setVariable routes id 41 to setObserver, which stores the ObservableBoolean, sets
 * 0x1, announces the change and asks for a rebind. executeBindings only resets the flags, and the
 * observer is never registered as a local field, so onFieldChange receives nothing for it.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.remush.R;

/**
 * Binding for R.layout.content_main: maps the layout's views into the fields of OverlayBinding and keeps its variables.
 */
public class ContentVisibilityBinding extends OverlayBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout, 1);
    sViewsWithIds.put(R.id.overlay, 2);
  }

  @NonNull
  private final FrameLayout mboundView0;

  /**
   * -1 keeps every bit set until the constructor's invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1;

  public ContentVisibilityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ContentVisibilityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (View) bindings[2]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    if (41 == variableId) {
      // A value for id 41 that is not an ObservableBoolean throws ClassCastException at this cast.
      setObserver((androidx.databinding.ObservableBoolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setObserver(@Nullable androidx.databinding.ObservableBoolean observer) {
    // Null is accepted and stored as given.
    this.observer = observer;
    synchronized(this) {
      // OR keeps a pending 0x2 from invalidateAll; for example, 0x2 becomes 0x3.
      mDirtyFlags |= 0x1L;
    }
    // Announces property 41 to any listeners on this binding.
    notifyPropertyChanged(41);
    super.requestRebind();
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
