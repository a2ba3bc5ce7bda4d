/*
 * Shows one CreditsChallenge on a card and refreshes it only when the challenge object is set
 * again or the binding is invalidated. setCreditsChallenge stores the object and sets dirty bit
 * 0x1, while invalidateAll sets 0x2. executeBindings takes and clears the bits under lock and,
 * when either is set, reads name, description, button title, button flag and credit count, then
 * writes all five views in one step. No observer slots exist, so edits inside an already-set
 * challenge appear only after the setter or invalidateAll is called again.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.veldarex.data.models.CreditsChallenge;

/**
 * Binds one CreditsChallenge to a card: name, description, an optional action button and the
 * credit count shown as "+N".
 */
public class ItemCreditsChallengeBindingImpl extends CreditsChallengeBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    static {
        INCLUDES = null;
        // No ids are mapped, so all five views are found only through their binding tags.
        VIEW_IDS = null;
    }

    /**
     * The superclass constructor receives only four views, so the credit label from slot 4 is held
     * by this class.
     */
    private final TextView mCreditsToEntThisChallenge;
    // dirty bits: 0x1 creditsChallenge, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public ItemCreditsChallengeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots: card at 0, name 1, description 2, button 3 and the credit text 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }
    private ItemCreditsChallengeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots, which is why onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (TextView) bindings[1]
            , (CardView) bindings[0]
            , (TextView) bindings[2]
            );
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.cardView.setTag(null);
        this.subtitleText.setTag(null);
        this.mCreditsToEntThisChallenge = (TextView) bindings[4];
        this.mCreditsToEntThisChallenge.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2, so the first pass writes every view even before any challenge
        // is set: null texts, a hidden button and a credit label of "+0".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 167 is the creditsChallenge variable; other ids return false.
        if (167 == variableId) {
            setCreditsChallenge((CreditsChallenge) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreditsChallenge(CreditsChallenge CreditsChallenge) {
        this.creditsChallenge = CreditsChallenge;
        synchronized(this) {
            // The challenge is not observed, so field changes inside it do not rebind; only
            // calling this setter does.
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under id 167 to any observer of this binding, then schedules a
        // pass.
        notifyPropertyChanged(167);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since nothing is registered for observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock means a setter call made while the views are being written
            // schedules a fresh pass.
            mDirtyFlags = 0;
        }
        java.lang.String creditsCreditsChallengeGetCreditsCount = null;
        int creditsChallengeIsShowActionButtonViewVISIBLEViewGONE = 0;
        java.lang.String creditsChallengeName = null;
        java.lang.String creditsChallengeDescription = null;
        boolean creditsChallengeIsShowActionButton = false;
        java.lang.String creditsChallengeActionButtonTItle = null;
        CreditsChallenge creditsChallenge = this.creditsChallenge;
        int creditsCreditsChallengeGetCreditsCount1 = 0;

        // 0x3 is the challenge bit or full rebind; every view depends on the one object, so they
        // all update together.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null challenge the texts become null, the button is hidden and the count
                // is 0.
                if (creditsChallenge != null) {
                    // read creditsChallenge.creditsCount
                    creditsCreditsChallengeGetCreditsCount1 = creditsChallenge.getCreditsCount();
                    // read creditsChallenge.actionButtonTItle
                    creditsChallengeActionButtonTItle = creditsChallenge.getActionButtonTItle();
                    // read creditsChallenge.showActionButton
                    creditsChallengeIsShowActionButton = creditsChallenge.isShowActionButton();
                    // read creditsChallenge.name
                    creditsChallengeName = creditsChallenge.getName();
                    // read creditsChallenge.description
                    creditsChallengeDescription = creditsChallenge.getDescription();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(creditsChallengeIsShowActionButton) {
                        // Both bits go only into the local copy and are never tested afterwards.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read (creditsChallenge.creditsCount) + ("")
                creditsCreditsChallengeGetCreditsCount = (creditsCreditsChallengeGetCreditsCount1) + ("");
            // read creditsChallenge.showActionButton ? View.VISIBLE : View.GONE
            creditsChallengeIsShowActionButtonViewVISIBLEViewGONE = ((creditsChallengeIsShowActionButton) ? (View.VISIBLE) : (View.GONE));
            // read "+" + (creditsChallenge.creditsCount)
            creditsCreditsChallengeGetCreditsCount = "+" + creditsCreditsChallengeGetCreditsCount;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, creditsChallengeActionButtonTItle);
            // GONE rather than INVISIBLE, so a hidden button takes no space in the card layout.
            this.actionButton.setVisibility(creditsChallengeIsShowActionButtonViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.titleText, creditsChallengeName);
            TextViewBindingAdapter.setText(this.subtitleText, creditsChallengeDescription);
            // Example: a creditsCount of 50 becomes "50" and then "+50".
            TextViewBindingAdapter.setText(this.mCreditsToEntThisChallenge, creditsCreditsChallengeGetCreditsCount);
        }
    }
}
