/*
 * Wires a toolbar layout's four id'd views into the AddSoundToolbarBinding superclass and tracks a
 * single dirty flag. It binds no variables and observes no fields. The public constructor has
 * mapBindings fill a 5-slot array: slot 0 holds the root Toolbar, and slots 1 to 4 are found
 * through sViewsWithIds. The private constructor then hands those views upward and forces one
 * rebind. invalidateAll sets the flag, executeBindings clears it, and hasPendingBindings reports
 * it.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.veldarex.views.SearchView;

import com.remush.R;

/**
 * Concrete binding for a search toolbar with a Toolbar root.
 */
public class AddSoundToolbarBindingImpl extends AddSoundToolbarBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes;

	/**
	 * Gives each view id its index in the bindings array. The count 5 passed to mapBindings is the
	 * highest slot here plus one for slot 0.
	 */
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.button_back, 1);
		sViewsWithIds.put(R.id.textView8, 2);
		// The action_upload_sound view in slot 3 is passed to the superclass first, ahead of
		// button_back in slot 1.
		sViewsWithIds.put(R.id.action_upload_sound, 3);
		sViewsWithIds.put(R.id.search_view_music, 4);
	}

	private final Toolbar toolbar;

	/**
	 * Starts at -1 so every bit is set and a binding is pending from the start. invalidateAll then
	 * narrows the flag to 1.
	 */
	private long mDirtyFlags = -1L;

	public AddSoundToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	private AddSoundToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The order is 3, 1, 4, 2 to match the superclass constructor's parameters, not the slot
		// numbers.
		super(bindingComponent, root, 0, (ImageView)bindings[3] , (ImageView)bindings[1]
			, (SearchView)bindings[4] , (TextView)bindings[2]);
		// Slot 0 is the root view, which has no entry in sViewsWithIds.
		this.toolbar = (Toolbar) bindings[0];
		// Clears the root tag before setRootTag marks it.
		this.toolbar.setTag(null);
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
		// No observable fields are registered, since the local field count is 0, so there is never
		// a change to report.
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
