/*
 * Concrete binding for the music screen layout, which embeds an add_sound_toolbar include.
 * Construction maps 17 slots and passes them to the superclass, which registers the include as
 * contained. It then clears the two tagged containers and calls invalidateAll, which marks both
 * this binding and the include dirty. From then on, executeBindings clears this binding's flags
 * and runs the include's bindings, and hasPendingBindings consults both. onFieldChange sets bit
 * 0x1 when the include reports a whole-object change on local field 0.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.remush.R;

/**
 * Discover screen binding that embeds the add_sound_toolbar include as a child binding and
 * observes it.
 */
public class ActivityMusicBindingImpl extends ActivityMusicBinding {
	/**
	 * Sized 17 to match the bindings array; only the view at slot 1 lists an include.
	 */
	private static final IncludedLayouts includes;
	private static final SparseIntArray viewsWithIds;

	static {
		// 17 slots: slot 0 is the root, slots 1 to 16 are the views, and slot 2 holds the include.
		includes = new IncludedLayouts(17);
		// The include sits inside the view at slot 1 (the collapsing toolbar); its binding goes to
		// slot 2 and uses layout add_sound_toolbar.
		includes.setIncludes(1, new String[]{"add_sound_toolbar"}, new int[]{2}, new int[]{R.layout.add_sound_toolbar});
		viewsWithIds = new SparseIntArray();
		// Ids map to slots 3 to 16; slots 0 to 2 (root, collapsing toolbar and include) are filled
		// without an id entry here.
		viewsWithIds.put(R.id.appBar, 3);
		viewsWithIds.put(R.id.discover_tabs, 4);
		viewsWithIds.put(R.id.discover_tabs_block1, 5);
		viewsWithIds.put(R.id.newly_added, 6);
		viewsWithIds.put(R.id.featured, 7);
		viewsWithIds.put(R.id.top100, 8);
		viewsWithIds.put(R.id.sound_whats_hot, 9);
		viewsWithIds.put(R.id.button4, 10);
		viewsWithIds.put(R.id.button5, 11);
		viewsWithIds.put(R.id.button6, 12);
		viewsWithIds.put(R.id.other_tags, 13);
		viewsWithIds.put(R.id.main_content, 14);
		viewsWithIds.put(R.id.music_view_pager, 15);
		viewsWithIds.put(R.id.music_tabs, 16);
	}

	/**
	 * Stays nonzero from construction until the first executeBindings; invalidateAll in the
	 * constructor replaces -1 with 0x2.
	 */
	private long dirtyFlags = -1L;

	public ActivityMusicBindingImpl(DataBindingComponent bindingComponent,
		View root) {
		// The size of 17 must match the IncludedLayouts size and exceed the highest slot, 16.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
	}

	private ActivityMusicBindingImpl(DataBindingComponent bindingComponent, View root,
		Object[] bindings) {

		// A local field count of 1 reserves field 0 for observing the included binding.
		super(bindingComponent, root, 1
			, (AppBarLayout) bindings[3]
			, (Button) bindings[10]
			, (Button) bindings[11]
			, (Button) bindings[12]
			, (CollapsingToolbarLayout) bindings[1]
			, (ConstraintLayout) bindings[4]
			, (ConstraintLayout) bindings[5]
			, (Button) bindings[7]
			, (FrameLayout) bindings[14]
			, (CoordinatorLayout) bindings[0]
			, (TabLayout) bindings[16]
			, (ViewPager) bindings[15]
			, (Button) bindings[6]
			, (Button) bindings[13]
			, (Button) bindings[9]
			, (AddSoundToolbarBinding) bindings[2]
			, (Button) bindings[8]
		);
		// Both tagged containers are cleared before setRootTag, so that only the root carries the
		// binding.
		this.collapsingToolbar.setTag(null);
		this.coordinatorLayout.setTag(null);
		// setRootTag ties the root view to this binding. invalidateAll comes last so that the
		// rebind it requests sees every field assigned, including toolbar, which it touches.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// Cleared under the lock before the include runs, so a change arriving meanwhile sets
			// a fresh bit.
			this.dirtyFlags = 0;
		}
		// Runs the included binding's pending work in the same pass as this one.
		executeBindingsOn(toolbar);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// A pending rebind in the include also counts as pending here.
		if (toolbar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x2 is the "all" bit; 0x1 is reserved for changes in the include, set in
			// onChangeAddSoundToolbar.
			dirtyFlags = 0x2L;
		}
		// Forwarded so that the include also rebinds in full.
		toolbar.invalidateAll();
		// The rebind is requested after the include was invalidated, so the pass it schedules
		// finds both dirty.
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Reports success for any id and value, including null, yet nothing is kept or rebound.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object _var,
		int fieldId) {
		// Field 0 is the add_sound_toolbar include; no other local field exists.
		switch (localFieldId) {
			case 0 :
				return onChangeAddSoundToolbar((AddSoundToolbarBinding) _var, fieldId);
		}
		// Any other local field id falls through to false, meaning no rebind is needed.
		return false;
	}

	private boolean onChangeAddSoundToolbar(AddSoundToolbarBinding addSoundToolbar, int fieldId) {
		// Only fieldId 0 (a change to the whole object) marks this binding dirty; any other id is
		// ignored.
		if (fieldId == 0) {
			synchronized(this) {
				// OR keeps any bit already set; for example, 0x2 becomes 0x3.
				dirtyFlags |= 0x1L;
			}
			// true tells the base class that this binding became dirty, so it requests a rebind.
			return true;
		}
		// Other field ids leave the flags unchanged and request nothing.
		return false;
	}

}
