/*
 * Takes the six id'd views of a photo-picker bottom dialog and passes them, in slot order 1 to 6,
 * to FragmentAddPhotoBottomDialogListDialogBinding. Only the FrameLayout root stays here. There
 * are no variables or observed fields, so the only state is a dirty flag. The constructor calls
 * invalidateAll, which sets the flag and requests a rebind, and executeBindings just clears it.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.remush.R;

/**
 * Binding for R.layout.fragment_add_photo_bottom_dialog_list_dialog: maps the layout's views into the fields of FragmentAddPhotoBottomDialogListDialogBinding.
 */
public class AvatarPickerBinding extends FragmentAddPhotoBottomDialogListDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.take_photo, 1);
    sViewsWithIds.put(R.id.stats_separator, 2);
    sViewsWithIds.put(R.id.separator_view, 3);
    sViewsWithIds.put(R.id.spacer_view, 4);
    sViewsWithIds.put(R.id.remove_avatar, 5);
    sViewsWithIds.put(R.id.choose_from_gallery, 6);
  }

  @NonNull
  private final FrameLayout mboundView0;

  /**
   * All bits are set, so hasPendingBindings is true until the first executeBindings.
   */
  private long mDirtyFlags = -1;

  public AvatarPickerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: the FrameLayout root at 0 plus the six id'd views at 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private AvatarPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0, since nothing is observed. Each cast must match the view type in the
    // layout, or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (View) bindings[2]
        , (View) bindings[3]
        , (View) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]);
    this.mboundView0 = (FrameLayout) bindings[0];
    // The root's tag is cleared after mapping, and setRootTag then records this binding on the
    // root view.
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
    // The true value is overwritten at once, so every variable id is rejected with false.
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered, so no field change is ever handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
