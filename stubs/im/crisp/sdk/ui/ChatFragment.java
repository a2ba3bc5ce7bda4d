/*
 * Stand-in for the Crisp chat SDK's chat view, the fragment im.crisp.sdk.ui.ChatFragment (not served here): its
 * view is the chat's WebView, as the library's; with no Crisp server here it loads no conversation.
 */
package im.crisp.sdk.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

public class ChatFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new WebView(inflater.getContext());
    }
}
