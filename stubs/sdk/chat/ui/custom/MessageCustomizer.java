// Stand-in for the chat library's MessageCustomizer (not served here): what a tap on a non-image
// message does (a text message with a web address opens it).
package sdk.chat.ui.custom;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Patterns;
import android.view.View;

import java.util.regex.Matcher;

import sdk.chat.core.dao.Message;

public class MessageCustomizer {

    protected static final MessageCustomizer instance = new MessageCustomizer();

    public static MessageCustomizer shared() {
        return instance;
    }

    public void onClick(Activity activity, View rootView, Message message) {
        if (message.getText() != null) {
            Matcher m = Patterns.WEB_URL.matcher(message.getText());
            if (m.find()) {
                String url = m.group();
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url.startsWith("http") ? url : "http://" + url)));
            }
        }
    }
}
