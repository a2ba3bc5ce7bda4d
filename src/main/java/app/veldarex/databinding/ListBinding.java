/*
 * Base binding for a layout with one EmptyRecyclerView, kept as a public field, plus a protected
 * SoundEffectsListViewModel field for subclasses to fill.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.veldarex.viewmodel.SoundEffectsListViewModel;
import app.veldarex.views.EmptyRecyclerView;

public abstract class ListBinding extends ViewDataBinding {

	public final EmptyRecyclerView recyclerView;
	protected SoundEffectsListViewModel viewModel;

	protected ListBinding(Object bindingComponent, View root, int localFieldCount, EmptyRecyclerView recyclerView) {
		super(bindingComponent, root, localFieldCount);
		this.recyclerView = recyclerView;
	}
}
