package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's LayerShader2 (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class LayerShader2 {
    public static int getImageWidth(String a0) {
        return 0;
    }
    public static int getImageHeight(String a0) {
        return 0;
    }
    public static int loadGmSo(String a0, int a1) {
        return 0;
    }
}
