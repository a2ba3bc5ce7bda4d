package com.lansosdk.box;

import java.util.List;

/** Stand-in for the LanSong SDK's OnAddAssetProgressListener (SDK not served here): a listener of the renderer stand-in. */
public interface OnAddAssetProgressListener {
    void onAddAssetProgress(int percent, int current, int total);
    void onAddAssetCompleted(List<LSOLayer> layers, boolean isComplete);
}
