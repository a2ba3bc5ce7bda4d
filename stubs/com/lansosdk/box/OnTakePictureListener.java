package com.lansosdk.box;

import android.graphics.Bitmap;

/** Stand-in for the LanSong SDK's OnTakePictureListener (SDK not served here): a listener of the renderer stand-in. */
public interface OnTakePictureListener {
    void onTakePicture(Bitmap bitmap);
}
