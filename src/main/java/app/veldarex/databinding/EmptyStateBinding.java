/*
 * Pairs an EmptyView with an EmptyRecyclerView for a list screen and reserves a field for a
 * DraftVideosViewModel.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.veldarex.ui.profile.drafts.DraftVideosViewModel;
import app.veldarex.views.EmptyRecyclerView;
import app.veldarex.views.EmptyView;

public abstract class EmptyStateBinding extends ViewDataBinding
  {


    @NonNull
    public final EmptyView emptyView;

    @NonNull
    public final EmptyRecyclerView recyclerView;


    protected EmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyView emptyView, EmptyRecyclerView recyclerView)
      {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
      }


    /**
     * Starts null; this class declares no setter for it and never assigns it.
     */
    @Nullable
    protected DraftVideosViewModel viewModel;
  }
