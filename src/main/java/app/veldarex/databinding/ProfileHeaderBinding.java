/*
 * Exposes a profile header's button, round avatar, list and bio text, plus a field for an
 * ActionViewModel.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.veldarex.viewmodel.ActionViewModel;
import app.veldarex.views.EmptyRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileHeaderBinding extends ViewDataBinding
  {


    @NonNull
    public final Button cancelButton;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final EmptyRecyclerView recyclerView;



    @NonNull
    public final TextView bioText;

    protected ProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, Button editButton, CircleImageView avatar, EmptyRecyclerView recyclerView, TextView bioText)
      {
        super(_bindingComponent, _root, _localFieldCount);
        // The cancelButton field holds the view passed as editButton.
        this.cancelButton = editButton;
        this.avatar = avatar;
        // This is an EmptyRecyclerView, the same list type used by the empty-state and music
        // bindings.
        this.recyclerView = recyclerView;
        this.bioText = bioText;
      }


    /**
     * Null until a subclass assigns it; this class declares no setter for it.
     */
    @Nullable
    protected ActionViewModel userViewModel;
  }
