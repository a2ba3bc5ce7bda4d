package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's CameraLayer (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class CameraLayer {
    public static Object mContext;
    public static boolean isSupportFrontCamera() {
        return false;
    }
}
