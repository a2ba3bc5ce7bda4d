/*
 * Butter Knife binding that fills emptyView and emptyButton on CustomCreateThreadActivity after
 * the superclass binds its own views, and clears them on unbind. findRequiredViewAsType throws
 * when a view ID is missing from the layout, and a second unbind throws because target has been
 * nulled.
 */
package app.veldarex.ui.chat;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.remush.R;

import sdk.chat.ui.activities.SelectContactActivity_ViewBinding;

public class CustomCreateThreadActivity_ViewBinding extends SelectContactActivity_ViewBinding {
  private CustomCreateThreadActivity target;

  public CustomCreateThreadActivity_ViewBinding(CustomCreateThreadActivity target, View source) {
    super(target, source);

    this.target = target;

    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", RelativeLayout.class);
    target.emptyButton = Utils.findRequiredViewAsType(source, R.id.empty_button, "field 'emptyButton'", Button.class);
  }

  @Override
  public void unbind() {
    CustomCreateThreadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyView = null;
    target.emptyButton = null;

    super.unbind();
  }
}
