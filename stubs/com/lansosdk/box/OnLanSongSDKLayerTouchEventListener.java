package com.lansosdk.box;

/** Stand-in for the LanSong SDK's OnLanSongSDKLayerTouchEventListener (SDK not served here): a listener of the renderer stand-in. */
public interface OnLanSongSDKLayerTouchEventListener {
    void onLayerTouchDown(LSOLayer layer);
    void onLayerTouchMove(LSOLayer layer, float x, float y);
    void onLayerTouchScale(LSOLayer layer, float scaleX, float scaleY);
    void onLayerTouchRotate(LSOLayer layer, float rotation);
    void onLayerTouchRotate3D(LSOLayer layer, float x, float y, float z);
    void onLayerTouchUp();
}
