package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's ImageReloadListener (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class ImageReloadListener extends SourceLoadListener {
    public ImageReloadListener(Object a0) {
        super(a0);
    }
}
