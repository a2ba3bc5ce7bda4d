package com.lansosdk.LanSongAe;

/** Stand-in for the LanSong SDK's OnLSOAeJsonLoadedListener (SDK not served here). */
public interface OnLSOAeJsonLoadedListener {
    void onCompositionsLoaded(LSOAeDrawable[] drawables);
}
