/*
 * Takes a layout's two RelativeLayouts and a RecyclerView but stores none of them, so it exposes
 * only what ViewDataBinding itself provides.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding
  {







    protected RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout headerLayout, RelativeLayout author, RecyclerView backButton)
      {
        super(_bindingComponent, _root, _localFieldCount);
      }
  }
