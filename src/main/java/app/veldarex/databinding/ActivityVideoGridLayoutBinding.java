/*
 * Abstract base binding that keeps an app bar, a toolbar and a text view as public non-null
 * fields, assigned once from the subclass constructor's arguments.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * The titleText field holds the statusToolbar argument. The FrameLayout parameter named titleText
 * is discarded.
 */
public abstract class ActivityVideoGridLayoutBinding extends ViewDataBinding
  {


    @NonNull
    public final AppBarLayout appBar;



    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;




    /**
     * The CollapsingToolbarLayout and RelativeLayout arguments are dropped too. Every parameter
     * here has a distinct type, so an argument passed in the wrong position fails to compile.
     */
    protected ActivityVideoGridLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, FrameLayout titleText, Toolbar toolbar, CollapsingToolbarLayout avatar, TextView statusToolbar, RelativeLayout contentLayout)
      {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.toolbar = toolbar;
        // Field and argument names differ here; the TextView comes from statusToolbar.
        this.titleText = statusToolbar;
      }
  }
