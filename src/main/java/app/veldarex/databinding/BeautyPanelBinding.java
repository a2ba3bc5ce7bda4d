/*
 * Binds a view tree with three identified child views to the fields inherited from
 * DialogVideoBeautyBinding. It declares no variables and observes no fields, so its only state is
 * the pending-rebind bitmask: invalidateAll sets it and executeBindings clears it.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.remush.R;

public class BeautyPanelBinding extends DialogVideoBeautyBinding  {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	/**
	 * Maps layout ids to slots in the array built by mapBindings; slot 0 is the root container,
	 * which needs no entry.
	 */
	private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

	static {
		sViewsWithIds.put(R.id.seek_bar_video_beauty, 1);
		sViewsWithIds.put(R.id.iv_close, 2);
		sViewsWithIds.put(R.id.iv_confirm, 3);
	}

	private final android.widget.LinearLayout container;

	/**
	 * Pending-rebind bitmask; all bits start set until the constructor's invalidateAll replaces
	 * them with 0x1.
	 */
	private long duration = -1L;

	public BeautyPanelBinding(DataBindingComponent bindingComponent, View localView) {
		// Four slots: the root plus the three ids above.
		this(bindingComponent, localView, ViewDataBinding.mapBindings(bindingComponent, localView, 4, sIncludes, sViewsWithIds));
	}

	private BeautyPanelBinding(DataBindingComponent bindingComponent, View localView

			, Object[] objects) {
		// Zero observed local fields; array slots 2, 3 and 1 are cast to the two RelativeLayouts
		// and the IndicatorSeekBar.
		super(bindingComponent, localView, 0
				, (android.widget.RelativeLayout) objects[2]
				, (android.widget.RelativeLayout) objects[3]
				, (com.warkiz.widget.IndicatorSeekBar) objects[1]
		);
		this.container = (android.widget.LinearLayout) objects[0];
		this.container.setTag(null);

		setRootTag(localView);
		invalidateAll();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			duration = 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			duration = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any nonzero bit means a rebind was requested but has not run yet.
			if (duration != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object object) {
        // Accepts every variable id and stores nothing.
        return true;
	}
}
