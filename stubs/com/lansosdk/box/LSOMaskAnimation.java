package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's LSOMaskAnimation (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class LSOMaskAnimation {
    public Object jsonComposition;
    public static Object parseJson(com.lansosdk.LanSongAe.LSOAeDrawable a0) throws java.io.IOException {
        return null;
    }
    public void prepareLayers() {
    }
    public void sendPrepared() {
    }
}
