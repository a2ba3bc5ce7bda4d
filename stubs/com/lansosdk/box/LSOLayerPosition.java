package com.lansosdk.box;

/** Stand-in for the LanSong SDK's LSOLayerPosition (SDK not served here): where a layer is placed in the composition. */
public enum LSOLayerPosition {
    NONE, CENTER, LEFT, RIGHT, TOP, BOTTOM, LEFT_TOP, LEFT_BOTTOM, RIGHT_TOP, RIGHT_BOTTOM
}
