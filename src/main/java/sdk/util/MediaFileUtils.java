/*
 * Saves bitmaps and copies files into the shared DCIM/Camera folder, and copies asset files to the
 * SDK's working folder. The two camera methods create the lansong and Camera folders first, write
 * the file, then ask the media scanner to index it so gallery apps can list it. They return the
 * new path on success; on failure the bitmap save returns null and the file copy returns "".
 * copyAssetToDir writes into the folder from LanSongFileUtil.getPath() and reuses a copy already
 * there. The remaining helpers check paths and whether a media file has audio.
 */
package sdk.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.lansosdk.videoeditor.LanSongFileUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class MediaFileUtils {
    /**
     * This is the public Movies directory plus "/lansong". In this file only ensureLansongDir
     * reads it.
     */
    private static final String lansongDir = Environment.getExternalStoragePublicDirectory(
        Environment.DIRECTORY_MOVIES) + "/lansong";

    public static final String cameraDir = Environment.getExternalStoragePublicDirectory(
        Environment.DIRECTORY_DCIM) + "/Camera"; //手机相册目录

    /**
     * 将Bitmap保存到手机相册。
     */
    public static String saveBitmapToCamera(Context context, Bitmap bmp) {
        String filename = null;
        if (bmp != null) {
            long unixStamp = System.currentTimeMillis();
            // The name is the current time in milliseconds with a .png suffix, inside the Camera
            // folder.
            filename = cameraDir + "/" + unixStamp + ".png";

            File f = new File(filename);
            // This creates the lansong folder and the Camera folder the file is written to.
            ensureLansongDir();
            new File(cameraDir).mkdirs();

            try {
                BufferedOutputStream bos = new BufferedOutputStream(
                    new FileOutputStream(f));
                // PNG is lossless, so Bitmap.compress ignores the quality value of 90 for this
                // format.
                bmp.compress(Bitmap.CompressFormat.PNG, 90, bos);
                bos.close();
                // Passing null MIME types makes the scanner infer the type from the extension.
                // With a null callback, the call returns without waiting for the scan to finish.
                MediaScannerConnection.scanFile(context, new String[] { f.getPath()}, null, null);
                filename = f.getPath();
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception, including a failure to open the output stream, gives null. A null
                // bmp also returns null.
                filename = null;
            }
        }
        return filename;
    }

    /**
     *将文件复制到手机相册。
     */
    public static String copyFileToCamera(Context context, String srcFile) {
        // An empty path, a missing source, or a failed copy all return "" rather than null.
        String path = "";
        if (TextUtils.isEmpty(srcFile)) return path;
        File f = new File(srcFile);
        if (!f.exists()) return path;
        ensureLansongDir();
        new File(cameraDir).mkdirs();
        // The target keeps the source's file name, so an existing Camera file with that name is
        // overwritten.
        File f1 = new File(cameraDir + "/" + f.getName());
        if (copyFile(f, f1)) {
            MediaScannerConnection.scanFile(context, new String[] { f1.getPath()}, null, null);
            path = f1.getPath();
        }else {
            path = "";
        }
        return path;
    }

    /**
     * 将Asset资源文件复制到指定目录中，如果文件存在就直接返回拷贝后的资源所在的路径字符串。
     * <p>
     * 本func里，是将其放到手机的sd卡中LansongFileUtil.getPath()目录。
     *
     * @param context   <b>Context</b>变量
     * @param dirName   在asset中的目录名，不要以 “/”开头和结尾
     * @param fileName  在asset 中的文件名
     */
    public static String copyAssetToDir(Context context, String dirName, String fileName) {

        String newFileName = "";
        // On the target side, dirName is joined to fileName with no separator, while the asset
        // path below uses "dirName/fileName". Example: getPath() "/sdcard/x", dirName "a" and
        // fileName "b.png" give the target "/sdcard/x/ab.png", read from asset "a/b.png".
        if (!LanSongFileUtil.getPath().endsWith("/")) {

            newFileName = LanSongFileUtil.getPath() + "/" + dirName + fileName;
        } else {
            newFileName = LanSongFileUtil.getPath() + dirName + fileName;
        }

        File fileDir =  new File(LanSongFileUtil.getPath());
        if(!fileDir.exists()){
            fileDir.mkdirs();
        }

        try {
            File file = new File(newFileName);
            // An existing target is never recopied, so a stale file from an earlier run is
            // returned as is; a partial one is removed below when the copy fails.
            if (!file.exists()) {

                String oldFileName = dirName + "/" + fileName;
                InputStream is = context.getAssets().open(oldFileName);
                FileOutputStream fos = new FileOutputStream(newFileName);
                byte[] buffer = new byte[1024 *7];
                int byteCount = 0;
                // Copies in 7 KB chunks until read returns 0 or -1.
                while ((byteCount = is.read(buffer)) > 0) {
                    fos.write(buffer, 0, byteCount);
                }
                fos.close();
                is.close();
                Log.i("copyFile", "CopyFileFromAssets.copyAssets() is  success. file save to:" + newFileName);
            } else {
                //文件已经存在的话，显示如下信息。
                Log.w("copyFile", "CopyFileFromAssets.copyAssets() is  not work. file existe:" + newFileName);
            }
        } catch (Exception e) {
            e.printStackTrace();
            new File(newFileName).delete();
            // A failed copy returns null, while copyFileToCamera reports failure with an empty
            // string.
            newFileName = null;
        }
        return newFileName;
    }

    /**
     * 确保指定的目录是存在的，如果不存在会创建该目录。
     * <p>不存在的，本Sdcard下需要创建一个lansong子目录。
     */
    public static void ensureLansongDir() {
        File file = new File(MediaFileUtils.lansongDir);
        if (!file.exists()) {
            //如果文件夹不存在，则创建新的的文件夹
            try {
                // mkdirs reports failure through its return value, which is not checked, so this
                // method gives no sign that the folder could not be made.
                file.mkdirs();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //复制文件
    public static boolean copyFile(File sourceFile, File targetFile) {
        boolean ok = false;
        // If both files resolve to the same absolute path, nothing is copied and false is
        // returned. Opening the target would truncate the source before it is read.
        if (!(sourceFile.getAbsolutePath().equals(targetFile.getAbsolutePath()))) {
            try {
                InputStream fileInput = new FileInputStream(sourceFile);
                FileOutputStream fileOutput = new FileOutputStream(targetFile);
                byte[] byteBuffer = new byte[1024 * 500];
                int count = 0;
                //目的是覆盖文件
                while ((count = fileInput.read(byteBuffer)) >= 0) {
                    fileOutput.write(byteBuffer, 0, count);
                }
                fileInput.close();
                fileOutput.close();
                ok = true;
            } catch (IOException e) {
                e.printStackTrace();
                ok = false;
            }
        }
        return ok;
    }

    public static boolean fileExists(final String filePath) {
        boolean isExist = true;
        // A null path makes the File constructor throw NullPointerException.
        File file = new File(filePath);
        if (!file.exists()) {
            isExist = false;
        }
        return isExist;
    }

    public static boolean isMediaFile(String filePath) {
        // The suffix check is case-sensitive, so "clip.MP4" returns false. Image suffixes are not
        // included.
        return filePath.endsWith(".mp3") || filePath.endsWith(".mp4") || filePath.endsWith(".wav")
            || filePath.endsWith(".m4a");
    }

    /**
     * Whether the media file at the path has an audio track.
     */
    public static boolean hasAudio(String filePath) {
        com.lansosdk.videoeditor.MediaInfo info = new com.lansosdk.videoeditor.MediaInfo(filePath);
        // With &&, hasAudio is read only when prepare returns true, so an unreadable file gives
        // false.
        return info.prepare() && info.hasAudio();
    }
}
