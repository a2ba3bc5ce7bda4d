/*
 * Stand-in for hani.momanii.supernova_emoji_library.helper.EmojiconEditText (SuperNova emoji is not served here): the
 * platform draws emoji itself, so this is the plain text view.
 */
package hani.momanii.supernova_emoji_library.helper;

import android.content.Context;
import android.util.AttributeSet;

public class EmojiconEditText extends androidx.appcompat.widget.AppCompatEditText {
    public EmojiconEditText(Context context, AttributeSet attrs) {
        // Ignores attrs the library reads, e.g. emojiconSize.
        super(context, attrs);
    }
}
