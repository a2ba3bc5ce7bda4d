package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's GlSurface (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class GlSurface {
    public static void setViewport(int a0, int a1) {
    }
    public static void prepare() {
    }
    public static void reset() {
    }
    public static void setSize(int a0, int a1) {
    }
    public static void bind() {
    }
    public static void viewport(int a0, int a1) {
    }
    public static void clear() {
    }
}
