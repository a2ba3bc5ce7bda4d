package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's LSOAexModule (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class LSOAexModule {
    public String audioPath;
    public java.util.List<com.lansosdk.aex.model.composition.AexLayerInfo> data;
    public Object videoAsset;
    public Object maskedVideoAsset;
    public java.util.List<com.lansosdk.aex.LSOAexImage> getAexImageList() {
        return null;
    }
    public float getAudioVolume() {
        return 0f;
    }
    public boolean getAexTextList() {
        return false;
    }
}
