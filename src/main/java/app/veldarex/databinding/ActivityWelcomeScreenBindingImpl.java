/*
 * Maps a login layout, including an included footer binding, into the ActionButtonsBinding fields
 * and keeps the footer's rebinds in step with its own. The footer occupies local field slot 0, so
 * its change reports arrive through onFieldChange and onChangeIncludeProviders, which set a bit in
 * dirtyFlags. invalidateAll, hasPendingBindings and executeBindings each forward to loaderInclude.
 * This binding therefore counts as settled only when loaderInclude is settled too.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.remush.R;

/**
 * Login screen with an included provider-button footer inside the button layout.
 */
public class ActivityWelcomeScreenBindingImpl extends ActionButtonsBinding {

	private static final IncludedLayouts includes = new IncludedLayouts(8);
	private static final SparseIntArray viewsWithIds;

	static {
		// The include is nested in slot 1 (button layout) and occupies slot 2.
		includes.setIncludes(1, new String[]{"view_continue_with_providers"}, new int[]{2}, new int[]{R.layout.view_continue_with_providers});
		viewsWithIds = new SparseIntArray();
		// The ids take slots 3 to 7 because slots 0 to 2 hold the root, the button layout and the
		// include.
		viewsWithIds.put(R.id.textView4, 3);
		viewsWithIds.put(R.id.textView6, 4);
		viewsWithIds.put(R.id.login_btn, 5);
		viewsWithIds.put(R.id.sign_up_btn, 6);
		viewsWithIds.put(R.id.progres_bar_loading, 7);
	}

	private final LinearLayout rootLayout;
	private final LinearLayout buttonLayout;
	/**
	 * Set to -1 in the constructor, then replaced by 0x2 through invalidateAll before any binding
	 * pass.
	 */
	private long dirtyFlags;

	public ActivityWelcomeScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
		// 8 slots: root, button layout, include and the five ids above.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
	}

	private ActivityWelcomeScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// One local field slot, used only to observe the included footer.
		super(bindingComponent, root, 1, (Button) bindings[5], (ProgressBar) bindings[7], (TwitterLoginBinding) bindings[2], (Button) bindings[6], (TextView) bindings[3], (TextView) bindings[4]);
		dirtyFlags = -1L;
		this.rootLayout = (LinearLayout) bindings[0];
		rootLayout.setTag(null);
		this.buttonLayout = (LinearLayout) bindings[1];
		buttonLayout.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	private boolean onChangeIncludeProviders(TwitterLoginBinding includedFooter, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				// Footer changes set 0x1; executeBindings just clears the flags and flushes the
				// footer.
				dirtyFlags |= 0x1L;
			}
			// Returning true tells the framework the change was handled and a rebind should be
			// requested.
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// Flags are cleared without being read. A footer change and a full invalidation
			// therefore end the same way: loaderInclude's pending bindings are executed.
			dirtyFlags = 0L;
		}
		// Runs the footer's pending bindings in the same frame as this one.
		ViewDataBinding.executeBindingsOn(loaderInclude);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Every variable id is accepted and ignored.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0: {
				return onChangeIncludeProviders((TwitterLoginBinding) object, fieldId);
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
		// Pending work in the footer counts as pending here.
		if (this.loaderInclude.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x2L;
		}
		// The footer is invalidated with this binding so both rebind together.
		loaderInclude.invalidateAll();
		requestRebind();
	}
}
