package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's ScaleMode (SDK not served here): the renderer's codes for how a
 * source is scaled into its target, as MediaUtils.scaleTypeToMode maps LSOScaleType to them.
 */
public final class ScaleMode {
    public static final int NONE = 0;
    public static final int DEFAULT = NONE;
    public static final int FILL = 1;
    public static final int CROP_FILL = 2;
    public static final int VIDEO = 3;
    public static final int ORIGINAL = 4;
}
