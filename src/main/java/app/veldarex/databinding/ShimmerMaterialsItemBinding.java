/*
 * Serves as the declared type for ShimmerMaterialsItemBindingImpl, which supplies the root view
 * mapping, the dirty-flag tracking and the handling of the news variable.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding with no views or variables. It only passes the constructor arguments to ViewDataBinding.
 */
public abstract class ShimmerMaterialsItemBinding extends ViewDataBinding
  {






    protected ShimmerMaterialsItemBinding(Object _bindingComponent, View _root, int _localFieldCount)
      {
        super(_bindingComponent, _root, _localFieldCount);
      }
  }
