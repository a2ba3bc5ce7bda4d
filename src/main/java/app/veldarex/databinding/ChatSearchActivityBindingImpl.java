/*
 * Wraps an already inflated list screen by pulling its eight views out of the hierarchy once and
 * handing seven of them to ListFragmentBinding's fields. The public constructor runs mapBindings
 * first, and the private one then casts each slot to its view type. The dirty flag is set to 1 by
 * invalidateAll and reset to 0 by executeBindings, so hasPendingBindings is true only between an
 * invalidation and the next bind pass. There are no variables or observed fields, so a bind pass
 * pushes nothing into the views.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.views.EmptyRecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.remush.R;

/**
 * Concrete binding for a list screen; here the root is a FrameLayout in slot 0, and slot 1 is an
 * inner RelativeLayout.
 */
public class ChatSearchActivityBindingImpl extends ListFragmentBinding {
	/**
	 * Null because the layout has no included sub-layouts that need their own bindings.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes;

	/**
	 * Maps each view id to its index in the bindings array, and mapBindings puts the view with
	 * that id into that slot.
	 */
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Slot 1 is not in this table, so it is not taken by id; slots 0 to 7 make 8 in all.
		sViewsWithIds.put(R.id.progress_dialog, 2);
		sViewsWithIds.put(R.id.addUserButton, 3);
		sViewsWithIds.put(R.id.recyclerView, 4);
		sViewsWithIds.put(R.id.remushRecyclerView, 5);
		sViewsWithIds.put(R.id.fab, 6);
		sViewsWithIds.put(R.id.searchView, 7);
	}

	/**
	 * Inside the constructor the parameter named root shadows this field, so setRootTag receives
	 * the view that was passed in, not this RelativeLayout.
	 */
	private final RelativeLayout root;

	/**
	 * Starts at -1, with all bits set, so the binding counts as pending even before the
	 * constructor's invalidateAll narrows it to 1.
	 */
	private long mDirtyFlags = -1L;

	public ChatSearchActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
		// The 8 must be the highest slot index plus one; a view mapped to slot 8 would not fit
		// unless this count is raised.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}

	private ChatSearchActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The leading 0 is the count of observed local fields, which is why onFieldChange never
		// has anything to handle. A view of another type at one of these ids throws
		// ClassCastException here.
		super(bindingComponent, root, 0, (Button)bindings[3] , (FloatingActionButton)bindings[6]
			, (View)bindings[2] , (RecyclerView)bindings[4] , (EmptyRecyclerView)bindings[5]
			, (FrameLayout)bindings[0] , (MaterialSearchView)bindings[7]);
		// The RelativeLayout in slot 1 is kept privately and not passed to the superclass.
		this.root = (RelativeLayout) bindings[1];
		this.root.setTag(null);
		// Both tagged layouts have their tags cleared; frameLayout is the superclass field set
		// from slot 0.
		this.frameLayout.setTag(null);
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
			// Plain assignment instead of OR, because 1 is the only bit this binding uses.
			mDirtyFlags = 1;
		}
		// Schedules a bind pass instead of running executeBindings right away.
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
