/*
 * Abstract base for the template search screen binding. It holds the six views the layout exposes
 * and the bindable template list view model, and offers static inflate and bind factories. Every
 * factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_search_templates, which returns the concrete subclass that implements
 * setViewModel.
 */
package app.veldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.veldarex.ui.studio.TemplateListViewModel;
import app.veldarex.views.EmptyView;
import app.veldarex.views.TemplatesRecyclerView;
import com.remush.R;

/**
 * Base of the binding for the template search screen.
 */
public abstract class FragmentSearchTemplatesBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final View loadingView;

  @NonNull
  public final TemplatesRecyclerView templatesRecycler;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ImageView backgroundImage;

  /**
   * getViewModel returns this field, and only subclasses can write it.
   */
  @Bindable
  protected TemplateListViewModel templatesViewModel;

  protected FragmentSearchTemplatesBinding(Object _bindingComponent, View _root, int _localFieldCount
      , EmptyView emptyView
      , ProgressBar progressCircular
      , View loadingView
      , TemplatesRecyclerView templatesRecycler
      , SwipeRefreshLayout refreshLayout
      , ImageView backgroundImage) {
    // The local field count tells the base how many observable slots the subclass will use.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.progressCircular = progressCircular;
    this.loadingView = loadingView;
    this.templatesRecycler = templatesRecycler;
    this.refreshLayout = refreshLayout;
    this.backgroundImage = backgroundImage;
  }

  public abstract void setViewModel(@Nullable TemplateListViewModel viewModel);

  @Nullable
  public TemplateListViewModel getViewModel() {
    return templatesViewModel;
  }

  @NonNull
  public static FragmentSearchTemplatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component and delegates the inflation to the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchTemplatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaches it only when attachToRoot is true, and returns its
    // binding as this type.
    return ViewDataBinding.<FragmentSearchTemplatesBinding>inflateInternal(inflater, R.layout.fragment_search_templates, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the form above but with no parent, so the view is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchTemplatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentSearchTemplatesBinding>inflateInternal(inflater, R.layout.fragment_search_templates, null, false, component);
  }

  public static FragmentSearchTemplatesBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchTemplatesBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view that was already inflated from this layout.
    return (FragmentSearchTemplatesBinding)bind(component, view, R.layout.fragment_search_templates);
  }
}
