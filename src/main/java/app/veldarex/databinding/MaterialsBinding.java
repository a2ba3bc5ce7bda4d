/*
 * Binds a material-selection screen with a LinearLayout root, passing a FrameLayout container and
 * ten views found by id (a progress view, a toolbar, several text views, a RelativeLayout and an
 * EmptyRecyclerView) to the SearchResultsBinding constructor. It declares no variables or observed
 * fields. setVariable accepts any id, onFieldChange never reacts, and executeBindings only clears
 * the dirty flag.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.veldarex.views.EmptyRecyclerView;

import com.remush.R;

public class MaterialsBinding extends SearchResultsBinding {

	private static final IncludedLayouts includes = null;
	private static final SparseIntArray viewsWithIds;

	static {
		viewsWithIds = new SparseIntArray();
		// Slot numbers set where each view lands in the bindings array; slot 0 is the root and
		// slot 1 the FrameLayout, which has no id entry, hence 12 slots in all.
		viewsWithIds.put(R.id.progress_dialog, 2);
		viewsWithIds.put(R.id.toolbar, 3);
		viewsWithIds.put(R.id.toolbar_title, 4);
		viewsWithIds.put(R.id.next, 5);
		viewsWithIds.put(R.id.rl_next, 6);
		viewsWithIds.put(R.id.tv_selected_tips, 7);
		viewsWithIds.put(R.id.tv_text, 8);
		viewsWithIds.put(R.id.tv_music, 9);
		viewsWithIds.put(R.id.tv_next, 10);
		viewsWithIds.put(R.id.rv_material, 11);
	}

	private final LinearLayout rootLayout;
	private long dirtyFlags;

	public MaterialsBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
	}

	private MaterialsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The casts follow the parameter order of SearchResultsBinding, not slot order;
		// bindings[5] comes before bindings[2], for instance, and reordering them would hand views
		// to the wrong fields.
		super(bindingComponent, root, 0, (FrameLayout) bindings[1], (TextView) bindings[5], (View) bindings[2], (RelativeLayout) bindings[6], (EmptyRecyclerView) bindings[11], (Toolbar) bindings[3], (TextView) bindings[4], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[7], (TextView) bindings[8]);
		dirtyFlags = -1L;
		this.container.setTag(null);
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
			// A single bit keeps hasPendingBindings true until the next executeBindings.
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}
}
