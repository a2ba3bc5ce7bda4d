package com.lansosdk.box;

/** Stand-in for the LanSong SDK's OnLanSongSDKUserSelectedLayerListener (SDK not served here): a listener of the renderer stand-in. */
public interface OnLanSongSDKUserSelectedLayerListener {
    void onSelected(LSOLayer layer);
    void onCancel();
}
