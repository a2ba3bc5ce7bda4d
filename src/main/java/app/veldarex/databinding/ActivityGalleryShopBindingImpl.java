/*
 * Concrete binding for the gallery shop layout. The public constructor asks mapBindings to collect
 * the root and three id-tagged views into a 4-slot array. The private constructor passes those
 * views to the superclass, clears the root's tag and marks itself dirty. invalidateAll sets the
 * flags and requests a rebind, executeBindings only clears them, and hasPendingBindings reports
 * whether that has happened yet. The title variable, id 140, is routed to setTitle, which keeps
 * nothing.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.remush.R;

/**
 * Binds a toolbar with a title over a content frame. The title is accepted as a variable but binds
 * to nothing.
 */
public class ActivityGalleryShopBindingImpl extends ActivityGalleryShopBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;
	/**
	 * The root view from slot 0; it is not passed to the superclass, so it is held here.
	 */
	private final LinearLayout rootLayout;
	/**
	 * This starts with all bits set until invalidateAll sets bit 2. The flags are never read, only
	 * tested for zero.
	 */
	private long mDirtyFlags = -1L;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.toolbar, 1);
		sViewsWithIds.put(R.id.toolbar_title, 2);
		// Slot 0 is the root, which gives 4 slots.
		sViewsWithIds.put(R.id.main_content, 3);
	}

	public ActivityGalleryShopBindingImpl(DataBindingComponent bindingComponent, View view) {
		this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
	}

	private ActivityGalleryShopBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// There are no observed fields, so the count is 0.
		super(bindingComponent, view, 0
			, (FrameLayout) bindings[3]
			, (Toolbar) bindings[1]
			, (TextView) bindings[2]
		);
		this.rootLayout = (LinearLayout) bindings[0];
		// mapBindings locates views by their tags, so once the root is found its tag is no longer
		// needed.
		this.rootLayout.setTag(null);

		setRootTag(view);
		// Runs last, so the rebind it requests sees a fully built binding.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 2;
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
		boolean variableSet = true;
		// 140 is the binding variable id of the title
		if (140 == variableId) {
			setTitle((String) variable);
		}
		else {
			// Any other id returns false, which tells the caller that this binding has no such
			// variable.
			variableSet = false;
		}
		return variableSet;
	}

	public void setTitle(@androidx.annotation.Nullable String title) {
	}

	/**
	 * The local field count is 0, so no observable is registered; false means no rebind is needed.
	 */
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
