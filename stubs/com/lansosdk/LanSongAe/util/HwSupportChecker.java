package com.lansosdk.LanSongAe.util;

/**
 * Stand-in for the LanSong SDK's HwSupportChecker (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class HwSupportChecker {
    public static void toWorkingLayout(byte[] a0, int a1, byte[] a2, int a3, int a4, int a5) {
    }
    public static void rotate90(byte[] a0, byte[] a1, int a2, int a3) {
    }
    public static void rotate180(byte[] a0, byte[] a1, int a2, int a3) {
    }
    public static void rotate270(byte[] a0, byte[] a1, int a2, int a3) {
    }
    public static void crop(byte[] a0, byte[] a1, int a2, int a3, int a4, int a5, int a6, int a7) {
    }
    public static void scale(byte[] a0, byte[] a1, int a2, int a3, int a4, int a5) {
    }
    public static void toOutputLayout(byte[] a0, int a1, byte[] a2, int a3, int a4, int a5) {
    }
    public static Object convertRgbaToYuv(byte[] a0, int a1, int a2, int a3, byte[] a4, byte[] a5) {
        return null;
    }
}
