// Stand-in for the chat library's Icons (not served here): the icons it draws from an icon font. The
// font's typeface module is not served, so no icon is set (each is null) and get() answers no drawable
// for a missing icon.
package sdk.chat.ui.icons;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.mikepenz.iconics.typeface.IIcon;

public class Icons {

    protected static final Icons instance = new Icons();

    public IIcon add;
    public IIcon copy;
    public IIcon delete;
    public IIcon forward;
    public IIcon reply;
    public IIcon save;

    public int actionBarIconColor = com.remush.R.color.white;

    public static Icons shared() {
        return instance;
    }

    public static Icons choose() {
        return instance;
    }

    public static Drawable get(Context context, IIcon icon, int colorRes) {
        return null;
    }
}
