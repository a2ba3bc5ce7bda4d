package com.lansosdk.box;

/** Stand-in for the LanSong SDK's LSOScaleType (SDK not served here): how a layer is fitted into the composition. */
public enum LSOScaleType {
    NONE, ORIGINAL, FILL_COMPOSITION, CROP_FILL_COMPOSITION, VIDEO_SCALE_TYPE
}
