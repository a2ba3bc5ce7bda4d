/*
 * Concrete binding for the gallery-picking layout. mapBindings fills 4 slots, and the private
 * constructor passes the frame, toolbar and title up with one observed field, clears the
 * LinearLayout root's tag and invalidates. setVariable routes id 113 to setViewModel, and
 * onFieldChange sends field 0 changes to onChangeViewModel, which sets bit 0x1. executeBindings
 * clears all bits, and hasPendingBindings reports whether any remain.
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

import app.veldarex.ui.studio.TemplateListViewModel;

import com.remush.R;

/**
 * Toolbar screen whose view model is accepted but never bound.
 */
public class ActivityPickFromRemushGalleryBindingImpl extends ActivityPickFromRemushGalleryBinding {

	private static final IncludedLayouts includes = null;
	private static final SparseIntArray viewsWithIds;

	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.toolbar, 1);
		viewsWithIds.put(R.id.toolbar_title, 2);
		viewsWithIds.put(R.id.main_content, 3);
	}

	private final LinearLayout rootLayout;
	/**
	 * Defaults to 0 until the constructor sets it.
	 */
	private long dirtyFlags;

	public ActivityPickFromRemushGalleryBindingImpl(DataBindingComponent bindingComponent, View root) {
		// 4 slots: root plus toolbar, title and main content.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
	}

	private ActivityPickFromRemushGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot count 1 matches onFieldChange, which handles only field 0.
		super(bindingComponent, root, 1, (FrameLayout) bindings[3], (Toolbar) bindings[1], (TextView) bindings[2]);
		// Set to -1 after super, so the binding reads as dirty until invalidateAll replaces the
		// value with 0x2.
		dirtyFlags = -1L;
		this.rootLayout = (LinearLayout) bindings[0];
		rootLayout.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	private boolean onChangeViewModel(TemplateListViewModel viewModel, int fieldId) {
		// Only fieldId 0, a whole-object change, marks the binding dirty; for example, flags of
		// 0x2 become 0x3.
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			// true makes the base class request a rebind.
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		// No expressions are bound, so this only clears the dirty state.
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}

	/**
	 * Stores and registers nothing, so onChangeViewModel never fires from here.
	 */
	public void setViewModel(TemplateListViewModel viewModel) {
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Returns true for id 113 even though the value is dropped.
		if (113 == variableId) {
			setViewModel((TemplateListViewModel) variable);
		} else {
			// Other ids return false, so the caller knows no variable matched.
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0: {
				// Field 0 holds the view model, so the object is cast to TemplateListViewModel
				// before dispatch.
				return onChangeViewModel((TemplateListViewModel) object, fieldId);
			}
		}
		// Any other local field is unknown here, so no rebind is requested.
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
			// Full rebind bit differs from the 0x1 change bit, but executeBindings reads neither.
			dirtyFlags = 0x2L;
		}
		// Schedules executeBindings, which clears the 0x2 bit.
		requestRebind();
	}
}
