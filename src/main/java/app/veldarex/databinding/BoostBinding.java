/*
 * Maps the boost screen's 25 id'd views, from the action bar through the toolbar title, into
 * ActivityLayoutBinding. The FrameLayout root is the only view kept here. The public constructor
 * lets mapBindings build a 26-slot array, and the private one casts each slot in order and passes
 * it up. It then clears the root tag, records the binding on the root and asks for a first pass.
 * Nothing is bound from data: no variables are accepted and no fields are observed, so each pass
 * only clears the dirty flag.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.remush.R;

/**
 * Binding for R.layout.activity_boost: maps the layout's views into the fields of ActivityLayoutBinding.
 */
public class BoostBinding extends ActivityLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers fix the index each view takes in bindings. The superclass arguments below
    // are read in the same 1 to 25 order, so renumbering one entry means reordering the
    // constructor call as well.
    sViewsWithIds.put(R.id.action_bar, 1);
    sViewsWithIds.put(R.id.boostBtn, 2);
    sViewsWithIds.put(R.id.header_text, 3);
    sViewsWithIds.put(R.id.chips_layout, 4);
    sViewsWithIds.put(R.id.title_text, 5);
    sViewsWithIds.put(R.id.delete_button, 6);
    sViewsWithIds.put(R.id.footer_layout, 7);
    sViewsWithIds.put(R.id.get_more_credits_link, 8);
    sViewsWithIds.put(R.id.is_private_text, 9);
    sViewsWithIds.put(R.id.label_text, 10);
    sViewsWithIds.put(R.id.container, 11);
    sViewsWithIds.put(R.id.subtitle_text, 12);
    sViewsWithIds.put(R.id.count_text, 13);
    sViewsWithIds.put(R.id.seek_bar, 14);
    sViewsWithIds.put(R.id.icon_view, 15);
    sViewsWithIds.put(R.id.animation_view, 16);
    sViewsWithIds.put(R.id.caption_text, 17);
    sViewsWithIds.put(R.id.footer_text, 18);
    sViewsWithIds.put(R.id.divider, 19);
    sViewsWithIds.put(R.id.hint_text, 20);
    sViewsWithIds.put(R.id.message_layout, 21);
    sViewsWithIds.put(R.id.title_layout, 22);
    sViewsWithIds.put(R.id.submit_button, 23);
    sViewsWithIds.put(R.id.toolbar, 24);
    sViewsWithIds.put(R.id.toolbar_title, 25);
  }

  @NonNull
  private final FrameLayout mboundView0;

  /**
   * All bits are set at construction, so hasPendingBindings is true before the first
   * executeBindings.
   */
  private long mDirtyFlags = -1;

  public BoostBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 26 is the 25 id slots plus slot 0 for the root; the count must be at least one above the
    // largest slot number.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }

  private BoostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed fields. Each cast must fit the view in the layout: for example, slot 16 is a
    // LottieAnimationView and slot 23, submit_button, is an ImageView.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (Button) bindings[2]
        , (TextView) bindings[3]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[5]
        , (ImageView) bindings[6]
        , (LinearLayout) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (LinearLayout) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (SeekBar) bindings[14]
        , (ImageView) bindings[15]
        , (LottieAnimationView) bindings[16]
        , (TextView) bindings[17]
        , (TextView) bindings[18]
        , (View) bindings[19]
        , (TextView) bindings[20]
        , (LinearLayout) bindings[21]
        , (LinearLayout) bindings[22]
        , (ImageView) bindings[23]
        , (Toolbar) bindings[24]
        , (TextView) bindings[25]);
    // Slot 0 is the root, which has no entry in sViewsWithIds.
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value schedules a pass; 1 is the only bit this class uses.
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
    // The true value is overwritten at once, so every variable id returns false.
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered as observable, so no change is ever handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view takes data, so the pass does nothing beyond clearing the flag.
      mDirtyFlags = 0;
    }
  }
}
