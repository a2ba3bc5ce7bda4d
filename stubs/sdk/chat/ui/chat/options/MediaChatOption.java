// Stand-in for the chat library's MediaChatOption (not served here): an attachment option; choosing a
// photo opens the system picker and sends the picked image.
package sdk.chat.ui.chat.options;

import android.app.Activity;
import android.content.Intent;

public class MediaChatOption {

    public static final int PICK_IMAGE = 1099;

    protected final MediaType type;

    /**
     * The title is dropped here, while the library's option keeps it as the label shown in the
     * options list.
     */
    public MediaChatOption(String title, MediaType type) {
        this.type = type;
    }

    public void execute(Activity activity) {
        if (type.is(MediaType.Photo)) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            activity.startActivityForResult(intent, PICK_IMAGE);
        }
    }
}
