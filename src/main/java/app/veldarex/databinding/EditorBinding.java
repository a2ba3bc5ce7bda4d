/*
 * Exposes an editor screen's coordinator layout and two included layouts, the toast overlay and
 * the search toolbar, as nested bindings.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.veldarex.views.MojoEditText;

import com.google.android.material.textfield.TextInputEditText;

public abstract class EditorBinding extends ViewDataBinding
  {



    @NonNull
    public final ToastViewBinding overlay;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final SearchToolbarBinding searchToolbar;







    /**
     * Of the eight view arguments, only overlay, coordinator and searchToolbar are kept. The save
     * button and the four text fields are accepted but have no field.
     */
    protected EditorBinding(Object _bindingComponent, View _root, int _localFieldCount, Button saveButton, TextInputEditText titleEdit, MojoEditText bodyEdit, ToastViewBinding overlay, TextInputEditText usernameEdit, MojoEditText captionEdit, CoordinatorLayout coordinator, SearchToolbarBinding searchToolbar)
      {
        super(_bindingComponent, _root, _localFieldCount);
        this.overlay = overlay;
        // Links the included overlay binding to this parent binding; searchToolbar is linked the
        // same way below.
        setContainedBinding(this.overlay);
        this.coordinator = coordinator;
        this.searchToolbar = searchToolbar;
        setContainedBinding(this.searchToolbar);
      }
  }
