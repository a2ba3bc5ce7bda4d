/*
 * Binds an Action model onto a row made of a root LinearLayout, an icon ImageView and a title
 * TextView. setAction stores the model, sets dirty bit 0x1 and requests a rebind. executeBindings
 * then copies and clears the dirty bits under the instance lock and pushes the icon resource, the
 * icon visibility and the title into the views. Bit 0x2 means a full invalidation, so the mask 0x3
 * covers every case in which the views need refreshing.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.veldarex.bindings.ImageBindings;
import app.veldarex.data.models.Action;

public class ActionBinding extends ActionItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  private final ImageView mIcon;
  private long mDirtyFlags = -1L;

  public ActionBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 0 and 2 of the mapped array (the root layout and the title) go to the superclass, and
    // slot 1, the icon, is kept here. Zero local observable fields are declared because nothing
    // registers a listener on the Action, so onFieldChange never has a change to handle.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout.setTag(null);
    this.mIcon = (ImageView) bindings[1];
    this.mIcon.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    // Setting the full-invalidation bit makes the first executeBindings fill every view, even
    // before setAction has been called.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (113 == variableId) {
      setAction((Action) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAction(Action Action) {
    this.action = Action;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(113);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the bits together under the lock means a change that arrives during
      // binding sets fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String actionTitle = null;
    app.veldarex.data.models.Action action = this.action;
    int actionIconNegOneAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
    long actionDirtyFlags = dirtyFlags & 0x3L;
    int actionResIcon;

    if (actionDirtyFlags != 0) {
        int actionIcon;
        if (action != null) {
            // read action.icon
            actionIcon = action.getIcon();
            // read action.resIcon
            actionResIcon = action.getResIcon();
            // read action.title
            actionTitle = action.getTitle();
        } else {
            // A null action clears the title and uses 0 for both icon values, so the icon stays
            // visible and resource 0 is passed to setImageResourceSafely.
            actionTitle = null;
            actionIcon = 0;
            actionResIcon = 0;
        }

        // read action.icon == -1
        boolean ActionIconNegOne = ((actionIcon) == (-(1)));
        if(actionDirtyFlags != 0) {
            if(ActionIconNegOne) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        // read action.icon == -1 ? View.GONE : View.VISIBLE
        if (ActionIconNegOne) {
            actionIconNegOneAndroidViewViewGONEAndroidViewViewVISIBLE = android.view.View.GONE;
        }
    } else {
        actionResIcon = 0;
    }
    if ((dirtyFlags & 0x3L) != 0)
    {
            ImageBindings.setImageResourceSafely(this.mIcon, actionResIcon);
        this.mIcon.setVisibility(actionIconNegOneAndroidViewViewGONEAndroidViewViewVISIBLE);
            TextViewBindingAdapter.setText(this.titleView, actionTitle);
    }
  }
}
