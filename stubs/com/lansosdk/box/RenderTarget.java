package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's RenderTarget (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class RenderTarget {
    public float opacity;
    public RenderTarget(int a0, int a1, com.lansosdk.box.GlSession a2) {
    }
    public void prepare() {
    }
    public void release() {
    }
    public void stop() {
    }
    public void resize(int a0, int a1) {
    }
    public void destroy() {
    }
    public void apply() {
    }
    public void start() {
    }
    public com.lansosdk.box.GlSession getSession() {
        return null;
    }
}
