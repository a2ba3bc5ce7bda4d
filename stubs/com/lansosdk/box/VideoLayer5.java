package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's VideoLayer5 (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class VideoLayer5 {
    public VideoLayer5(int a0, int a1, int a2, int a3, com.lansosdk.box.DrawPadUpdateMode a4) {
    }
    public void setOption(com.lansosdk.box.LSOVideoOption a0) {
    }
    public void prepareLayer() {
    }
    public void startLayer() {
    }
    public void seekTo(long a0) {
    }
    public void updateFrame() {
    }
    public void drawFrame() {
    }
    public void releaseLayer() {
    }
    public void setScaleType(com.lansosdk.box.LSOScaleType a0) {
    }
}
