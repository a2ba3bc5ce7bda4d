/*
 * Stand-in for hani.momanii.supernova_emoji_library.helper.EmojiconTextView (SuperNova emoji is not served here): the
 * platform draws emoji itself, so this is the plain text view.
 */
package hani.momanii.supernova_emoji_library.helper;

import android.content.Context;
import android.util.AttributeSet;

public class EmojiconTextView extends androidx.appcompat.widget.AppCompatTextView {
    public EmojiconTextView(Context context, AttributeSet attrs) {
        // Ignores attrs the library reads, e.g. emojiconSize.
        super(context, attrs);
    }
}
