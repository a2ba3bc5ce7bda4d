/*
 * Concrete binding for a form-like layout with a RelativeLayout root, an app bar and toolbar, text
 * views, an EditText, buttons and a Lottie progress view, all handed to the
 * ActivityRedeemGemsBinding constructor. The public constructor has mapBindings fill a 25-slot
 * array from viewsWithIds, and the private one casts each slot and passes it upward. Construction
 * ends with invalidateAll, so a rebind is requested immediately; executeBindings only clears
 * dirtyFlags.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.remush.R;

public class RedeemPayoutBinding extends ActivityRedeemGemsBinding {
	private static final IncludedLayouts includes = null;
	/**
	 * Filled in the static block; the numbers 1 to 24 are slot indexes in the bindings array, with
	 * slot 0 holding the root.
	 */
	private static final SparseIntArray viewsWithIds;

	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.toolbar, 1);
		viewsWithIds.put(R.id.toolbar3, 2);
		viewsWithIds.put(R.id.parent_layout, 3);
		viewsWithIds.put(R.id.available_gems, 4);
		viewsWithIds.put(R.id.gems_count, 5);
		viewsWithIds.put(R.id.count, 6);
		viewsWithIds.put(R.id.gems_desc, 7);
		viewsWithIds.put(R.id.redeem_to, 8);
		viewsWithIds.put(R.id.add_payout, 9);
		viewsWithIds.put(R.id.payment_details, 10);
		viewsWithIds.put(R.id.redeem_name, 11);
		viewsWithIds.put(R.id.redeem_email, 12);
		viewsWithIds.put(R.id.redeem_phone_no, 13);
		viewsWithIds.put(R.id.redeem_upi, 14);
		viewsWithIds.put(R.id.edit_payout, 15);
		viewsWithIds.put(R.id.enter_amount, 16);
		viewsWithIds.put(R.id.redeem_amount, 17);
		viewsWithIds.put(R.id.error_amount, 18);
		viewsWithIds.put(R.id.redeem_desc, 19);
		viewsWithIds.put(R.id.amount, 20);
		viewsWithIds.put(R.id.total_redeemed, 21);
		viewsWithIds.put(R.id.total_amount, 22);
		viewsWithIds.put(R.id.submit, 23);
		viewsWithIds.put(R.id.progress_bar, 24);
	}

	/**
	 * Starts with every bit set, so a pending rebind is reported before invalidateAll runs;
	 * invalidateAll then narrows it to 0x1.
	 */
	private long dirtyFlags = -1L;

	public RedeemPayoutBinding(DataBindingComponent bindingComponent,
		View root) {
		// 25 slots: the root at index 0 plus the 24 ids registered above.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, includes, viewsWithIds));
	}

	private RedeemPayoutBinding(DataBindingComponent bindingComponent, View root,
		Object[] bindings) {

		// Argument order follows the parent constructor rather than slot order, so slot 9 goes
		// first and slot 0, the root, sits in the middle.
		super(bindingComponent, root, 0
			, (Button) bindings[9]
			, (EditText) bindings[20]
			, (TextView) bindings[4]
			, (TextView) bindings[6]
			, (Button) bindings[15]
			, (RelativeLayout) bindings[16]
			, (TextView) bindings[18]
			, (LinearLayout) bindings[5]
			, (TextView) bindings[7]
			, (RelativeLayout) bindings[0]
			, (RelativeLayout) bindings[3]
			, (LinearLayout) bindings[10]
			, (LottieAnimationView) bindings[24]
			, (TextView) bindings[17]
			, (TextView) bindings[19]
			, (TextView) bindings[12]
			, (TextView) bindings[11]
			, (TextView) bindings[13]
			, (TextView) bindings[8]
			, (TextView) bindings[14]
			, (Button) bindings[23]
			, (AppBarLayout) bindings[1]
			, (Toolbar) bindings[2]
			, (TextView) bindings[22]
			, (TextView) bindings[21]
		);
		((RelativeLayout) bindings[0]).setTag(null);
		// After the root's plain tag is cleared, setRootTag attaches this binding to the root
		// view.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0;
		}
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
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object _var,
		int fieldId) {
		return false;
	}

}
