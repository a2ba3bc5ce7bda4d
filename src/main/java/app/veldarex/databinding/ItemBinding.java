/*
 * Concrete binding that maps four views from the root and watches eight observables: seven fields
 * of a ThemeViewModel plus the view model itself. It pushes their values into image resources,
 * visibility, background, text color and text. Change callbacks OR bits into mDirtyFlags and ask
 * for a rebind. executeBindings then snapshots and clears those bits under a lock, re-registers
 * each observable it reads and updates only the views whose bits are set. A click on the close
 * icon goes through a PositionClickListener to onItemClick, which toggles the view model's
 * selection.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Implements PositionClickListener.Callback so the listener built in the constructor can call
 * onItemClick on this object.
 */
public class ItemBinding extends ToastViewBinding implements app.veldarex.listeners.PositionClickListener.Callback {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Both are null: the layout has no included layouts and no id-only views, so mapBindings fills
    // the array only from tagged views.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // listeners
  private final android.view.View.OnClickListener mActionClickListener;

  /**
   * mapBindings walks the root and returns a four-slot array indexed by binding tag; the private
   * constructor casts those slots to the view types ToastViewBinding expects.
   */
  public ItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // 8 is the count of observable slots that updateRegistration and onFieldChange use, ids 0 to
    // 7.
    super(bindingComponent, root, 8
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the tags used to find the views while mapping; setRootTag then attaches this binding
    // to the root view.
    this.backIcon.setTag(null);
    this.closeIcon.setTag(null);
    this.container.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // Must exist before invalidateAll below schedules the first bind, because that bind attaches
    // it to the close icon.
    this.mActionClickListener = new app.veldarex.listeners.PositionClickListener(this, 1);
    // Schedules the first executeBindings with only bit 0x100 set, which is enough to run every
    // section.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // mDirtyFlags starts as all ones and is cleared only in executeBindings, so this reports true
    // until the first bind and again after any change callback or invalidateAll.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORing. 0x100 is in every section mask (0x181, 0x182, 0x184, 0x188,
      // 0x190, 0x1a0, 0x1c0, and 0x100 alone for the click listener), so the next pass re-reads
      // every observable and reapplies every view.
      mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 background, 1 selected, 2 iconSize,
    // 3 shadeTextColor, 4 the getEnabled observable, 5 text, 6 fontSize, 7 the view model.
    // Returning true tells ViewDataBinding to schedule a rebind; unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIconRes((androidx.databinding.ObservableInt) object, fieldId);
      case 1 :
        return onChangeViewModelIconVisible((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewModelBadgeCount((androidx.databinding.ObservableInt) object, fieldId);
      case 3 :
        return onChangeViewModelLabelRes((androidx.databinding.ObservableInt) object, fieldId);
      case 4 :
        return onChangeViewModelFooterVisible((androidx.databinding.ObservableBoolean) object, fieldId);
      case 5 :
        return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 6 :
        return onChangeViewModelSubtitleRes((androidx.databinding.ObservableInt) object, fieldId);
      case 7 :
        return onChangeViewModel((app.veldarex.viewmodel.ThemeViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * The callbacks run by slot number, not by their method names. For these observables fieldId 0
   * means the value changed. Each callback ORs a single bit, so several changes before the next
   * frame merge into one pass. For example, slot 0 sets 0x1, and only the 0x181 section
   * (background) then reads and updates.
   */
  private boolean onChangeViewModelIconRes(androidx.databinding.ObservableInt ViewModelIconRes, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIconVisible(androidx.databinding.ObservableBoolean ViewModelIconVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelBadgeCount(androidx.databinding.ObservableInt ViewModelBadgeCount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLabelRes(androidx.databinding.ObservableInt ViewModelLabelRes, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelFooterVisible(androidx.databinding.ObservableBoolean ViewModelFooterVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSubtitleRes(androidx.databinding.ObservableInt ViewModelSubtitleRes, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * fieldId 0 here means the whole view model signalled a change; 0x80 is in every section mask,
   * so every view is refreshed.
   */
  private boolean onChangeViewModel(app.veldarex.viewmodel.ThemeViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    // this property of the view model also marks the text as dirty
    else if (fieldId == 162) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 113 is the binding variable id of the view model
    if (113 == variableId) {
      setViewModel((app.veldarex.viewmodel.ThemeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    // Returns false for any id other than 113, so the caller learns this layout has no such
    // variable.
    return variableSet;
  }

  public void setViewModel(app.veldarex.viewmodel.ThemeViewModel ViewModel) {
    // updateRegistration moves slot 7's listener from the previous view model to this one, or just
    // removes it when null is passed.
    updateRegistration(7, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    // Observers of this binding hear that variable 113 changed; requestRebind then schedules a
    // pass that sees bit 0x80 and rebuilds every view.
    notifyPropertyChanged(113);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;

    synchronized(this) {
      // Snapshot and clear are done together under the lock, so a change that arrives during the
      // bind sets fresh bits and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // A local copy keeps every read in this pass on one view model even if setViewModel runs
    // meanwhile.
    app.veldarex.viewmodel.ThemeViewModel viewModel = this.viewModel;
    // These defaults (0, false, null) are what the views receive when the view model or the
    // observable it returns is null.
    int viewModelBackgroundGet = 0;
    int viewModelSelectedViewVISIBLEViewGONE = 0;
    int viewModelIconSizeGet = 0;
    int viewModelShadeTextColorGet = 0;
    int viewModelFooterVisibleViewVISIBLEViewGONE = 0;
    java.lang.String viewModelTextGet = null;
    int viewModelFontSizeGet = 0;
    // 0x1ff covers bits 0 to 8, the ones that require reading from the view model.
    if ((dirtyFlags & 0x1ffL) != 0) {


      // Example: with dirtyFlags 0x1 only this section runs; with 0x80 (new view model) or 0x100
      // (invalidateAll) all seven sections run.
      if ((dirtyFlags & 0x181L) != 0) {
        androidx.databinding.ObservableInt viewModelBackground = null;
        if (viewModel != null) {
          // read viewModel.background
          viewModelBackground = viewModel.getBackground();
        }
        // Re-registering on each read follows whichever ObservableInt the view model now returns;
        // null only removes the old listener.
        updateRegistration(0, viewModelBackground);


        if (viewModelBackground != null) {
          viewModelBackgroundGet = viewModelBackground.get();
        }
      }
      if ((dirtyFlags & 0x182L) != 0) {
        androidx.databinding.ObservableBoolean viewModelSelected = null;
        boolean viewModelSelectedGet = false;


        if (viewModel != null) {
          // read viewModel.selected
          viewModelSelected = viewModel.getSelected();
        }
        // Slot 1 is watched here, so a later change to selected sets 0x2 and reruns only this
        // section and the backIcon visibility update.
        updateRegistration(1, viewModelSelected);


        if (viewModelSelected != null) {
          viewModelSelectedGet = viewModelSelected.get();
        }


        if((dirtyFlags & 0x182L) != 0) {
          if(viewModelSelectedGet) {
                  dirtyFlags |= 0x1000L;
          }
          else {
                  dirtyFlags |= 0x800L;
          }
        }


        // read viewModel.selected.get() ? View.VISIBLE : View.GONE
        viewModelSelectedViewVISIBLEViewGONE = ((viewModelSelectedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      if ((dirtyFlags & 0x184L) != 0) {
        androidx.databinding.ObservableInt viewModelIconSize = null;


        if (viewModel != null) {
          // read viewModel.iconSize
          viewModelIconSize = viewModel.getIconSize();
        }
        updateRegistration(2, viewModelIconSize);


        if (viewModelIconSize != null) {
          viewModelIconSizeGet = viewModelIconSize.get();
        }
      }
      if ((dirtyFlags & 0x188L) != 0) {
        androidx.databinding.ObservableInt viewModelShadeTextColor = null;


        if (viewModel != null) {
          // read viewModel.shadeTextColor
          viewModelShadeTextColor = viewModel.getShadeTextColor();
        }
        updateRegistration(3, viewModelShadeTextColor);


        if (viewModelShadeTextColor != null) {
          viewModelShadeTextColorGet = viewModelShadeTextColor.get();
        }
      }
      if ((dirtyFlags & 0x190L) != 0) {
        androidx.databinding.ObservableBoolean viewModelFooterVisible = null;
        boolean viewModelFooterVisibleGet = false;


        // The value used for the container's visibility comes from getEnabled(), even though the
        // local variable and flag names say footerVisible.
        if (viewModel != null) {
          // read viewModel.footerVisible
          viewModelFooterVisible = viewModel.getEnabled();
        }
        updateRegistration(4, viewModelFooterVisible);


        if (viewModelFooterVisible != null) {
          viewModelFooterVisibleGet = viewModelFooterVisible.get();
        }


        if((dirtyFlags & 0x190L) != 0) {
          if(viewModelFooterVisibleGet) {
                  dirtyFlags |= 0x400L;
          }
          else {
                  dirtyFlags |= 0x200L;
          }
        }


        // read viewModel.footerVisible.get() ? View.VISIBLE : View.GONE
        viewModelFooterVisibleViewVISIBLEViewGONE = ((viewModelFooterVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      if ((dirtyFlags & 0x1a0L) != 0) {
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;


        if (viewModel != null) {
          // read viewModel.text
          viewModelText = viewModel.getText();
        }
        updateRegistration(5, viewModelText);


        if (viewModelText != null) {
          // If the view model or its ObservableField is null, the text stays null, and that null
          // is passed to setText.
          viewModelTextGet = viewModelText.get();
        }
      }
      if ((dirtyFlags & 0x1c0L) != 0) {
        androidx.databinding.ObservableInt viewModelFontSize = null;


        if (viewModel != null) {
          // read viewModel.fontSize
          viewModelFontSize = viewModel.getFontSize();
        }
        updateRegistration(6, viewModelFontSize);


        if (viewModelFontSize != null) {
          viewModelFontSizeGet = viewModelFontSize.get();
        }
      }
    }
    // View updates test the same masks as the reads above, so a view is touched only when its
    // source or the view model changed. Here the fontSize value is applied to backIcon as an image
    // resource.
    if ((dirtyFlags & 0x1c0L) != 0) {
      app.veldarex.bindings.ImageBindings.setImageResourceSafely(this.backIcon, viewModelFontSizeGet);
    }
    if ((dirtyFlags & 0x182L) != 0) {
      this.backIcon.setVisibility(viewModelSelectedViewVISIBLEViewGONE);
    }
    // Only bit 0x100 triggers this, so the click listener is attached on the first bind and after
    // invalidateAll, not on every change.
    if ((dirtyFlags & 0x100L) != 0) {
      this.closeIcon.setOnClickListener(mActionClickListener);
    }
    if ((dirtyFlags & 0x184L) != 0) {
      // The iconSize value is applied to closeIcon as an image resource.
      app.veldarex.bindings.ImageBindings.setImageResourceSafely(this.closeIcon, viewModelIconSizeGet);
    }
    if ((dirtyFlags & 0x181L) != 0) {
      // container takes its background from slot 0; its visibility, just below, comes from the
      // getEnabled observable.
      app.veldarex.bindings.ViewLayoutBindings.setBackgroundDrawableRes(this.container, viewModelBackgroundGet);
    }
    if ((dirtyFlags & 0x190L) != 0) {
      this.container.setVisibility(viewModelFooterVisibleViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x188L) != 0) {
      app.veldarex.bindings.TextBindings.setTextColorRes(this.titleText, viewModelShadeTextColorGet);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {
      // TextViewBindingAdapter.setText returns early when the new text equals the current one, so
      // an unchanged value does not reset the TextView.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTextGet);
    }
  }
  @Override
  public final void onItemClick(int position, View view) {
    // position and view are ignored. The field is read once, and nothing happens when no view
    // model is bound; otherwise the call is delegated to toggleSelected.
    app.veldarex.viewmodel.ThemeViewModel viewModel = this.viewModel;
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




      viewModel.toggleSelected();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.background
      flag 1 (0x2L): viewModel.selected
      flag 2 (0x4L): viewModel.iconSize
      flag 3 (0x8L): viewModel.shadeTextColor
      flag 4 (0x10L): viewModel.footerVisible
      flag 5 (0x20L): viewModel.text
      flag 6 (0x40L): viewModel.fontSize
      flag 7 (0x80L): viewModel
      flag 8 (0x100L): null
      flag 9 (0x200L): viewModel.footerVisible.get() ? View.VISIBLE : View.GONE
      flag 10 (0x400L): viewModel.footerVisible.get() ? View.VISIBLE : View.GONE
      flag 11 (0x800L): viewModel.selected.get() ? View.VISIBLE : View.GONE
      flag 12 (0x1000L): viewModel.selected.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
