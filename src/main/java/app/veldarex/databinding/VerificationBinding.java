/*
 * Concrete binding for activity_profile_verification. It finds sixteen views by id and hands them
 * to the LottieScreenBinding constructor. mapBindings fills a seventeen-slot array: slot 0 is the
 * root FrameLayout, and slots 1 to 16 follow the numbers in sViewsWithIds. The layout declares no
 * variables, so the rebind started by the constructor ends in an executeBindings that only clears
 * the dirty flag.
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
 * Binding for R.layout.activity_profile_verification: maps the layout's views into the fields of LottieScreenBinding.
 */
public class VerificationBinding extends LottieScreenBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each value is the array slot where the view with that id lands. The private constructor
    // reads the same numbers, so renumbering one side without the other hands the wrong view to
    // the parent. The slot count given to mapBindings must stay above the highest value, 16.
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.action_button, 2);
    sViewsWithIds.put(R.id.divider_line, 3);
    sViewsWithIds.put(R.id.footer_icon, 4);
    sViewsWithIds.put(R.id.left_icon, 5);
    sViewsWithIds.put(R.id.right_icon, 6);
    sViewsWithIds.put(R.id.header_layout, 7);
    sViewsWithIds.put(R.id.animation_view, 8);
    sViewsWithIds.put(R.id.scroll_view, 9);
    sViewsWithIds.put(R.id.container_layout, 10);
    sViewsWithIds.put(R.id.toolbar, 11);
    sViewsWithIds.put(R.id.caption, 12);
    sViewsWithIds.put(R.id.body_layout, 13);
    sViewsWithIds.put(R.id.footer_layout, 14);
    sViewsWithIds.put(R.id.share_icon, 15);
    sViewsWithIds.put(R.id.close_icon, 16);
  }

  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1;

  public VerificationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is one root slot plus the sixteen id slots; a lower count would leave higher-numbered
    // views out of the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private VerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's parameter order. Each cast must match the view
    // type the layout uses for that id, otherwise construction throws ClassCastException. An id
    // missing from the layout leaves its slot null, and the null passes through the cast
    // unchanged.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.Button) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (com.airbnb.lottie.LottieAnimationView) bindings[8]
        , (android.widget.ScrollView) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (androidx.appcompat.widget.Toolbar) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[16]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Removes the inflation tag from the root so setRootTag can attach this binding to it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the one dirty bit that this binding uses. requestRebind then schedules the empty
      // binding pass.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from construction until the scheduled executeBindings clears the flag.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // The layout has no variables, so every id is refused.
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable objects are registered, since the local field count passed to the parent is 0.
    // No change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass; the views are only held, never written to.
      mDirtyFlags = 0;
    }
  }
}
