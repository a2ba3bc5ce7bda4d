package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's MatrixUtil (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class MatrixUtil {
    public static void setIdentity(float[] a0) {
    }
    public static void translate(float[] a0, float a1, float a2) {
    }
    public static void rotate(float[] a0, float a1, float a2) {
    }
    public static void translateShift(float[] a0, float a1, float a2) {
    }
    public static void multiply(float[] a0, float[] a1, float[] a2) {
    }
}
