package app.veldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.remush.R;

/**
 * Media picker item, inflated from matisse_item. The cardView argument is dropped.
 */
public abstract class MatisseItemBinding extends ViewDataBinding
  {
    /** Looked up by id in the row (the click handlers switch on these ids). */
    public final android.widget.RelativeLayout container;
    public final View deleteView;
    public final android.widget.ImageView imageView;
    public final View placeholder;


    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final ImageView selectedIcon;

    @NonNull
    public final RelativeLayout selectionOverlay;

    @NonNull
    public final RelativeLayout rootLayout;


    protected MatisseItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, ImageView thumbnail, ImageView selectedIcon, RelativeLayout selectionOverlay, RelativeLayout rootLayout)
      {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = _root.findViewById(R.id.rl_parent);
        this.deleteView = _root.findViewById(R.id.iv_delete);
        this.imageView = _root.findViewById(R.id.iv_cover_pic);
        this.placeholder = _root.findViewById(R.id.placholder);
        this.thumbnail = thumbnail;
        this.selectedIcon = selectedIcon;
        this.selectionOverlay = selectionOverlay;
        this.rootLayout = rootLayout;
      }


    /**
     * Delegates with the default component.
     */
    public static MatisseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
      {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
      }


    /**
     * Deprecated overload that accepts an explicit component.
     */
    @Deprecated
    public static MatisseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
      {
        return ViewDataBinding.<MatisseItemBinding>inflateInternal(inflater, R.layout.matisse_item, root, attachToRoot, component);
      }


    /**
     * A null title is allowed.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    protected String title;
  }
