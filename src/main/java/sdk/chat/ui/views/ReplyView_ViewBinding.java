/*
 * ButterKnife binding for ReplyView. The constructor sets its image, divider, text, cancel button
 * and root fields from views found by id in the source view, and unbind sets them back to null
 * once.
 */
package sdk.chat.ui.views;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sdk.chat.ui.R;

public class ReplyView_ViewBinding implements Unbinder {
  private ReplyView target;

  public ReplyView_ViewBinding(ReplyView target) {
    // Uses the ReplyView itself as the view to search.
    this(target, target);
  }

  public ReplyView_ViewBinding(ReplyView target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    // divider is looked up as a plain View, so any view type with that id is accepted.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.replyTextView = Utils.findRequiredViewAsType(source, R.id.replyTextView, "field 'replyTextView'", TextView.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.cancelButton, "field 'cancelButton'", ImageButton.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ReplyView target = this.target;
    // Clearing target first makes every later unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.divider = null;
    target.replyTextView = null;
    target.cancelButton = null;
    target.root = null;
  }
}
