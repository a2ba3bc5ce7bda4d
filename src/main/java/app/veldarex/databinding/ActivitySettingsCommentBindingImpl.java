/*
 * Maps a LinearLayout root and four id-tagged views into the RadioGroupBinding fields, with no
 * variables or observed fields. The constructor chain maps the views, casts them into the
 * superclass, tags the root and invalidates. executeBindings then only clears the single dirty
 * flag, so the binding applies no values to the views.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.remush.R;

/**
 * Concrete binding for three radio buttons and a label under a LinearLayout root.
 */
public class ActivitySettingsCommentBindingImpl extends RadioGroupBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes;

	private static final SparseIntArray sViewsWithIds;

	static {
		// No includes are declared, so only the root and the four ids below fill slots.
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Slots 1 to 4 follow the ids in the order listed, and slot 0 is the root, so 5 slots in
		// all.
		sViewsWithIds.put(R.id.radioButton, 1);
		sViewsWithIds.put(R.id.radioButton2, 2);
		sViewsWithIds.put(R.id.radioButton3, 3);
		sViewsWithIds.put(R.id.textView2, 4);
	}

	private final LinearLayout root;

	/**
	 * Starts with all bits set and is reset to 1 by the constructor's invalidateAll.
	 * hasPendingBindings therefore stays true until the first executeBindings.
	 */
	private long mDirtyFlags = -1L;

	public ActivitySettingsCommentBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	private ActivitySettingsCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The superclass takes the views in slot order, 1 to 4; changing this order would mix up
		// the buttons.
		super(bindingComponent, root, 0, (RadioButton)bindings[1] , (RadioButton)bindings[2]
			, (RadioButton)bindings[3] , (TextView)bindings[4]);
		this.root = (LinearLayout) bindings[0];
		// Clears the root tag before setRootTag marks it.
		this.root.setTag(null);
		setRootTag(root);
		// Forces a first rebind so the dirty flag is cleared.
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
		// No observable fields are registered (local field count 0), so every change report is
		// declined.
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		// Returns true for any id and stores nothing.
		return true;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// Nothing is bound; this only clears the dirty flag.
			mDirtyFlags = 0;
		}
	}
}
