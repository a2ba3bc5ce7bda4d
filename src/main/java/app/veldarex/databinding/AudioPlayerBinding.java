/*
 * Binds an audio player layout whose root is a RelativeLayout, handing nine views found by id (a
 * RecyclerView, a bottom LinearLayout, three text views, a SeekBar and three image buttons) to the
 * PlayerScreenBinding constructor. It declares no variables or observed fields, so a rebind only
 * clears the dirty flag that invalidateAll sets.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.remush.R;

public class AudioPlayerBinding extends PlayerScreenBinding {

	private static final IncludedLayouts includes = null;
	private static final SparseIntArray viewsWithIds;

	static {
		viewsWithIds = new SparseIntArray();
		// Each id maps to its slot in the array that mapBindings fills; slot 0 is the root, so the
		// count of 10 passed below covers slots 0 to 9.
		viewsWithIds.put(R.id.recycler_view, 1);
		viewsWithIds.put(R.id.bottom, 2);
		viewsWithIds.put(R.id.audio_name, 3);
		viewsWithIds.put(R.id.current, 4);
		viewsWithIds.put(R.id.seekbar, 5);
		viewsWithIds.put(R.id.total, 6);
		viewsWithIds.put(R.id.prev, 7);
		viewsWithIds.put(R.id.pause, 8);
		viewsWithIds.put(R.id.next, 9);
	}

	private final RelativeLayout rootLayout;
	private long dirtyFlags;

	public AudioPlayerBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
	}

	private AudioPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (TextView) bindings[3], (LinearLayout) bindings[2], (TextView) bindings[4], (ImageView) bindings[9], (ImageView) bindings[8], (ImageView) bindings[7], (RecyclerView) bindings[1], (SeekBar) bindings[5], (TextView) bindings[6]);
		// Marks everything dirty before setup; invalidateAll then replaces this with its single
		// bit.
		dirtyFlags = -1L;
		this.rootLayout = (RelativeLayout) bindings[0];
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
		// Reports success for any variable id without storing anything, as this binding holds no
		// variables.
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
			// One bit is enough for hasPendingBindings to report true until executeBindings clears
			// it.
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}
}
