/*
 * Stand-in for com.tzutalin.dlib.FaceDet (dlib's native face detector is not served here): finds faces
 * with the platform's android.media.FaceDetector. Each detection is the box around the eyes' midpoint
 * (two eye distances wide), with the two eye centres as its only landmarks; the shape model that the
 * native detector would load is not used.
 */
package com.tzutalin.dlib;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.media.FaceDetector;

import java.util.ArrayList;
import java.util.List;

public class FaceDet {
    private static final int MAX_FACES = 8;
    private final String landmarkModelPath;

    public FaceDet() {
        this(null);
    }

    public FaceDet(String landmarkModelPath) {
        this.landmarkModelPath = landmarkModelPath;
    }

    public List<VisionDetRet> detect(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) return new ArrayList<>();
        return detect(bitmap);
    }

    public List<VisionDetRet> detect(Bitmap source) {
        List<VisionDetRet> result = new ArrayList<>();
        // the platform detector needs RGB_565 and an even width
        int width = source.getWidth() & ~1;
        if (width < 2 || source.getHeight() < 1) return result;
        Bitmap bitmap = Bitmap.createBitmap(source, 0, 0, width, source.getHeight()).copy(Bitmap.Config.RGB_565, false);
        FaceDetector.Face[] faces = new FaceDetector.Face[MAX_FACES];
        int count = new FaceDetector(width, bitmap.getHeight(), MAX_FACES).findFaces(bitmap, faces);
        PointF mid = new PointF();
        for (int i = 0; i < count; i++) {
            FaceDetector.Face face = faces[i];
            face.getMidPoint(mid);
            float d = face.eyesDistance();
            VisionDetRet ret = new VisionDetRet("face", face.confidence(),
                    Math.round(mid.x - d), Math.round(mid.y - d), Math.round(mid.x + d), Math.round(mid.y + 1.5f * d));
            ret.addLandmark(Math.round(mid.x - d / 2), Math.round(mid.y));
            ret.addLandmark(Math.round(mid.x + d / 2), Math.round(mid.y));
            result.add(ret);
        }
        return result;
    }

    public String getLandmarkModelPath() {
        return landmarkModelPath;
    }

    public void release() {
    }
}
