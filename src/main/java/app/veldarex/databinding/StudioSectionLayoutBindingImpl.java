/*
 * Binds one StudioSection into its row: setStudioSection or setVariable stores the section and
 * sets bit 0x1. executeBindings then reads the section's name and videos and writes them to the
 * title and to the RecyclerView adapter. Nothing is observed, so onFieldChange never marks
 * anything dirty. A changed section therefore appears only after it is set again or invalidateAll
 * runs. Both views are always rewritten together whenever any bit is set.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.bindings.RecyclerBindings;
import app.veldarex.data.models.StudioSection;
import app.veldarex.data.models.Video;

import com.remush.R;

import java.util.ArrayList;

/**
 * Binds a StudioSection to a title and a RecyclerView of its videos.
 */
public class StudioSectionLayoutBindingImpl extends StudioSectionBinding {
  /**
   * This layout includes no other layouts, so mapBindings receives null here.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Views with ids but no expressions are indexed 3 and 4, after the bound views 0 to 2, so
    // mapBindings can hand them to the superclass.
    sViewsWithIds.put(R.id.head_parent, 3);
    sViewsWithIds.put(R.id.view_all, 4);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public StudioSectionLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots, 0 to 4, for the root, title, list, header parent and the view-all button.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private StudioSectionLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed fields: the section is set only through setStudioSection, so later changes
    // inside it are not seen until it is set again.
    super(bindingComponent, root, 0
      , (RecyclerView) bindings[2]
      , (TextView) bindings[1]
      , (RelativeLayout) bindings[3]
      , (Button) bindings[4]
      );
    this.recyclerView.setTag(null);
    this.title.setTag(null);
    // The root sits at slot 0 and is held here only so its tag can be cleared.
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // mDirtyFlags starts as all ones, and this call narrows it to 0x2 and schedules the first
    // pass. With no section set yet, that pass clears the title and gives the adapter null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full rebind; together with 0x1, the section bit, this makes up the 0x3 mask
        // tested in executeBindings.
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
    // There are no included bindings, so only this binding's own flags count.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 1 is the section; any other id returns false.
    if (1 == variableId) {
      setStudioSection((StudioSection) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * No updateRegistration is made, because the binding has zero observed fields, so the section's
   * own notifications are not listened to.
   */
  public void setStudioSection(@Nullable StudioSection StudioSection) {
    this.mStudioSection = StudioSection;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 1 matches the variable id that setVariable accepts, so listeners on this binding learn of
    // the swap.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch is empty: with zero local fields there is no slot to dispatch, so every call
    // returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are read and cleared under the lock, so a change arriving during the pass sets new
      // bits and schedules a fresh pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String studioSectionName = null;
    ArrayList<Video> studioSectionVideos = null;
    StudioSection studioSection = this.mStudioSection;

    if ((dirtyFlags & 0x3L) != 0) {
                // A null section leaves name and videos null, so the title is cleared and the
                // adapter gets a null list.
                if (studioSection != null) {
                    // read studioSection.name
                    studioSectionName = studioSection.getName();
                    // read studioSection.videos
                    studioSectionVideos = studioSection.getVideos();
                }
    }
    // This uses the same 0x3 mask as the read. For example, setStudioSection sets 0x1, 0x1 & 0x3
    // is non-zero, so both the list and the title are updated.
    if ((dirtyFlags & 0x3L) != 0) {
        RecyclerBindings.setAdapterItems(this.recyclerView, studioSectionVideos);
        TextViewBindingAdapter.setText(this.title, studioSectionName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
