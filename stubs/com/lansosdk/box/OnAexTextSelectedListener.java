package com.lansosdk.box;

import com.lansosdk.aex.LSOAexText;

/** Stand-in for the LanSong SDK's OnAexTextSelectedListener (SDK not served here): a listener of the renderer stand-in. */
public interface OnAexTextSelectedListener {
    void onSelected(LSOAexText aexText);
    void onCancel();
}
