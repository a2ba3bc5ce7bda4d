package com.lansosdk.box;

import android.graphics.Bitmap;

/** Stand-in for the LanSong SDK's OnLanSongSDKThumbnailBitmapListener (SDK not served here): a listener of the renderer stand-in. */
public interface OnLanSongSDKThumbnailBitmapListener {
    void onThumbnailBitmap(Bitmap bitmap);
    void onCompleted(boolean finished);
}
