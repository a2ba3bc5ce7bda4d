/*
 * Gives typed access to a search toolbar: the app bar, toolbar, title, SearchView, and the back,
 * clear, mic and action buttons. Each of the eight fields is assigned straight from the
 * constructor argument of the same name.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.veldarex.views.SearchView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class SearchBarBinding extends ViewDataBinding
  {


    @NonNull
    public final TextView title;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final Button backButton;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final Button clearButton;

    @NonNull
    public final Button micButton;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final Button actionButton;





    /**
     * rootLayout and the searchContainer FrameLayout are accepted but have no field, so code
     * cannot reach them through this binding's fields.
     */
    protected SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rootLayout, TextView title, AppBarLayout appBar, FrameLayout searchContainer, Button backButton, SearchView searchView, Button clearButton, Button micButton, Toolbar toolbar, Button actionButton)
      {
        // Passes the binding component, root view and local field count to ViewDataBinding before
        // any field is set, because Java requires the superclass constructor to run first.
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.appBar = appBar;
        this.backButton = backButton;
        this.searchView = searchView;
        this.clearButton = clearButton;
        this.micButton = micButton;
        this.toolbar = toolbar;
        this.actionButton = actionButton;
      }
  }
