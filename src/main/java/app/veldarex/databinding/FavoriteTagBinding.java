/*
 * Binds one favorite-tag item in R.layout.profile_favorite_tag_item: a title, a count, a nested
 * EmptyRecyclerView with its EmptyView, and a ConstraintLayout root. Callers inflate it through
 * either inflate method and pass it a TrendingTag with setTrendingTag. getTag reads the protected
 * trendingTag field, which this class never assigns, so what it returns depends on the subclass
 * that implements the setter.
 */
package app.veldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.veldarex.data.models.TrendingTag;
import app.veldarex.views.EmptyRecyclerView;
import app.veldarex.views.EmptyView;

import com.remush.R;

public abstract class FavoriteTagBinding extends ViewDataBinding {

  public final EmptyView emptyView;
  public final EmptyRecyclerView recyclerView;
  public final TextView titleView;
  public final ConstraintLayout rootLayout;
  public final TextView countView;
  protected TrendingTag trendingTag;

  /**
   * Maps the arguments to fields by position, not by name: productRecyclerView becomes
   * recyclerView, productCount becomes titleView and productsText becomes countView.
   */
  protected FavoriteTagBinding(Object obj, View view, int localFieldCount, EmptyView emptyView,
      EmptyRecyclerView productRecyclerView, TextView productCount, ConstraintLayout rootLayout,
      ImageView shareButton, TextView productsText) {
    super(obj, view, localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = productRecyclerView;
    this.titleView = productCount;
    this.rootLayout = rootLayout;
    this.countView = productsText;
  }

  @NonNull
  public static FavoriteTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoriteTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding for R.layout.profile_favorite_tag_item and adds the view
    // to parent only if attachToRoot is true.
    return (FavoriteTagBinding) ViewDataBinding
        .inflateInternal(inflater, R.layout.profile_favorite_tag_item, parent, attachToRoot, component);
  }

  /**
   * The implementing subclass decides how the tag reaches the bound views.
   */
  public abstract void setTrendingTag(@Nullable TrendingTag trendingTag);

  /**
   * Returns the stored trendingTag field, which may be null.
   */
  @Nullable
  public TrendingTag getTag() {
    return trendingTag;
  }
}
