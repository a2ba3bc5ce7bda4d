/*
 * Binds a collapsing search header that has no variables. The constructor maps five views from the
 * id table and requests one rebind. Nothing is observed, so executeBindings only clears the dirty
 * mask, and setVariable accepts any id without storing it.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.veldarex.views.SearchView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.remush.R;

public class CollapsingSearchBinding extends ActivitySearchAeTemplatesBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;
	private final RelativeLayout rootLayout;
	private long mDirtyFlags = -1L;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.toolbar_layout, 1);
		sViewsWithIds.put(R.id.back_button, 2);
		sViewsWithIds.put(R.id.search_view, 3);
		sViewsWithIds.put(R.id.main_content, 4);
	}

	public CollapsingSearchBinding(DataBindingComponent bindingComponent, View view) {
		this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
	}

	private CollapsingSearchBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// Zero observed local fields, which is why onFieldChange always returns false.
		super(bindingComponent, view, 0
			, (ImageView) bindings[2]
			, (FrameLayout) bindings[4]
			, (SearchView) bindings[3]
			, (CollapsingToolbarLayout) bindings[1]
		);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);

		setRootTag(view);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 1 is the only flag used; hasPendingBindings stays true until executeBindings
			// resets the mask to 0.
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
		// Returns true for every id and keeps nothing.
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
