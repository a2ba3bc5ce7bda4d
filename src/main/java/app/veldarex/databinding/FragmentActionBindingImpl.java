/*
 * Binds an ActionViewModel to a layout: a text that shows or hides with its value, a container
 * shown or gone by a flag, a title, an action list in a recycler, a button whose background and
 * visibility come from an int and a flag, and an avatar. Each model observable has its own slot, 0
 * to 6. A change sets a bit in mDirtyFlags, and executeBindings re-reads only the slots whose bit,
 * the model bit 0x80 or the invalidate bit 0x100 is set. All values are read first, then the views
 * are written.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.veldarex.bindings.ImageBindings;
import app.veldarex.bindings.RecyclerBindings;
import app.veldarex.bindings.ViewLayoutBindings;
import app.veldarex.data.models.Action;
import app.veldarex.data.models.Image;
import app.veldarex.viewmodel.ActionViewModel;
import app.veldarex.views.EmptyRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for a row of actions with a title, subtitle, image, count-styled button and visibility
 * flags, all read from one view model.
 */
public class FragmentActionBindingImpl extends ProfileHeaderBinding {
  /**
   * No included layouts and no id map are needed here, so both are passed to mapBindings as null.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set until the constructor's invalidateAll replaces it with 0x100.
   */
  private long mDirtyFlags = -1L;

  private final RelativeLayout mContainer;

  private final LinearLayout mLinearLayout;

  private final TextView mTitleText;

  public FragmentActionBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Seven slots: 0 title text, 1 visible, 2 items, 3 count, 4 name, 5 showDetailsFlag, 6 image.
    super(bindingComponent, root, 7
        , (Button) bindings[6]
        , (CircleImageView) bindings[3]
        , (EmptyRecyclerView) bindings[5]
        , (TextView) bindings[1]
    );
    this.cancelButton.setTag(null);
    this.avatar.setTag(null);
    this.mContainer = (RelativeLayout) bindings[0];
    this.mContainer.setTag(null);
    this.mLinearLayout = (LinearLayout) bindings[2];
    this.mLinearLayout.setTag(null);
    this.mTitleText = (TextView) bindings[4];
    this.mTitleText.setTag(null);
    this.recyclerView.setTag(null);
    this.bioText.setTag(null);
    setRootTag(root);
    // Leaves only 0x100 set and schedules the first pass, which reads all seven slots.
    invalidateAll();
  }

  /**
   * Slot 5 handler; 0x20 is matched only by the 0x1a0 mask, so a flag change updates only the
   * button's visibility.
   */
  private boolean onChangeShowDetailsFlag(ObservableBoolean showDetailsFlag, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot 6; 0x40 falls under 0x1c0 alone and reloads only the avatar image.
   */
  private boolean onChangeImage(ObservableField<Image> imageObservable, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot 3; 0x8 matches 0x188, which re-reads the int and resets the button background.
   */
  private boolean onChangeCount(ObservableInt count, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot 2; 0x4 matches 0x184 and hands the list to the recycler again.
   */
  private boolean onChangeActions(ObservableList<Action> actions, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot 1; 0x2 matches 0x182, which recomputes the linear layout's visibility.
   */
  private boolean onChangeIsLoading(ObservableBoolean isLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot 4; 0x10 matches 0x190 and resets the title text.
   */
  private boolean onChangeTitle(ObservableField<java.lang.String> title, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot 0; 0x1 matches 0x181, which covers both the text and the visibility of bioText.
   */
  private boolean onChangeSubtitle(ObservableField<java.lang.String> subtitle, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and zeroing under the lock lets a change that arrives mid-pass set a new bit for
      // the next pass instead of being cleared unseen.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String subtitle = null;
    int subtitleVisibility = 0;
    boolean isVisible = false;
    ObservableList<Action> actions = null;
    ObservableInt countObservable = null;
    int count = 0;
    java.lang.String titleGet = null;
    int visible128Gone = 0;
    int buttonVisibility0Invisible = 0;
    ObservableField<Image> image = null;
    boolean flag = false;
    ObservableField<java.lang.String> subtitleObservable = null;
    ObservableBoolean visible = null;
    // One local copy of the view model serves the whole pass.
    ActionViewModel userViewModel = this.userViewModel;
    Image imageGet = null;
    ObservableField<java.lang.String> titleObservable = null;
    ObservableBoolean enabled = null;
    boolean enabledButtonVisibility0Invisible = false;

    // The 0x181 mask combines the slot-0 bit with 0x80 and 0x100, so a new view model or full
    // invalidate recomputes every block.
    if ((dirtyFlags & 0x181L) != 0) {

        // Example: with no view model, subtitle stays null, so bioText gets null text and
        // INVISIBLE.
        if (userViewModel != null) {
          // read userViewModel.title
          subtitleObservable = userViewModel.getTitle();
        }
        // Registration happens before the null check, so a missing view model still detaches the
        // old observable.
        updateRegistration(0, subtitleObservable);

        if (subtitleObservable != null) {
          // read userViewModel.title.get()
          subtitle = subtitleObservable.get();
        }


        // The subtitle view is set INVISIBLE when the text is null, so it still takes up its
        // space.
        isVisible = subtitle != null;
        if ((dirtyFlags & 0x181L) != 0) {
          if (isVisible) {
              dirtyFlags |= 0x1000L;
          }
          else {
              dirtyFlags |= 0x800L;
          }
        }
      // read userViewModel.title.get() != null ? View.VISIBLE : View.INVISIBLE
      subtitleVisibility = isVisible ? View.VISIBLE : View.INVISIBLE;
    }
    if ((dirtyFlags & 0x182L) != 0) {

        if (userViewModel != null) {
          // read userViewModel.visible
          visible = userViewModel.getVisible();
        }
        updateRegistration(1, visible);

        // A false or missing flag gives GONE rather than INVISIBLE, so with no model the container
        // is removed from the layout.
        if (visible != null) {
          flag = visible.get();
        }
        if ((dirtyFlags & 0x182L) != 0) {
          if (flag) {
              dirtyFlags |= 0x4000L;
          }
          else {
              dirtyFlags |= 0x2000L;
          }
        }
      // read userViewModel.visible.get() ? View.VISIBLE : View.GONE
      visible128Gone = flag ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x184L) != 0) {

        if (userViewModel != null) {
          // read userViewModel.items
          actions = userViewModel.getItems();
        }
        updateRegistration(2, actions);

    }
    if ((dirtyFlags & 0x188L) != 0) {

        // The int in slot 3 comes from getBackground and later becomes the argument to
        // setBackgroundDrawableRes for the button.
        if (userViewModel != null) {
          // read userViewModel.count
          countObservable = userViewModel.getBackground();
        }
        updateRegistration(3, countObservable);

        // The count stays 0 when there is no view model or count observable, and is passed to the
        // background setter as it is.
        if (countObservable != null) {
          // read userViewModel.count.get()
          count = countObservable.get();
        }
    }
    if ((dirtyFlags & 0x190L) != 0) {

        if (userViewModel != null) {
          // read userViewModel.name
          titleObservable = userViewModel.getName();
        }
        updateRegistration(4, titleObservable);

        if (titleObservable != null) {
          // read userViewModel.name.get()
          titleGet = titleObservable.get();
        }
    }
    if ((dirtyFlags & 0x1a0L) != 0) {

        if (userViewModel != null) {
          // read userViewModel.showDetailsFlag
          enabled = userViewModel.getEnabled();
        }
        updateRegistration(5, enabled);

        // Example: with no view model the flag stays false, so the button is INVISIBLE and keeps
        // its space, unlike the container, which goes GONE.
        if (enabled != null) {
          enabledButtonVisibility0Invisible = enabled.get();
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
          if (enabledButtonVisibility0Invisible) {
              dirtyFlags |= 0x400L;
          }
          else {
              dirtyFlags |= 0x200L;
          }
        }
      // read userViewModel.showDetailsFlag.get() ? View.VISIBLE : View.INVISIBLE
      buttonVisibility0Invisible = enabledButtonVisibility0Invisible ? View.VISIBLE : View.INVISIBLE;
    }
    if ((dirtyFlags & 0x1c0L) != 0) {

        if (userViewModel != null) {
          // read userViewModel.image
          image = userViewModel.getImage();
        }
        updateRegistration(6, image);

        if (image != null) {
          // read userViewModel.image.get()
          imageGet = image.get();
        }
    }
    // Views are written only after all values have been read, each guarded by the same mask used
    // to compute it.
    if ((dirtyFlags & 0x188L) != 0) {
      // Example: 0x8 alone matches 0x188 (0x8 & 0x188 = 0x8), so only the background is reset; the
      // other masks give 0 and their views are left as they are.
      ViewLayoutBindings.setBackgroundDrawableRes(this.cancelButton, count);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {
      this.cancelButton.setVisibility(buttonVisibility0Invisible);
    }
    if ((dirtyFlags & 0x1c0L) != 0) {
      // imageGet is null when the model, its image field or the value is missing, and it is passed
      // on as null.
      ImageBindings.loadProfileImageWithPlaceholder(this.avatar, imageGet);
    }
    if ((dirtyFlags & 0x182L) != 0) {
      this.mLinearLayout.setVisibility(visible128Gone);
    }
    if ((dirtyFlags & 0x190L) != 0) {
      TextViewBindingAdapter.setText(this.mTitleText, titleGet);
    }
    if ((dirtyFlags & 0x184L) != 0) {
      RecyclerBindings.setAdapterItems(this.recyclerView, actions);
    }
    if ((dirtyFlags & 0x181L) != 0) {
      // Text is set before visibility so both show the same title value.
      TextViewBindingAdapter.setText(this.bioText, subtitle);
      this.bioText.setVisibility(subtitleVisibility);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        // There are no included bindings here, so only this binding's own flags count.
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x100 replaces any pending bits, since 0x100 is in every read mask and re-reads
      // all seven slots.
      mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 113 is handled; other ids return false and leave state unchanged.
    if (113 == variableId) {
      setViewModel((ActionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(ActionViewModel ViewModel) {
    // The view model is not registered itself; only its observable fields are, in executeBindings.
    this.userViewModel = ViewModel;
    synchronized(this) {
      // 0x80 is in every read mask, so a new model re-reads all seven observables and moves each
      // registration to the new ones.
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(113);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Cases follow the slots passed to updateRegistration in executeBindings; an unknown slot
    // returns false and schedules nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeSubtitle((ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeIsLoading((ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeActions((ObservableList<Action>) object, fieldId);
      case 3 :
        return onChangeCount((ObservableInt) object, fieldId);
      case 4 :
        return onChangeTitle((ObservableField<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeShowDetailsFlag((ObservableBoolean) object, fieldId);
      case 6 :
        return onChangeImage((ObservableField<Image>) object, fieldId);
    }
    return false;
  }
}
