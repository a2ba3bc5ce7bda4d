/*
 * Stand-in for com.tzutalin.dlib.VisionDetRet (dlib for Android is not served here): one detection. Only its
 * landmarks are read; the label, confidence and box it is made with are not kept.
 */
package com.tzutalin.dlib;

import android.graphics.Point;

import java.util.ArrayList;

public final class VisionDetRet {
    private final ArrayList<Point> landmarks = new ArrayList<>();

    public VisionDetRet(String label, float confidence, int l, int t, int r, int b) {
    }

    public boolean addLandmark(int x, int y) {
        return landmarks.add(new Point(x, y));
    }

    public ArrayList<Point> getFaceLandmarks() {
        return landmarks;
    }
}
