// Stand-in for ButterKnife's generated binding of the chat library's ChatActionBar (not served here).
package sdk.chat.ui.appbar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.remush.R;

public class ChatActionBar_ViewBinding implements Unbinder {

    private ChatActionBar target;

    public ChatActionBar_ViewBinding(ChatActionBar target, View source) {
        this.target = target;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
        target.subtitleTextView = Utils.findRequiredViewAsType(source, R.id.subtitleTextView, "field 'subtitleTextView'", TextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        target.searchImageView = Utils.findRequiredViewAsType(source, R.id.searchImageView, "field 'searchImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        ChatActionBar target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.toolbar = null;
        target.titleTextView = null;
        target.subtitleTextView = null;
        target.imageView = null;
        target.searchImageView = null;
    }
}
