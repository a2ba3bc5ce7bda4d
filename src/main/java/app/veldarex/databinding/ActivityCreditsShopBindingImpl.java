/*
 * Binds a credits shop screen to a CreditsViewModel: the ObservableInt balance is shown as text in
 * countView, and the items list of credit packs fills the recycler. Three observed slots map to
 * dirty bits, slot 0 to 0x1, slot 1 to 0x2 and slot 2 to 0x4, and invalidateAll sets 0x8.
 * setViewModel and the onChange methods set bits under the lock and request a rebind.
 * executeBindings then takes the bits, reads the view model again, moves the observers onto the
 * current balance and list, and updates only the views whose masks match.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import app.veldarex.bindings.RecyclerBindings;
import app.veldarex.data.models.CreditsPack;
import app.veldarex.viewmodel.CreditsViewModel;
import app.veldarex.views.CenteredToolbar;
import app.veldarex.views.EmptyRecyclerView;
import app.veldarex.views.EmptyView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.remush.R;

/**
 * Binds the credits balance text and the list of credit packs from a CreditsViewModel.
 */
public class ActivityCreditsShopBindingImpl extends ActivityCreditsShopBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  /**
   * Slots 3 to 11 are found by view id; slots 1 and 2 have no id entry and are found by binding
   * tag.
   */
  private static final SparseIntArray VIEWS_WITH_IDS;
  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.appBar, 3);
    VIEWS_WITH_IDS.put(R.id.toolbar_collapsing, 4);
    VIEWS_WITH_IDS.put(R.id.linear_layout_1, 5);
    VIEWS_WITH_IDS.put(R.id.linear_layout_bg_top, 6);
    VIEWS_WITH_IDS.put(R.id.toolbar, 7);
    VIEWS_WITH_IDS.put(R.id.toolbar_title, 8);
    VIEWS_WITH_IDS.put(R.id.frame_container, 9);
    VIEWS_WITH_IDS.put(R.id.progress_bar, 10);
    VIEWS_WITH_IDS.put(R.id.empty_view, 11);
  }

  private final CoordinatorLayout rootLayout;
  private final TextView countView;

  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x8.
   */
  private long dirtyFlags = -1L;
  public ActivityCreditsShopBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 12 slots: index 0 is the root, 1 is the count text, 2 is the recycler, and 3 to 11 are the
    // views with ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
  }
  private ActivityCreditsShopBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three local fields: 0 is the balance, 1 is the pack list and 2 is the view model.
    super(bindingComponent, root, 3
        , (AppBarLayout) bindings[3]
        , (EmptyView) bindings[11]
        , (FrameLayout) bindings[9]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[6]
        , (LottieAnimationView) bindings[10]
        , (EmptyRecyclerView) bindings[2]
        , (CenteredToolbar) bindings[7]
        , (CollapsingToolbarLayout) bindings[4]
        , (TextView) bindings[8]
        );
    this.rootLayout = (CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    // countView has no id entry, so its slot comes from a binding tag, which is then cleared here.
    this.countView = (TextView) bindings[1];
    this.countView.setTag(null);
    // The recycler from slot 2 is read back from the superclass as emptyRecyclerView, and its
    // binding tag is cleared too.
    this.emptyRecyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only the view model id 113 is accepted; other ids return false.
    if (113 == variableId) {
      setViewModel((CreditsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable CreditsViewModel ViewModel) {
    // Observing the view model means its changes set 0x4, which both masks below include.
    updateRegistration(2, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    // Tells property-change listeners that variable 113 changed, then schedules a rebind.
    notifyPropertyChanged(113);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is outside the masks 0xd and 0xe, but it is inside 0xf.
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  /**
   * Dispatches by slot. True from a helper means the change set a bit and a rebind is wanted;
   * unknown slots return false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCount((ObservableInt) object, fieldId);
      case 1 :
        return onChangeCreditsPacks((ObservableList<CreditsPack>) object, fieldId);
      case 2 :
        return onChangeViewModel((CreditsViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 counts, and it sets bit 0x1 so the next pass refreshes the text.
   */
  private boolean onChangeCount(ObservableInt Count, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * fieldId 0 sets bit 0x2, which reaches only the adapter branch.
   */
  private boolean onChangeCreditsPacks(ObservableList<CreditsPack> CreditsPacks, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * fieldId 0 sets 0x4, which both the text branch and the adapter branch include.
   */
  private boolean onChangeViewModel(CreditsViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * Worked masks: a balance change alone leaves 0x1, and 0x1 & 0xd is non-zero while 0x1 & 0xe is
   * 0, so only the text is set. A pack change leaves 0x2, which passes 0xe but not 0xd. The first
   * pass after invalidateAll leaves 0x8, and 0x8 & 0xd and 0x8 & 0xe are both 0x8, so both views
   * are set.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Stays null only when the text branch is skipped, and in that case the text is not set.
    java.lang.String countViewBalanceGet = null;
    ObservableInt ViewModelBalance = null;
    // Read once, so both branches use the same view model even if setViewModel runs during the
    // pass.
    CreditsViewModel ViewModel = viewModel;
    ObservableList<CreditsPack> ViewModelCreditsPacks = null;

    // 0xf means any of the balance (1), the packs (2), the view model (4) or invalidate (8).
    if ((dirtyFlags & 0xfL) != 0) {



        // 0xd covers the balance, the view model and invalidate, but not the pack list, so list
        // changes skip the text.
        if ((dirtyFlags & 0xdL) != 0) {

                if (ViewModel != null) {
                  // read ViewModel.balance
                  ViewModelBalance = ViewModel.getBalance();
                }
                // Re-registers on the current balance observable, so a new value marks 0x1 and
                // refreshes the text.
                updateRegistration(0, ViewModelBalance);


                // read ViewModel.balance.get()
                int ViewModelBalanceGet = 0;
                // With no view model or no balance, the count falls back to 0, and the text shows
                // "0".
                if (ViewModelBalance != null) {
                  ViewModelBalanceGet = ViewModelBalance.get();
                }


                // read ("") + (ViewModel.balance.get())
                countViewBalanceGet = ("") + (ViewModelBalanceGet);
        }

        // 0xe covers the packs, the view model and invalidate; a balance change alone does not
        // reset the adapter items.
        if ((dirtyFlags & 0xeL) != 0) {

                if (ViewModel != null) {
                  // read ViewModel.items
                  ViewModelCreditsPacks = ViewModel.getItems();
                }
                // Moves the slot 1 observer onto the list just read, so packs added or removed
                // later set 0x2; a null list leaves slot 1 unobserved.
                updateRegistration(1, ViewModelCreditsPacks);
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // Sets the string built above, so a balance of 250 shows as "250".
      TextViewBindingAdapter.setText(this.countView, countViewBalanceGet);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // When there is no view model, a null list is passed through, and RecyclerBindings handles
      // it.
      RecyclerBindings.setAdapterItems(this.emptyRecyclerView, ViewModelCreditsPacks);
    }
  }
}
