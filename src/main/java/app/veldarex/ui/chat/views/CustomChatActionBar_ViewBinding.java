/*
 * ButterKnife binding for CustomChatActionBar: after the base binding runs, it looks up the
 * verified icon, title and avatar views by id, with avatar bound to R.id.imageView. unbind clears
 * its target before nulling the fields, so a second unbind throws, then lets the base binding
 * release its views.
 */
package app.veldarex.ui.chat.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.remush.R;

import sdk.chat.ui.appbar.ChatActionBar_ViewBinding;

public class CustomChatActionBar_ViewBinding extends ChatActionBar_ViewBinding {
    private CustomChatActionBar target;

    public CustomChatActionBar_ViewBinding(CustomChatActionBar target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if a view is missing or of the wrong type, so the layout
        // must contain all three ids.
        target.verified_icon = Utils.findRequiredViewAsType(source, R.id.verified, "field 'verified_icon'", ImageView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
        target.avatar = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'avatar'", ImageView.class);
    }

    @Override
    public void unbind() {
        CustomChatActionBar target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.verified_icon = null;
        target.titleTextView = null;
        target.avatar = null;

        super.unbind();
    }
}
