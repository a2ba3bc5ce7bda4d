/*
 * Connects the language list layout to ActivityLanguageListBinding by looking up twenty views by
 * id and passing them, cast to their types, to the superclass constructor. Nothing is observed and
 * no variables exist, so setVariable and onFieldChange always return false. executeBindings writes
 * no views and only clears the flags, so hasPendingBindings turns false after the first pass that
 * invalidateAll starts.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.remush.R;

/**
 * Binding for R.layout.activity_language_list: maps the layout's views into the fields of ActivityLanguageListBinding.
 */
public class LanguageListBinding extends ActivityLanguageListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ben_tick, 1);
    sViewsWithIds.put(R.id.bengali, 2);
    sViewsWithIds.put(R.id.eng_tick, 3);
    sViewsWithIds.put(R.id.english, 4);
    sViewsWithIds.put(R.id.hin_tick, 5);
    sViewsWithIds.put(R.id.hindi, 6);
    sViewsWithIds.put(R.id.kan_tick, 7);
    sViewsWithIds.put(R.id.kannada, 8);
    sViewsWithIds.put(R.id.mal_tick, 9);
    sViewsWithIds.put(R.id.malayalam, 10);
    sViewsWithIds.put(R.id.mar_tick, 11);
    sViewsWithIds.put(R.id.marathi, 12);
    sViewsWithIds.put(R.id.odia, 13);
    sViewsWithIds.put(R.id.or_tick, 14);
    sViewsWithIds.put(R.id.tel_tick, 15);
    sViewsWithIds.put(R.id.telugu, 16);
    sViewsWithIds.put(R.id.toolbar, 17);
    sViewsWithIds.put(R.id.tenth_title, 18);
    sViewsWithIds.put(R.id.ur_tick, 19);
    sViewsWithIds.put(R.id.urdu, 20);
  }

  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1;

  public LanguageListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 21 is the array size: the root in slot 0 plus the 20 id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private LanguageListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A localFieldCount of 0 means nothing is observed. The casts must match each view's type in
    // the layout and follow the superclass constructor's parameter order; slots 13 and 14 switch
    // from TextView to ImageView because odia is listed before or_tick.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (ImageView) bindings[3]
        , (TextView) bindings[4]
        , (ImageView) bindings[5]
        , (TextView) bindings[6]
        , (ImageView) bindings[7]
        , (TextView) bindings[8]
        , (ImageView) bindings[9]
        , (TextView) bindings[10]
        , (ImageView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (ImageView) bindings[14]
        , (ImageView) bindings[15]
        , (TextView) bindings[16]
        , (Toolbar) bindings[17]
        , (TextView) bindings[18]
        , (ImageView) bindings[19]
        , (TextView) bindings[20]);
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the root's binding tag now that mapBindings has read it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any non-zero value counts as pending, and bit 1 is the only bit this class sets.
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
    // No id is accepted, so callers always get false.
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is the only work here; without it, hasPendingBindings would keep
    // returning true.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
