package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's GifLayer2 (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class GifLayer2 extends LSOLayer {
    public GifLayer2(com.lansosdk.box.FileDataSource a0) {
        super(3);
    }
    public void setDrawSize(int a0, int a1, int a2, int a3) {
    }
    @Override
    public void start() {
    }
}
