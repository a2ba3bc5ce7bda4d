// Stand-in for ButterKnife's generated binding of the chat library's UserViewHolder (not served here).
package sdk.chat.ui.view_holders;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.remush.R;

public class UserViewHolder_ViewBinding implements Unbinder {

    private UserViewHolder target;

    public UserViewHolder_ViewBinding(UserViewHolder target, View source) {
        this.target = target;
        target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
        target.avatarImageView = Utils.findRequiredViewAsType(source, R.id.avatarImageView, "field 'avatarImageView'", ImageView.class);
        target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
        target.statusTextView = Utils.findRequiredViewAsType(source, R.id.statusTextView, "field 'statusTextView'", TextView.class);
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    }

    @Override
    public void unbind() {
        UserViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.root = null;
        target.avatarImageView = null;
        target.nameTextView = null;
        target.statusTextView = null;
        target.checkbox = null;
    }
}
