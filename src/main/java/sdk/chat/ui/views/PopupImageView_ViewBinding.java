/*
 * ButterKnife binding that fills the view fields of a PopupImageView by id from a source view and
 * clears them again in unbind.
 */
package sdk.chat.ui.views;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import sdk.chat.ui.R;

public class PopupImageView_ViewBinding implements Unbinder {
  private PopupImageView target;

  public PopupImageView_ViewBinding(PopupImageView target) {
    // The view itself is the source searched for its child views.
    this(target, target);
  }

  public PopupImageView_ViewBinding(PopupImageView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted string
    // names the field in that error.
    target.photoView = Utils.findRequiredViewAsType(source, R.id.photoView, "field 'photoView'", PhotoView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.popupView = Utils.findRequiredViewAsType(source, R.id.popupView, "field 'popupView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PopupImageView target = this.target;
    // A second unbind throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoView = null;
    target.progressBar = null;
    target.fab = null;
    target.popupView = null;
  }
}
