/*
 * Binds the private-threads fragment's empty view and button on top of the superclass bindings,
 * and clears them on unbind.
 */
package app.veldarex.ui.chat;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.remush.R;

import sdk.chat.ui.fragments.ThreadsFragment_ViewBinding;

public class ChatPrivateThreadsFragment_ViewBinding extends ThreadsFragment_ViewBinding {
    private ChatPrivateThreadsFragment fragment;

    public ChatPrivateThreadsFragment_ViewBinding(ChatPrivateThreadsFragment fragment, View view) {
        super(fragment, view);
        this.fragment = fragment;
        // Both lookups throw if the inflated layout lacks the view or it has another type, so the
        // layout must contain empty_view and empty_button.
        fragment.emptyView = Utils.findRequiredViewAsType(view, R.id.empty_view, "field 'emptyView'", RelativeLayout.class);
        fragment.emptyButton = Utils.findRequiredViewAsType(view, R.id.empty_button, "field 'emptyButton'", Button.class);
    }

    @Override
    public void unbind() {
        ChatPrivateThreadsFragment chatPrivateFragment = fragment;
        // A second unbind finds the fragment reference already null and throws.
        if (chatPrivateFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The local fields are cleared before the superclass unbinds its own.
            fragment = null;
            chatPrivateFragment.emptyView = null;
            chatPrivateFragment.emptyButton = null;
            super.unbind();
        }
    }
}
