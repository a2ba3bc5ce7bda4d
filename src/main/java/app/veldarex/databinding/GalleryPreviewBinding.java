/*
 * Drives a gallery preview screen from a GalleryViewModel. The screen has a recycler list of
 * preview items, a credits line, a count text, a card and two alternative containers whose
 * visibility follows the model's deleted state, purchased state and credit count. setViewModel and
 * the listeners registered through updateRegistration set bits in mDirtyFlags. executeBindings
 * copies and clears those bits under the instance lock, recomputes only the values whose inputs
 * are dirty and writes them into the views. Local field 1 is the view model and local field 0 is
 * its current items list, which is re-registered whenever the list may have been replaced.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.veldarex.bindings.RecyclerBindings;
import app.veldarex.data.models.GalleryPreviewItem;
import app.veldarex.ui.gallery.GalleryViewModel;

import com.remush.R;

public class GalleryPreviewBinding extends GalleryShopPreviewFragmentBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The ad button has no binding expression, so it is found by its id and placed in slot 7 of
    // the bindings array.
    sViewsWithIds.put(R.id.ad_button, 7);
  }
  private final ConstraintLayout mRoot;
  private final TextView mCountText;
  private final TextView mCreditsText;
  private long mDirtyFlags = -1L;

  public GalleryPreviewBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private GalleryPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (androidx.cardview.widget.CardView) bindings[4]
        , (androidx.cardview.widget.CardView) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[5]
        , (app.veldarex.views.EmptyRecyclerView) bindings[1]
        );
    this.cardView.setTag(null);
    this.firstContainer.setTag(null);
    this.secondContainer.setTag(null);
    this.mRoot = (ConstraintLayout) bindings[0];
    this.mRoot.setTag(null);
    this.mCountText = (TextView) bindings[2];
    this.mCountText.setTag(null);
    this.mCreditsText = (TextView) bindings[3];
    this.mCreditsText.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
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
      // Bit 0x20 is the full-invalidation bit, and every mask that guards a view update includes
      // it, so this refreshes all views.
      mDirtyFlags = 32L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (113 == variableId) {
      setViewModel((GalleryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(GalleryViewModel ViewModel) {
    // Registering local field 1 makes property changes on the model arrive through
    // onChangeViewModel, and passing a new model moves that listener onto it.
    updateRegistration(1, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(113);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItems((ObservableList<GalleryPreviewItem>) object, fieldId);
      case 1 :
        return onChangeViewModel((GalleryViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Maps a model property id to its own dirty bit: 0 (the whole object) to 0x2, 13 to 0x4, 131 to
   * 0x8 and 64 to 0x10. Unknown ids return false and cause no rebind. From the masks below, 0x4
   * feeds the card, the containers and the count texts, 0x8 feeds both credit texts, and 0x10
   * feeds only the containers.
   */
  private boolean onChangeViewModel(GalleryViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 2L;
      }
      return true;
    }
    else if (fieldId == 13) {
      synchronized(this) {
        mDirtyFlags |= 4L;
      }
      return true;
    }
    else if (fieldId == 131) {
      synchronized(this) {
        mDirtyFlags |= 8L;
      }
      return true;
    }
    else if (fieldId == 64) {
      synchronized(this) {
        mDirtyFlags |= 16L;
      }
      return true;
    }
    return false;
  }
  /**
   * A list change reported with field id 0 marks bit 0x1, and only the items mask 0x23 includes
   * that bit, so only the adapter items are rebound.
   */
  private boolean onChangeItems(ObservableList<GalleryPreviewItem> Items, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    GalleryViewModel viewModel = this.viewModel;
    int firstContainerVisibility = 0;
    boolean viewModelIsDeletedState;
    boolean notDeletedState;
    int cardViewVisibility;
    int viewModelCredits;
    String creditsText;
    ObservableList<GalleryPreviewItem> viewModelItems;

    if ((dirtyFlags & 0x3fL) != 0) {
      if ((dirtyFlags & 0x3eL) != 0) {
        if (viewModel != null) {
          // read viewModel.isDeletedState
          viewModelIsDeletedState = viewModel.isDeletedState();
        } else {
          viewModelIsDeletedState = false;
        }
        // Bits above 0x20 are set only in the local copy and record which branch was taken. The
        // later 0x80080 and 0x220000 tests read them to decide whether credits and purchase state
        // must be fetched.
        if ((dirtyFlags & 0x36L) != 0) {
          if (viewModelIsDeletedState) {
            dirtyFlags = dirtyFlags | 0x20000L | 0x200000L;
          } else {
            dirtyFlags = dirtyFlags | 0x10000L | 0x100000L;
          }
        }
        if ((dirtyFlags & 0x26L) != 0) {
          dirtyFlags |= viewModelIsDeletedState ? 0x800000L : 0x400000L;
        }
        long countDirtyFlags = dirtyFlags & 0x2eL;
        if (countDirtyFlags != 0) {
          notDeletedState = !viewModelIsDeletedState;
          if (countDirtyFlags != 0) {
            if (notDeletedState) {
              dirtyFlags = dirtyFlags | 0x80L | 0x80000L;
            } else {
              dirtyFlags = dirtyFlags | 0x40L | 0x40000L;
            }
          }
        } else {
          notDeletedState = false;
        }
        // The card is hidden whenever its inputs are dirty and the model is not in the deleted
        // state. For example, a null model reads as not deleted, so the card becomes GONE.
        cardViewVisibility = (dirtyFlags & 0x26L) != 0 && !viewModelIsDeletedState
            ? android.view.View.GONE : android.view.View.VISIBLE;
      } else {
        viewModelIsDeletedState = false;
        cardViewVisibility = View.VISIBLE;
        notDeletedState = false;
      }
      if ((dirtyFlags & 0x2aL) != 0) {
        if (viewModel != null) {
          // read viewModel.credits
          viewModelCredits = viewModel.getCredits();
        } else {
          viewModelCredits = 0;
        }

        // read ((("") + (viewModel.credits)) + (" ")) + (mCreditsText.getResources().getString(R.string.credits_text))
        creditsText = ("") + (viewModelCredits);
        creditsText = ((creditsText) + (" "));
        creditsText = ((creditsText) + (mCreditsText.getResources().getString(R.string.credits_text)));
      } else {
        creditsText = null;
        viewModelCredits = 0;
      }
      if ((dirtyFlags & 0x23L) != 0) {
        // read viewModel.items
        viewModelItems = viewModel != null ? viewModel.getItems() : null;
        // Re-registering local field 0 moves the list listener to whatever list the model now
        // returns, or drops it when that list is null.
        updateRegistration(0, viewModelItems);
      } else {
        viewModelItems = null;
      }
    } else {
      creditsText = null;
      viewModelItems = null;
      viewModelIsDeletedState = false;
      cardViewVisibility = View.VISIBLE;
      viewModelCredits = 0;
      notDeletedState = false;
    }

    boolean viewModelCreditsPositive;
    boolean viewModelCreditsZero;
    // Credits are fetched here only when the not-deleted branch marked 0x80 or 0x80000. If the
    // model is null, the earlier value is reused.
    if ((dirtyFlags & 0x80080L) != 0) {
      if (viewModel != null) {
        // read viewModel.credits
        viewModelCredits = viewModel.getCredits();
      }
      // read viewModel.credits == 0
      viewModelCreditsZero = (dirtyFlags & 0x80000L) != 0 && viewModelCredits == 0;
      // read viewModel.credits > 0
      viewModelCreditsPositive = (dirtyFlags & 0x80L) != 0 && viewModelCredits > 0;
    } else {
      viewModelCreditsPositive = false;
      viewModelCreditsZero = false;
    }

    boolean viewModelIsPurchased;
    boolean notPurchased;
    // Purchase state is read only when the deleted branch set 0x20000 or 0x200000. Otherwise both
    // purchase values stay false.
    if ((dirtyFlags & 0x220000L) != 0) {
      if (viewModel != null) {
        viewModelIsPurchased = viewModel.isPurchased();
      } else {
        viewModelIsPurchased = false;
      }
      if ((dirtyFlags & 0x200000L) != 0) {
        notPurchased = !viewModelIsPurchased;
      } else {
        notPurchased = false;
      }
    } else {
      viewModelIsPurchased = false;
      notPurchased = false;
    }

    long countDirtyFlags = dirtyFlags & 0x2eL;
    int creditsTextVisibility;
    int countTextVisibility;
    // When the model is not deleted, credits above 0 show mCreditsText and hide mCountText,
    // exactly 0 credits do the reverse, and negative credits hide both. In the deleted state both
    // are hidden. For example, 5 credits give mCreditsText VISIBLE and mCountText GONE.
    if (countDirtyFlags != 0) {
      // credit texts are only shown while not in the deleted state
      if (!notDeletedState) {
        viewModelCreditsPositive = false;
      }
      if (!notDeletedState) {
        viewModelCreditsZero = false;
      }
      if (countDirtyFlags != 0) {
        dirtyFlags |= viewModelCreditsPositive ? 0x8000L : 0x4000L;
      }
      if ((dirtyFlags & 0x2eL) != 0) {
        dirtyFlags |= viewModelCreditsZero ? 0x2000L : 0x1000L;
      }
      creditsTextVisibility = viewModelCreditsPositive ? android.view.View.VISIBLE : android.view.View.GONE;
      if (!viewModelCreditsZero) {
        countTextVisibility = android.view.View.GONE;
      } else {
        countTextVisibility = android.view.View.VISIBLE;
      }
    } else {
      creditsTextVisibility = View.VISIBLE;
      countTextVisibility = View.VISIBLE;
    }

    long containersDirtyFlags = dirtyFlags & 0x36L;
    int secondContainerVisibility;
    // In the deleted state, a purchased model shows secondContainer and hides firstContainer, and
    // an unpurchased one does the reverse. Outside the deleted state both purchase flags are
    // forced false, so both containers are GONE.
    if (containersDirtyFlags != 0) {
      // the containers are only shown in the deleted state
      if (!viewModelIsDeletedState) {
        viewModelIsPurchased = false;
      }
      if (!viewModelIsDeletedState) {
        notPurchased = false;
      }
      if (containersDirtyFlags != 0) {
        dirtyFlags |= viewModelIsPurchased ? 0x800L : 0x400L;
      }
      if ((dirtyFlags & 0x36L) != 0) {
        dirtyFlags |= notPurchased ? 0x200L : 0x100L;
      }
      secondContainerVisibility = viewModelIsPurchased ? android.view.View.VISIBLE : android.view.View.GONE;
      if (!notPurchased) {
        firstContainerVisibility = android.view.View.GONE;
      }
    } else {
      secondContainerVisibility = View.VISIBLE;
    }

    // Each view is written only when a mask containing its inputs is dirty. A credits-only change
    // (bit 0x8) therefore leaves the card and the containers untouched.
    if ((dirtyFlags & 0x26L) != 0)
    {
        this.cardView.setVisibility(cardViewVisibility);
    }
    if ((dirtyFlags & 0x36L) != 0)
    {
        this.firstContainer.setVisibility(firstContainerVisibility);
        this.secondContainer.setVisibility(secondContainerVisibility);
    }
    if ((dirtyFlags & 0x2eL) != 0)
    {
        this.mCountText.setVisibility(countTextVisibility);
        this.mCreditsText.setVisibility(creditsTextVisibility);
    }
    if ((dirtyFlags & 0x2aL) != 0)
    {
        TextViewBindingAdapter.setText(this.mCreditsText, creditsText);
    }
    if ((dirtyFlags & 0x23L) != 0)
    {
        // recyclerView.setAdapterItems(viewModel.items)
        RecyclerBindings.setAdapterItems(recyclerView, viewModelItems);
    }
  }
}
