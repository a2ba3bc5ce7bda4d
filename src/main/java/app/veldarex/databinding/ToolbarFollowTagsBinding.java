/*
 * Declares the binding fields for a toolbar layout with a search field. A generated subclass maps
 * the views and hands them to the constructor.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.veldarex.views.SearchView;

/**
 * Holds the search field and toolbar of a search toolbar layout.
 */
public abstract class ToolbarFollowTagsBinding extends ViewDataBinding {

	public final SearchView searchView;
	public final Toolbar toolbar;

	/**
	 * Both views are fixed here and never reassigned.
	 */
	protected ToolbarFollowTagsBinding(Object bindingComponent, View root, int localFieldCount, SearchView searchView, Toolbar toolbar) {
		super(bindingComponent, root, localFieldCount);
		this.searchView = searchView;
		this.toolbar = toolbar;
	}
}
