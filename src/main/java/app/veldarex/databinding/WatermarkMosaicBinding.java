/*
 * Binds a watermark and mosaic editing panel that has no variables or observed fields. The
 * constructor maps ten views from the id table, with slot 0 as the root. It passes the watermark
 * and mosaic rows, their icons and labels, the seek bar, and the close and confirm buttons to the
 * superclass constructor. executeBindings only clears the dirty mask, so the rebind requested at
 * construction does nothing beyond making hasPendingBindings false.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.remush.R;
import com.warkiz.widget.IndicatorSeekBar;

public class WatermarkMosaicBinding extends SeekBarBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;
	private final LinearLayout rootLayout;
	private long mDirtyFlags = -1L;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.ll_watermark, 1);
		sViewsWithIds.put(R.id.img_watermark, 2);
		sViewsWithIds.put(R.id.tv_watermark, 3);
		sViewsWithIds.put(R.id.ll_mosaic, 4);
		sViewsWithIds.put(R.id.img_mosaic, 5);
		sViewsWithIds.put(R.id.tv_mosaic, 6);
		sViewsWithIds.put(R.id.seek_bar_mosaic, 7);
		sViewsWithIds.put(R.id.iv_close, 8);
		sViewsWithIds.put(R.id.iv_confirm, 9);
	}

	public WatermarkMosaicBinding(DataBindingComponent bindingComponent, View view) {
		// Ten slots: 0 for the root plus 1 to 9 from the id table above.
		this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
	}

	private WatermarkMosaicBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// Zero observed local fields; onFieldChange therefore always returns false.
		super(bindingComponent, view, 0
			, (ImageView) bindings[5]
			, (ImageView) bindings[2]
			, (RelativeLayout) bindings[8]
			, (RelativeLayout) bindings[9]
			, (LinearLayout) bindings[4]
			, (LinearLayout) bindings[1]
			, (IndicatorSeekBar) bindings[7]
			, (TextView) bindings[6]
			, (TextView) bindings[3]
		);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);

		setRootTag(view);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 1 is the only flag, kept until executeBindings sets the mask to 0.
			mDirtyFlags = 1;
		}
		requestRebind();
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
	public boolean setVariable(int variableId, Object variable) {
		// Every id is reported as set, although nothing is stored.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}
}
