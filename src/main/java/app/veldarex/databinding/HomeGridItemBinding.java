package app.veldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.veldarex.data.models.Video;

import com.remush.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for the home_grid_item layout; concrete subclasses supply bind and fill the view fields
 * below.
 */
public abstract class HomeGridItemBinding extends ViewDataBinding {
    public final View imageView;
  public final ImageView button;

  public final ConstraintLayout container;

  public final CircleImageView avatar;

  public final TextView title;

  public final TextView subtitle;

  public final ImageView badge;

  protected Video mVideo;

  protected HomeGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout button, ConstraintLayout constraintLayout, ImageView imageView,
      ConstraintLayout container, CircleImageView avatar, ConstraintLayout root, TextView title,
      TextView subtitle, ImageView badge, ImageButton button1, View separatorView) {
    super(_bindingComponent, _root, _localFieldCount);
        this.imageView = _root.findViewById(R.id.imageView);
    // The public field named button holds the ImageView argument, not the FrameLayout named
    // button; the FrameLayout, the inner layouts, button1 and separatorView are dropped.
    this.button = imageView;
    this.container = container;
    this.avatar = avatar;
    this.title = title;
    this.subtitle = subtitle;
    this.badge = badge;
  }

  public abstract void bind(Video video);

  public static HomeGridItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeGridItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates item layouts with the given attach flag; pass false when a RecyclerView adapter
    // will attach the row itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_grid_item, root, attachToRoot, component);
  }
}
