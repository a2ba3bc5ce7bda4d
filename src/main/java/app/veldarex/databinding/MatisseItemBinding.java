/*
 * Binds a matisse_item cell. inflate builds it from R.layout.matisse_item, the constructor keeps
 * the thumbnail image, the selected icon and two RelativeLayouts, and a subclass implements
 * setTitle to receive a string.
 */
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

public abstract class MatisseItemBinding extends ViewDataBinding
  {


    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView deleteView;

    @NonNull
    public final RelativeLayout placeholder;

    @NonNull
    public final RelativeLayout container;


    /**
     * The cardView argument is not kept, and the fields take other names than their arguments:
     * imageView is the thumbnail, deleteView the selectedIcon, placeholder the selectionOverlay
     * and container the rootLayout.
     */
    protected MatisseItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, ImageView thumbnail, ImageView selectedIcon, RelativeLayout selectionOverlay, RelativeLayout rootLayout)
      {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = thumbnail;
        this.deleteView = selectedIcon;
        this.placeholder = selectionOverlay;
        this.container = rootLayout;
      }


    public static MatisseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
      {
        // Uses DataBindingUtil's default component; the deprecated overload below takes an
        // explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
      }


    @Deprecated
    public static MatisseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
      {
        return ViewDataBinding.<MatisseItemBinding>inflateInternal(inflater, R.layout.matisse_item, root, attachToRoot, component);
      }


    public abstract void setTitle(@Nullable String title);

    /**
     * Starts null and is never assigned in this class.
     */
    @Nullable
    protected String title;
  }
