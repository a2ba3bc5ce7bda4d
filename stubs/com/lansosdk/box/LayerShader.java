/*
 * Gives static hooks for shader programs, drawing and media files that return 0 or false, or do
 * nothing, for every call except fox1, which returns 1 when a BoxMediaInfo built from the given
 * path prepares and 0 otherwise.
 */
package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's LayerShader (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class LayerShader {
    public static int createProgram(int a0) {
        return 0;
    }
    public static int getPostion(int a0) {
        return 0;
    }
    public static int getTexCoord(int a0) {
        return 0;
    }
    public static int getPMatrix(int a0) {
        return 0;
    }
    public static int getTMatrix(int a0) {
        return 0;
    }
    public static int getAlphaHandler(int a0) {
        return 0;
    }
    public static int getRedHandler(int a0) {
        return 0;
    }
    public static int getGreenHandler(int a0) {
        return 0;
    }
    public static int getBlueHandler(int a0) {
        return 0;
    }
    public static int cen1(int a0) {
        return 0;
    }
    public static int cen2(int a0) {
        return 0;
    }
    public static int cen3(int a0) {
        return 0;
    }
    public static int cen4(int a0) {
        return 0;
    }
    public static int cen5(int a0) {
        return 0;
    }
    public static int cen6(int a0) {
        return 0;
    }
    public static int cen7(int a0) {
        return 0;
    }
    public static int cen8(int a0) {
        return 0;
    }
    public static int cen9(int a0) {
        return 0;
    }
    public static int cen10(int a0) {
        return 0;
    }
    public static int cen11(int a0) {
        return 0;
    }
    public static int cen12(int a0) {
        return 0;
    }
    public static int cen13(int a0) {
        return 0;
    }
    public static int cen14(int a0) {
        return 0;
    }
    public static int cen15(int a0) {
        return 0;
    }
    public static int cen16(int a0) {
        return 0;
    }
    public static void drawArrays(int a0) {
    }
    public static void releaseProgramHandler(int a0) {
    }
    public static boolean begin(float a0, float a1, float a2, float a3, int a4) {
        return false;
    }
    public static void end() {
    }
    public static void init() {
    }
    public static void release() {
    }
    /** Opens a media file: a non-zero handle when its tracks can be read, 0 otherwise. */
    public static long fox1(String a0) {
        return new BoxMediaInfo(a0).prepare() ? 1 : 0;
    }
    public static boolean fox4(long a0) {
        return false;
    }
    public static void fox3(long a0) {
    }
    public static void endFrame() {
    }
    public static void setup() {
    }
    public static boolean beginDraw(int a0, int a1, int a2, int a3, int a4) {
        return false;
    }
    public static void endDraw() {
    }
    public static void beginSession() {
    }
    public static void endSession() {
    }
    public static void gxo7(byte[] a0, byte[] a1, int a2) {
    }
    public static boolean applyTint(float a0, float a1, float a2, float a3, int a4) {
        return false;
    }
    public static void releaseTint() {
    }
    public static void clearColor(float a0, float a1, float a2, float a3, int a4) {
    }
    public static void flush() {
    }
    public static int fox5(String a0, byte[] a1, int a2, int a3) {
        return 0;
    }
    public static int fox51(String a0, byte[] a1, int a2, int a3, int a4, int a5, int a6) {
        return 0;
    }
    public static void fox57(String a0, byte[] a1, int a2) {
    }
    public static void prepare() {
    }
    public static boolean beginDraw(float a0, float a1, float a2, float a3, int a4) {
        return false;
    }
}
