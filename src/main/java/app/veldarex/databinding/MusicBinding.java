/*
 * Binds a music list screen built from an empty-state view, a list, an included layout and a help
 * text, with a field for a SoundByPopularityViewModel.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.veldarex.ui.music.popularity.SoundByPopularityViewModel;
import app.veldarex.views.EmptyRecyclerView;
import app.veldarex.views.EmptyView;

/**
 * Music list binding. The field named toolbar holds a nested IncludedLayoutBinding, and titleText
 * holds the helpText argument.
 */
public abstract class MusicBinding extends ViewDataBinding
  {


    @NonNull
    public final EmptyView emptyView;

    @NonNull
    public final EmptyRecyclerView recyclerView;

    @NonNull
    public final IncludedLayoutBinding toolbar;

    @NonNull
    public final TextView titleText;


    /**
     * contentLayout is accepted but not stored, so no field of this binding exposes that
     * ConstraintLayout.
     */
    protected MusicBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyView emptyView, EmptyRecyclerView recyclerView, IncludedLayoutBinding toolbar, ConstraintLayout contentLayout, TextView helpText)
      {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        // Registers the included layout's binding as a child of this binding.
        setContainedBinding(this.toolbar);
        this.titleText = helpText;
      }


    /**
     * Null until a subclass assigns it; this class declares no setter for it.
     */
    @Nullable
    protected SoundByPopularityViewModel musicViewModel;
  }
