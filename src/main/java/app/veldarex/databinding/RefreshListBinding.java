/*
 * Base binding for a refreshable list screen with an EmptyView, an included toolbar binding, an
 * EmptyRecyclerView and a SwipeRefreshLayout, plus a protected UploadsViewModel field for
 * subclasses.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.veldarex.ui.profile.uploads.UploadsViewModel;
import app.veldarex.views.EmptyRecyclerView;
import app.veldarex.views.EmptyView;

public abstract class RefreshListBinding extends ViewDataBinding {

	public final EmptyView emptyView;
	public final IncludedLayoutBinding toolbarBinding;
	public final EmptyRecyclerView recyclerView;
	public final SwipeRefreshLayout refreshLayout;
	protected UploadsViewModel viewModel;

	protected RefreshListBinding(Object bindingComponent, View root, int localFieldCount, EmptyView emptyView, IncludedLayoutBinding toolbarBinding, EmptyRecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
		super(bindingComponent, root, localFieldCount);
		this.emptyView = emptyView;
		this.toolbarBinding = toolbarBinding;
		// Marks the toolbar binding as contained in this one, so a rebind request from the toolbar
		// is passed up to this binding.
		this.setContainedBinding(this.toolbarBinding);
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
	}
}
