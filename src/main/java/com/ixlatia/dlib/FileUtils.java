/*
 * Static file helpers for the face-swap pipeline. They look up model paths, copy files, raw
 * resources and assets, manage a cache directory, and parse landmark text files into VisionDetRet
 * lists. Failures are printed or logged rather than thrown, so callers detect them by a missing
 * file, a null path or an empty list.
 */
package com.ixlatia.dlib;

import android.content.Context;
import android.graphics.Point;
import android.os.Environment;
import android.util.Log;

import com.tzutalin.dlib.VisionDetRet;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class FileUtils {
    /**
     * Resolved once, when the class loads, from the external storage root.
     */
    private static final String DEFAULT_DIR = Environment.getExternalStorageDirectory().getPath() + "/remush/";
    protected static String FileCacheDir = DEFAULT_DIR;

    /**
     * "face" returns the model file at the external storage root and logs an error if it is
     * missing; "eyes" returns another file at that root. Any other type keeps the modelRoot path,
     * so type "x" with root "/d" gives "/d/shape_predictor_81_face_landmarks.dat".
     */
    public static String getFaceShapeModelPath(String type, String modelRoot) {
        File sdcard = Environment.getExternalStorageDirectory();
        String tarFile = modelRoot + File.separator + "shape_predictor_81_face_landmarks.dat";

        switch (type) {
            case "face":
                File faceModelFile = new File(sdcard, "shape_predictor_81_face_landmarks.dat");
                if (!faceModelFile.exists()) {
                    Log.e("FaceSwapProcessor:", "FaceSwap Model does not Exists at path :" + faceModelFile.getAbsolutePath());
                }
                tarFile = faceModelFile.getAbsolutePath();
                break;

            case "eyes":
                tarFile = sdcard.getAbsolutePath() + File.separator + "eye_eyebrows_22.dat";
                break;
        }
        return tarFile;
    }

    /**
     * A missing source is only logged and nothing is written; an existing destination is
     * overwritten.
     */
    public static void copyFile(String src, String dest) {
        try {
            String res = "Copy file failed. Source file missing.";
            File f1 = new File(src);
            if (f1.exists()) {
                InputStream in = new FileInputStream(src);
                OutputStream out = new FileOutputStream(dest);

                // write the output file
                byte[] buf = new byte[1024];
                int len;
                // read returns -1 at end of stream, which ends the loop.
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }

                // close the streams
                in.close();
                out.close();
                res = "Copy file successful.";
            }
            Log.v("COPYFILE", res);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The finally block closes both streams whether or not the copy succeeded.
     */
    public static final void copyFileFromRawToOthers(final Context context, final int id, final String targetPath) {
        InputStream in = context.getResources().openRawResource(id);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(targetPath);

            byte[] buff = new byte[1024];
            int read = 0;

            while ((read = in.read(buff)) > 0) {
                out.write(buff, 0, read);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The destination is the cache directory plus the last segment of the asset name, so
     * "a/b/c.png" becomes getPath() + "/c.png", with the slash added only when the path lacks one.
     * An existing file is not copied again, but its path is still returned; null means the copy
     * failed.
     */
    public static String copyAeAssets(Context context, String assetName) {
        String destinationName;
        if (!getPath().endsWith("/")) {
            String[] names = assetName.split("/");

            destinationName = getPath() + "/" + names[names.length - 1];
        } else {
            String[] names = assetName.split("/");
            destinationName = getPath() + names[names.length - 1];

        }

        File imagePath = new File(getPath());
        if (!imagePath.exists()) {
            imagePath.mkdirs();
        }
        try {
            File file = new File(destinationName);
            if (!file.exists()) {
                assetName = "" +assetName;
                InputStream is = context.getAssets().open(assetName);
                FileOutputStream destination = new FileOutputStream(destinationName);
                byte[] buffer = new byte[7 * 1024];
                int nread;

                while ((nread = is.read(buffer)) > 0) {
                    destination.write(buffer, 0, nread);
                }
                destination.close();
                is.close();

                Log.i("copyFile","CopyFileFromAssets.copyAssets() is  success. file save to:"+destinationName );
            }else{
                Log.w("copyFile","CopyFileFromAssets.copyAssets() is  not work. file existe:"+destinationName );
            }

            return destinationName;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Uses mkdir, so only the last directory level is created; if creation fails, the field falls
     * back to DEFAULT_DIR.
     */
    public static String getPath() {
        File imageDir = new File(FileCacheDir);
        if (!imageDir.exists() && !imageDir.mkdir()) {
            FileCacheDir = DEFAULT_DIR;
        if (!imageDir.exists()) {
            imageDir.mkdir();
        }
        }
        return FileCacheDir;
    }
    public static String getExternalStoragePath() {
        File sdCard = Environment.getExternalStorageDirectory();
        return sdCard.getAbsolutePath() + File.separator;
    }

    /**
     * Lines are joined without separators, then split on commas, and each "x:y" pair becomes a
     * Point, so "10:20,30:40" gives (10,20) and (30,40). The points are wrapped in one
     * VisionDetRet with a fixed label and rectangle. The result is added only after every pair has
     * parsed, so any bad pair or read error returns an empty list.
     */
    public static List<VisionDetRet> readNPYArrayFile(String txtFile) {

        System.out.println("NpyFile:" + txtFile);
        File file = new File(txtFile);
        //reading text from file
        StringBuilder text = new StringBuilder();
        List<VisionDetRet> faceRet = new ArrayList<>();
        VisionDetRet face = null;
        List<Point> points = new ArrayList<>();
        try {
            BufferedReader br = new BufferedReader(new FileReader(file));
            String line;

            while ((line = br.readLine()) != null) {
                text.append(line);
            }
            br.close();

            String[] pts = text.toString().split(",");
            for (String point : pts) {
                String[] c = point.split(":");
                points.add(new Point(Integer.parseInt(c[0]), Integer.parseInt(c[1])));
            }

            face = new VisionDetRet("sample", 1.0f, 0, 0,100,100 );
            face.getFaceLandmarks().addAll(points);
            faceRet.add(face);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return faceRet;
    }

}
