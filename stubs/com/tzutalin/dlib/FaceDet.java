/*
 * Stand-in for com.tzutalin.dlib.FaceDet (dlib's native face detector is not served here, and the
 * platform's android.media.FaceDetector runs on a native engine too, absent where the app is hosted
 * here): finds a face as the area of skin-coloured pixels (the RGB rule: R > 95, G > 40, B > 20,
 * R > G, R > B, |R - G| > 15, max - min > 15). A picture has one face when at least 1/50 of its
 * pixels are skin-coloured; the detection is their bounding box, with five landmarks placed in it
 * as on a face seen from the front: the eyes (a third down, a third and two thirds across), the
 * nose tip (the centre) and the mouth corners (three quarters down). The shape model that the
 * native detector would load is not used.
 */
package com.tzutalin.dlib;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.ArrayList;
import java.util.List;

public class FaceDet {
    public FaceDet(String landmarkModelPath) {
    }

    public List<VisionDetRet> detect(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) return new ArrayList<>();
        return detect(bitmap);
    }

    public List<VisionDetRet> detect(Bitmap bitmap) {
        List<VisionDetRet> result = new ArrayList<>();
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        if (width < 1 || height < 1) return result;
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int left = width, top = height, right = -1, bottom = -1, skin = 0;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (!skin(pixels[y * width + x])) continue;
                skin++;
                left = Math.min(left, x);
                right = Math.max(right, x);
                top = Math.min(top, y);
                bottom = Math.max(bottom, y);
            }
        }
        if (skin * 50L < (long) width * height) return result;
        VisionDetRet ret = new VisionDetRet("face", (float) skin / ((right - left + 1) * (bottom - top + 1)), left, top, right, bottom);
        int w = right - left, h = bottom - top;
        ret.addLandmark(left + w / 3, top + h / 3);
        ret.addLandmark(left + 2 * w / 3, top + h / 3);
        ret.addLandmark(left + w / 2, top + h / 2);
        ret.addLandmark(left + w / 3, top + 3 * h / 4);
        ret.addLandmark(left + 2 * w / 3, top + 3 * h / 4);
        // At most one detection is ever returned, boxing all skin-coloured pixels together,
        // whereas dlib's detector returns one detection for each face it finds.
        result.add(ret);
        return result;
    }

    private static boolean skin(int argb) {
        int r = (argb >> 16) & 0xff, g = (argb >> 8) & 0xff, b = argb & 0xff;
        int max = Math.max(r, Math.max(g, b)), min = Math.min(r, Math.min(g, b));
        return r > 95 && g > 40 && b > 20 && r > g && r > b && Math.abs(r - g) > 15 && max - min > 15;
    }
}
