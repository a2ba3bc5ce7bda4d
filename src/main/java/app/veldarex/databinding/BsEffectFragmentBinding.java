/*
 * Abstract binding base for an effect list. Subclasses pass the recycler view, which becomes a
 * public final field, and may fill the protected adapter field with an EffectsViewModel that
 * supplies the items.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.veldarex.video.effects.EffectsViewModel;
import app.veldarex.views.EmptyRecyclerView;

/**
 * List binding that exposes only its recycler view. The adapter field holds an EffectsViewModel.
 */
public abstract class BsEffectFragmentBinding extends ViewDataBinding
  {


    @NonNull
    public final EmptyRecyclerView recyclerView;


    protected BsEffectFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyRecyclerView recyclerView)
      {
        // The local field count is how many observables the subclass can register;
        // BsEffectFragmentBindingImpl passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
      }


    /**
     * Has no setter in this class, so it stays null unless a subclass assigns it.
     */
    @Nullable
    protected EffectsViewModel adapter;
  }
