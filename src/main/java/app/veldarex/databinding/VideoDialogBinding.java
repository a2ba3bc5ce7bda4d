/*
 * Binds a two-button dialog with a LinearLayout root, handing a title, a username view, and cancel
 * and continue buttons to the DualButtonBinding constructor. It accepts a DownloadVideoViewModel
 * under variable id 113 and routes changes of local field 0 to onChangeViewModel. executeBindings
 * only clears the dirty flags, so no view is written from the model.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.veldarex.ui.video.DownloadVideoViewModel;

import com.remush.R;

public class VideoDialogBinding extends DualButtonBinding {

	private static final IncludedLayouts includes = null;
	private static final SparseIntArray viewsWithIds;

	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.dialog_title, 1);
		viewsWithIds.put(R.id.username, 2);
		viewsWithIds.put(R.id.cancel_btn, 3);
		viewsWithIds.put(R.id.continue_btn, 4);
	}

	private final LinearLayout rootLayout;
	private long dirtyFlags;

	public VideoDialogBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
	}

	private VideoDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The arguments follow the parameter order: the cancel and continue buttons (slots 3 and
		// 4), then the title and username (slots 1 and 2). A localFieldCount of 1 matches the
		// single observed field that onFieldChange handles.
		super(bindingComponent, root, 1, (Button) bindings[3], (Button) bindings[4], (TextView) bindings[1], (TextView) bindings[2]);
		dirtyFlags = -1L;
		this.rootLayout = (LinearLayout) bindings[0];
		rootLayout.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	private boolean onChangeViewModel(DownloadVideoViewModel viewModel, int fieldId) {
		// A change reported with field id 0 marks bit 0x1 and returns true; other field ids are
		// ignored and return false.
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}

	public void setViewModel(DownloadVideoViewModel viewModel) {
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Any other id returns false, so the caller knows this binding did not take the variable.
		if (113 == variableId) {
			setViewModel((DownloadVideoViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0: {
				return onChangeViewModel((DownloadVideoViewModel) object, fieldId);
			}
		}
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
			// Bit 0x2 marks a full invalidation, kept apart from the 0x1 view-model bit.
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}
}
