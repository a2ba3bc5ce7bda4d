// Stand-in for the chat library's AudioBinder (not served here; audio messages are off, see
// ChatSDK.audioMessage()): sends typed text from the input.
package sdk.chat.ui.audio;

import android.app.Activity;

import com.stfalcon.chatkit.messages.MessageInput;

import sdk.chat.ui.activities.ChatActivity;

public class AudioBinder {

    /**
     * Only typed text is sent here, whereas the library's AudioBinder also handles recording voice
     * messages.
     */
    public AudioBinder(Activity activity, ChatActivity delegate, MessageInput input) {
        input.setInputListener(text -> {
            delegate.sendMessage(String.valueOf(text));
            return true;
        });
    }
}
