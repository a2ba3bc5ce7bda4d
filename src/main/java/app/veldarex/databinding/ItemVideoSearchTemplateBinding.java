/*
 * Abstract binding base for a video search item that keeps only its root RelativeLayout as the
 * public container field; a subclass maps the layout's views and calls this constructor.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.veldarex.views.AspectRatioImageView;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class ItemVideoSearchTemplateBinding extends ViewDataBinding {
  public final RelativeLayout container;

  /**
   * imageView and playerView are accepted but not kept, so only container can be reached from this
   * binding.
   */
  protected ItemVideoSearchTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, AspectRatioImageView imageView, PlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
