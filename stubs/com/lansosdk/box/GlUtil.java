/*
 * Every GL call here has an empty body, and each query or create method returns 0 or null, so no
 * texture, shader, program or framebuffer is made, and status and error checks always read 0.
 */
package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's GlUtil (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class GlUtil {
    public static void bindFramebuffer(int a0) {
    }
    public static void useProgram(int a0) {
    }
    public static void setUniform1f(int a0, float a1) {
    }
    public static void activeTexture(int a0) {
    }
    public static void bindTexture(int a0, int a1) {
    }
    public static void uniformMatrix4(int a0, float[] a1) {
    }
    public static void enableVertexAttrib(int a0) {
    }
    public static void disableVertexAttrib(int a0) {
    }
    public static void deleteTextures(int a0, int[] a1) {
    }
    public static void clearColor(float a0, float a1, float a2, float a3) {
    }
    public static void clear(int a0) {
    }
    public static void genFramebuffers(int[] a0, int a1) {
    }
    public static void genTextures(int a0, int[] a1, int a2) {
    }
    public static void texImage2D(int a0, int a1, int a2, int a3, int a4, Object a5) {
    }
    public static void texParameteri(int a0, int a1, int a2) {
    }
    public static void attachTexture(int a0) {
    }
    public static int checkFramebufferStatus() {
        return 0;
    }
    public static int getError() {
        return 0;
    }
    public static void resetBinding(int a0) {
    }
    public static void genRenderbuffers(int[] a0) {
    }
    public static void bindRenderbuffer(int a0) {
    }
    public static void renderbufferStorage(int a0, int a1) {
    }
    public static void attachRenderbuffer(int a0) {
    }
    public static int createShader(int a0) {
        return 0;
    }
    public static void compileShader(int a0) {
    }
    public static void getShaderiv(int a0, int[] a1) {
    }
    public static Object getShaderInfoLog(int a0) {
        return null;
    }
    public static void deleteShader(int a0) {
    }
    public static void enableVertexAttribArray(int a0) {
    }
    public static void drawArrays(int a0) {
    }
    public static int createProgram() {
        return 0;
    }
    public static void attachShader(int a0, int a1) {
    }
    public static void linkProgram(int a0) {
    }
    public static void getProgramiv(int a0, int[] a1) {
    }
    public static int getAttribLocation(int a0, String a1) {
        return 0;
    }
    public static void texParameterf(int a0, int a1, float a2) {
    }
    public static void disableVertexAttribArray(int a0) {
    }
}
