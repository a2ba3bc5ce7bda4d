package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's GifLayer (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class GifLayer {
    public GifLayer(com.lansosdk.box.FileDataSource a0) {
    }
    public GifLayer() {
    }
    public void setSizes(int a0, int a1, int a2, int a3) {
    }
    public void setStartTimeOfComp(long a0) {
    }
    public void setCompDurationUs(long a0) {
    }
    public void prepare() {
    }
}
