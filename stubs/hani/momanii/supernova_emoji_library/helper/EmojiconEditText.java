/*
 * Stand-in for hani.momanii.supernova_emoji_library.helper.EmojiconEditText (SuperNova emoji is not served here): the
 * platform draws emoji itself, so this is the plain text view with the library's emoji size setting.
 */
package hani.momanii.supernova_emoji_library.helper;

import android.content.Context;
import android.util.AttributeSet;

public class EmojiconEditText extends androidx.appcompat.widget.AppCompatEditText {
    private int emojiconSize;

    public EmojiconEditText(Context context) {
        super(context);
        emojiconSize = (int) getTextSize();
    }

    public EmojiconEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        emojiconSize = (int) getTextSize();
    }

    public EmojiconEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        emojiconSize = (int) getTextSize();
    }

    public void setEmojiconSize(int pixels) {
        emojiconSize = pixels;
    }

    public int getEmojiconSize() {
        return emojiconSize;
    }
}
