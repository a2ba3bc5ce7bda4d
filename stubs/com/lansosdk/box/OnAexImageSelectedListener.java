package com.lansosdk.box;

import com.lansosdk.aex.LSOAexImage;

/** Stand-in for the LanSong SDK's OnAexImageSelectedListener (SDK not served here): a listener of the renderer stand-in. */
public interface OnAexImageSelectedListener {
    void onSelected(LSOAexImage aexImage);
    void onCancel();
}
