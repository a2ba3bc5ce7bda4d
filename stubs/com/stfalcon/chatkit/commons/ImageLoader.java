/* Stand-in for com.stfalcon.chatkit.commons.ImageLoader (ChatKit is not served here): how lists load avatars and images. */
package com.stfalcon.chatkit.commons;

import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(ImageView imageView, String url, Object payload);
}
