/*
 * ButterKnife binding for SwitchItemView that fills its image, text, switch and root fields from
 * views found by id, and nulls them in unbind.
 */
package sdk.chat.ui.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sdk.chat.ui.R;

public class SwitchItemView_ViewBinding implements Unbinder {
  private SwitchItemView target;

  public SwitchItemView_ViewBinding(SwitchItemView target) {
    // Searches the SwitchItemView's own child views.
    this(target, target);
  }

  public SwitchItemView_ViewBinding(SwitchItemView target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    // A missing id, or a view that is not a SwitchCompat, makes this throw with the field named in
    // the message.
    target.switchMaterial = Utils.findRequiredViewAsType(source, R.id.switchMaterial, "field 'switchMaterial'", SwitchCompat.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SwitchItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Only the first unbind succeeds; later calls find target null and throw.
    this.target = null;

    target.imageView = null;
    target.textView = null;
    target.switchMaterial = null;
    target.root = null;
  }
}
