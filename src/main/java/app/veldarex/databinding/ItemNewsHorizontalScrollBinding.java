/*
 * Declares the typed binding for a news item inflated from item_news_horizontal_scroll. It exposes
 * the included header binding and a RecyclerView, and holds a TagNews item and an isHorizontal
 * flag for a subclass to bind through setNewsItem. The static inflate methods return a binding
 * already tied to the newly inflated views.
 */
package app.veldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.data.models.TagNews;

import com.remush.R;

/**
 * News item with a nested header binding and a horizontal recycler, inflated from
 * item_news_horizontal_scroll.
 */
public abstract class ItemNewsHorizontalScrollBinding extends ViewDataBinding
  {


    @NonNull
    public final ItemNewsHeaderBinding header;

    @NonNull
    public final RecyclerView recyclerView;


    /**
     * _localFieldCount is the number of observable slots the base class reserves for this binding.
     */
    protected ItemNewsHorizontalScrollBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemNewsHeaderBinding header, RecyclerView recyclerView)
      {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        // Registers the included header so it rebinds together with this item.
        setContainedBinding(this.header);
        this.recyclerView = recyclerView;
      }


    /**
     * Delegates with the default component.
     */
    public static ItemNewsHorizontalScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
      {
        // Passes the app-wide default component, so any binding adapters it supplies take part.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
      }


    /**
     * Deprecated overload that accepts an explicit component.
     */
    @Deprecated
    public static ItemNewsHorizontalScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
      {
        // inflateInternal inflates the layout and returns its binding, typed through the explicit
        // type parameter.
        return ViewDataBinding.<ItemNewsHorizontalScrollBinding>inflateInternal(inflater, R.layout.item_news_horizontal_scroll, root, attachToRoot, component);
      }


    public abstract void setNewsItem(@Nullable TagNews newsItem);

    @Nullable
    public TagNews getNewsItem()
      {
        // Returns null until a subclass's setNewsItem has stored an item.
        return newsItem;
      }

    @Nullable
    protected TagNews newsItem;

    /**
     * isHorizontal has no setter in this class.
     */
    @Nullable
    protected Boolean isHorizontal;
  }
