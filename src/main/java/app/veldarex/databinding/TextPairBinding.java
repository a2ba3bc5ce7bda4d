/*
 * Concrete binding for a layout with a root ConstraintLayout and two TextViews, with no variables
 * and no bound expressions. The public constructor maps the three views into an array. The private
 * one passes them in slot order to TwoTextBinding, clears the root's tag and schedules a rebind. A
 * dirty flag guarded by the object lock tracks whether a rebind is pending.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.remush.R;

public class TextPairBinding extends TwoTextBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes;

	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// textView16 goes to slot 1 and textView24 to slot 2. Slot 0 is the root, which is why
		// mapBindings is asked for three views.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.textView16, 1);
		sViewsWithIds.put(R.id.textView24, 2);
	}

	/**
	 * Starts at -1 so a binding reports pending work before its first executeBindings.
	 */
	private long mDirtyFlags = -1L;

	public TextPairBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private TextPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (ConstraintLayout)bindings[0] , (TextView)bindings[1]
			, (TextView)bindings[2]);
		// Only the root's tag is cleared. The two TextViews are reached by id and keep their tags.
		this.constraintLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		return true;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// Clears the flag, and no views change because no expressions are bound.
			mDirtyFlags = 0;
		}
	}
}
