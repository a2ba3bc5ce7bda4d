/*
 * Binds a CreditsPack onto a card layout that holds two TextViews, writing the pack's cost and
 * title strings into them. setCreditsPack stores the pack, sets dirty bit 0x1 and requests a
 * rebind. executeBindings swaps the dirty bits out under the lock and pushes both strings when bit
 * 0x1 or the full-invalidation bit 0x2 is set. No listener is registered on the pack, so a change
 * inside it shows only after another setCreditsPack or invalidateAll.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.veldarex.data.models.CreditsPack;

public class CreditsPackBinding extends ItemCreditsPackBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  private final TextView mPriceText;
  private long mDirtyFlags = -1L;

  public CreditsPackBinding(DataBindingComponent bindingComponent, View root) {
    // Three views are located: slot 0 is the CardView, slot 1 is the label TextView handed to the
    // superclass, and slot 2 is the TextView kept here as mPriceText.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CreditsPackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    this.cardView.setTag(null);
    this.mPriceText = (TextView) bindings[2];
    this.mPriceText.setTag(null);
    this.label.setTag(null);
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
      // Bit 0x2 alone means rebind everything. It replaces the initial -1, so hasPendingBindings
      // still reports true until the first executeBindings runs.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 32 is accepted. Any other id returns false, which tells the caller this
    // layout has no such variable.
    if (32 == variableId) {
      setCreditsPack((CreditsPack) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCreditsPack(CreditsPack CreditsPack) {
    this.mCreditsPack = CreditsPack;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(32);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    app.veldarex.data.models.CreditsPack creditsPack = this.mCreditsPack;
    java.lang.String javaLangStringCreditsPackCostString = null;
    java.lang.String creditsPackTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {


        // With a null pack both strings stay null, so both TextViews are given null text.
        if (creditsPack != null) {
            // read creditsPack.cost
            javaLangStringCreditsPackCostString = creditsPack.getCost();
            // read creditsPack.title
            creditsPackTitle = creditsPack.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0)
    {
                // 0: mPriceText.setText(String)
            TextViewBindingAdapter.setText(this.mPriceText, creditsPackTitle);
                // 1: label.setText(String)
            TextViewBindingAdapter.setText(this.label, javaLangStringCreditsPackCostString);
    }
  }
}
