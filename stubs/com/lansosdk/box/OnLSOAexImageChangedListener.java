package com.lansosdk.box;

import com.lansosdk.aex.LSOAexImage;

/** Stand-in for the LanSong SDK's OnLSOAexImageChangedListener (SDK not served here): a listener of the renderer stand-in. */
public interface OnLSOAexImageChangedListener {
    void onAexPlayerAexImageChanged(int index, LSOAexImage aexImage);
}
