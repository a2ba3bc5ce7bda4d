// Stand-in for the chat library's Dimen (not served here): a dimension resource in pixels.
package sdk.chat.core.utils;

import android.content.Context;

public class Dimen {
    public static int from(Context context, int resId) {
        return context.getResources().getDimensionPixelSize(resId);
    }
}
