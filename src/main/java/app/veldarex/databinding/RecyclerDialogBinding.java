/*
 * Binds a dialog with a LinearLayout root, two RecyclerViews and two RelativeLayouts found by id,
 * passing them to the TwoListBinding constructor. It has no variables or observed fields:
 * setVariable accepts any id, onFieldChange never reacts, and a rebind only clears the flag that
 * invalidateAll sets.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.remush.R;

public class RecyclerDialogBinding extends TwoListBinding {

	private static final IncludedLayouts includes = null;
	private static final SparseIntArray viewsWithIds;

	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.rv_content, 1);
		viewsWithIds.put(R.id.rv_title, 2);
		viewsWithIds.put(R.id.iv_close, 3);
		viewsWithIds.put(R.id.iv_confirm, 4);
	}

	private final LinearLayout rootLayout;
	private long dirtyFlags;

	public RecyclerDialogBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
	}

	private RecyclerDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The super call takes the iv_close and iv_confirm layouts (slots 3 and 4) before the
		// rv_content and rv_title lists (slots 1 and 2), so the casts follow the parameter order,
		// not slot order.
		super(bindingComponent, root, 0, (RelativeLayout) bindings[3], (RelativeLayout) bindings[4], (RecyclerView) bindings[1], (RecyclerView)
				bindings[2]);
		dirtyFlags = -1L;
		this.rootLayout = (LinearLayout) bindings[0];
		rootLayout.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}
}
