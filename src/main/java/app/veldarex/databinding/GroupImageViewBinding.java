/*
 * Base binding that carries three News variables and a selected flag for a group image view; it
 * keeps no view references and leaves all binding to subclasses.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.veldarex.data.models.News;

/**
 * Holds four bindable variables and no view fields; mSelected defaults to false until it is set.
 */
public abstract class GroupImageViewBinding extends ViewDataBinding {
  @Bindable
  protected News mNews;

  @Bindable
  protected News mPendingNews;

  @Bindable
  protected boolean mSelected;

  @Bindable
  protected News mOldNews;

  protected GroupImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
