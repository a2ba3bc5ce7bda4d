/*
 * Maps a native-ad layout into the view fields of NativeAdBinding through a 12-slot array built
 * from eleven ids plus the FrameLayout root. The public constructor runs mapBindings, and the
 * private one casts slots 1 to 11 into the superclass in slot order, then invalidates. There are
 * no variables or observed fields, so the dirty flag only goes from 1 after invalidation to 0
 * after executeBindings.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.remush.R;

/**
 * Binding for R.layout.ad_unified: maps the layout's views into the fields of NativeAdBinding.
 */
public class AdUnifiedBindingImpl extends NativeAdBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot order matches the superclass parameter order exactly, so each id's slot number is also
    // its argument position after the field count.
    sViewsWithIds.put(R.id.headline_view, 1);
    sViewsWithIds.put(R.id.body_text_view, 2);
    sViewsWithIds.put(R.id.call_to_action, 3);
    sViewsWithIds.put(R.id.ad_choices_view, 4);
    sViewsWithIds.put(R.id.ad_app_info_view, 5);
    sViewsWithIds.put(R.id.app_icon_view, 6);
    sViewsWithIds.put(R.id.media_view, 7);
    sViewsWithIds.put(R.id.price_view, 8);
    sViewsWithIds.put(R.id.store_view, 9);
    sViewsWithIds.put(R.id.app_price, 10);
    sViewsWithIds.put(R.id.media_layout, 11);
  }

  @NonNull
  private final FrameLayout mboundView0;

  /**
   * Begins with all bits set and becomes 0x1 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1;

  public AdUnifiedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private AdUnifiedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (Button) bindings[4]
        , (TextView) bindings[5]
        , (ImageView) bindings[6]
        , (MediaView) bindings[7]
        , (TextView) bindings[8]
        , (RatingBar) bindings[9]
        , (TextView) bindings[10]
        , (UnifiedNativeAdView) bindings[11]);
    // Slot 0 is the FrameLayout root; its tag is cleared before setRootTag marks it.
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
    // The final value is false for every id, so a caller is told no variable was consumed.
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
      // Nothing is bound, so a pass only marks the binding as settled.
      mDirtyFlags = 0;
    }
  }
}
