/* Stand-in for com.tzutalin.dlib.VisionDetRet (dlib for Android is not served here): one detection, its box and landmarks. */
package com.tzutalin.dlib;

import android.graphics.Point;

import java.util.ArrayList;

public final class VisionDetRet {
    private final String label;
    private final float confidence;
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;
    private final ArrayList<Point> landmarks = new ArrayList<>();

    public VisionDetRet(String label, float confidence, int l, int t, int r, int b) {
        this.label = label;
        this.confidence = confidence;
        this.left = l;
        this.top = t;
        this.right = r;
        this.bottom = b;
    }

    public String getLabel() {
        return label;
    }

    public float getConfidence() {
        return confidence;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getRight() {
        return right;
    }

    public int getBottom() {
        return bottom;
    }

    public boolean addLandmark(int x, int y) {
        return landmarks.add(new Point(x, y));
    }

    public ArrayList<Point> getFaceLandmarks() {
        return landmarks;
    }
}
