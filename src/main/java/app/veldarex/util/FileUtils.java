/*
 * Builds timestamp-named file paths under the app's files directory, copies bundled assets into
 * that directory, and copies, deletes or clears files and directory trees. It has two path
 * builders. createUniqueFilePath serializes callers on a shared lock, applies the static prefix
 * and suffix, and creates the parent directories plus an empty file. buildFilePath only forms the
 * name and creates at most the last directory level. Both read the clock and then sleep one
 * millisecond. The recursive delete helpers stop at the first failure, while copyRecursively keeps
 * going and reports whether every step succeeded.
 */
package app.veldarex.util;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Calendar;

public class FileUtils {
  /**
   * Serializes createUniqueFilePath, so each caller reads the clock at least 1 ms after the
   * previous one, because the sleep happens while the lock is held.
   */
  private static final Object LOCK = new Object();
  /**
   * Computed once at class load from the external storage root. clearCache deletes this tree
   * unless cacheDir is reassigned.
   */
  private static final String intermediateDir = Environment.getExternalStorageDirectory()
    .getPath() + "/remush-intermediate/";
  /**
   * These statics are mutable: clearCache targets cacheDir, and only createUniqueFilePath uses the
   * prefix and suffix, which are both empty by default.
   */
  protected static String cacheDir = intermediateDir;
  protected static String fileNameSuffix = "";
  protected static String fileNamePrefix = "";

  /**
   * generatedFilePath names the same folder, but this method goes through createUniqueFilePath, so
   * the folder tree and an empty file exist on return.
   */
  public static String generatedVideoPath(Context context) {
    return createUniqueFilePath(context.getFilesDir() + File.separator + "remush-generated/", ".mp4");

  }


  /**
   * This copies only when the target is absent, so a stale copy from an earlier run is kept. It
   * returns null on any failure. A failure mid-copy leaves both streams open and removes the
   * partial file, so a later call copies again.
   */
  public static String copyAssetToFiles(Context context, String fileName) {
    File file = new File(context.getFilesDir() + File.separator + fileName);
    try {
      if (!(file.exists())) {
        InputStream in = context.getAssets().open(fileName);
        FileOutputStream out = new FileOutputStream(file.getAbsolutePath());
        byte[] buffer = new byte[7168];
        int read;
        while ((read = in.read(buffer)) > 0) {
          out.write(buffer, 0, read);
        }
        out.close();
        in.close();
      } else {
        Log.i("copyFile", "CopyFileFromAssets.copyAssets() is not work. file existe:" + file.getAbsolutePath());
      }
    } catch (Exception e) {
      e.printStackTrace();
      file.delete();
      file = null;
    }
    // The path is returned both after a fresh copy and when the file already existed. Null signals
    // only a caught exception.
    return file != null ? file.getAbsolutePath() : null;
  }


  /**
   * The name is fileNamePrefix, then the year minus 2000, month, day, hour, minute, second and
   * millisecond, each as a plain decimal with no padding, then fileNameSuffix and the extension.
   * For example, hour 9, minute 5, second 7 and millisecond 3 give 9573.
   */
  public static String createUniqueFilePath(String targetDir, String extension) {
    synchronized (LOCK) {
      String timestamp = "";
      String time = "";
      String timeMS = "";
      Calendar cal = Calendar.getInstance();
      int hr = cal.get(Calendar.HOUR_OF_DAY);
      int min = cal.get(Calendar.MINUTE);
      int year = cal.get(Calendar.YEAR);
      int month = cal.get(Calendar.MONTH) + 1;
      int day = cal.get(Calendar.DATE);
      int sec = cal.get(Calendar.SECOND);
      int ms = cal.get(Calendar.MILLISECOND);
      year -= 2000;

      File dir = new File(targetDir);
      if (!dir.exists()) dir.mkdirs();

      String baseDir = targetDir;

      // Adds the separator only when it is missing, so a directory given with or without a
      // trailing slash ends up with exactly one.
      if (!baseDir.endsWith("/")) {
        baseDir = baseDir + "/";
      }

      timestamp += fileNamePrefix;
      timestamp += String.valueOf(year);
      timestamp += String.valueOf(month);
      timestamp += String.valueOf(day);
      time += String.valueOf(hr);
      time += String.valueOf(min);
      time += String.valueOf(sec);
      timeMS += String.valueOf(ms);

      timestamp = timestamp + time + timeMS + fileNameSuffix;

      // Supplies a missing dot, so mp4 and .mp4 both end the name with .mp4.
      if (!extension.startsWith(".")) {
        timestamp += ".";
      }

      timestamp = timestamp + extension;

      // Sleeping while still holding LOCK means the next caller reads a later millisecond.
      try {
        Thread.sleep(1);
      } catch (InterruptedException e) {
        e.printStackTrace();
      }

      String path = baseDir + timestamp;
      File file = new File(path);
      // A failed createNewFile is only logged and the path is still returned, so the caller cannot
      // tell from the result whether the file exists.
      if (!file.exists()) {
        try {
          file.createNewFile();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
      return path;
    }
  }

  // Copy an InputStream to an OutputStream. Close neither.

  public static void copyStream(final InputStream input, final OutputStream output) throws IOException {
    // Loops until read returns -1, the end-of-stream marker, and writes only the bytes actually
    // read each time.
    final byte[] buffer = new byte[1024];
    int read;
    while ((read = input.read(buffer)) != -1) {
      output.write(buffer, 0, read);
    }
  }

  /**
   * Accepts null. The result of delete is ignored, so a file that cannot be removed stays in place
   * without any signal.
   */
  public static void deleteFile(String videoPreviewPath) {
    if (videoPreviewPath != null) {
      File file = new File(videoPreviewPath);
      if (file.exists()) {
        file.delete();
      }
    }
  }

  /**
   * Deletes each child of cacheDir depth first, then cacheDir itself. It returns false at the
   * first child that fails and leaves the rest in place. It also returns false when cacheDir is
   * missing, because deleting a missing path fails. A plain file at that path is simply deleted.
   */
  public static boolean clearCache() {
    final File dir = new File(cacheDir);
    if (dir.isDirectory()) {
      final String[] children = dir.list();
      if (children != null) {
        for (int i = 0; i < children.length; i++) {
          final boolean success = deleteRecursively(new File(dir, children[i]));
          if (!success) {
            return false;
          }
        }
      }
    }
    return dir.delete();
  }

  /**
   * Returns true only when close completes. A null argument or an IOException gives false, and
   * nothing is thrown.
   */
  public static boolean closeQuietly(Closeable closeable) {
    if (closeable != null) {
      try {
        closeable.close();
        return true;
      } catch (IOException e) {
        return false;
      }
    }
    return false;
  }

  /**
   * Deletes children before their directory, because File.delete fails on a non-empty directory.
   * The first failure returns false and leaves the remaining entries.
   */
  public static boolean deleteRecursively(File fileOrDirectory) {
    if (fileOrDirectory.isDirectory()) {
      final String[] children = fileOrDirectory.list();
      for (int i = 0; i < children.length; i++) {
        final boolean success = deleteRecursively(new File(fileOrDirectory, children[i]));
        if (!success) {
          return false;
        }
      }
    }
    return fileOrDirectory.delete();
  }

  /**
   * Mirrors a file or a whole tree into destFile. Failures do not stop the walk: each child's
   * result is ANDed into success, so one failed file makes the overall result false while the
   * other files still copy. A source that is neither a directory nor a file copies nothing and
   * returns true.
   */
  public static boolean copyRecursively(File sourceFile, File destFile) {
    boolean success = true;
    if (sourceFile.isDirectory()) {
      final File[] children = sourceFile.listFiles();
      destFile.mkdirs(); // make sure destination directory exists
      for (File child : children) {
        success &= copyRecursively(child, new File(destFile, child.getName()));
      }
    } else if (sourceFile.isFile()) {
      InputStream input = null;
      OutputStream output = null;
      try {
        input = new BufferedInputStream(new FileInputStream(sourceFile));
        output = new BufferedOutputStream(new FileOutputStream(destFile));
        byte[] buf = new byte[1024];
        int len;
        while ((len = input.read(buf)) > 0) {
          output.write(buf, 0, len);
        }
      } catch (IOException ioe) {
        success = false;
      } finally {
        // Closing the buffered output flushes its last buffered bytes to the file, which is why
        // the close sits in finally.
        closeQuietly(input);
        closeQuietly(output);
      }
    }
    return success;
  }



  public static String editorCachePath(Context context) {
    return buildFilePath(context.getFilesDir() + File.separator + "editor-cache/", ".mp4");
  }

  /**
   * Uses the same unpadded name as createUniqueFilePath, but without the prefix, suffix, dot check
   * or lock, and it does not create the file. mkdir makes only the final directory, so the parent
   * must already exist. The callers shown pass folders that already end in a slash, and a second
   * slash is appended anyway.
   */
  public static String buildFilePath(String targetDir, String extension) {
    String timestamp = "";
    String time = "";
    String timeMS = "";
    Calendar cal = Calendar.getInstance();
    int hr = cal.get(Calendar.HOUR_OF_DAY);
    int min = cal.get(Calendar.MINUTE);
    int year = cal.get(Calendar.YEAR);
    int month = cal.get(Calendar.MONTH) + 1;
    int day = cal.get(Calendar.DATE);
    int sec = cal.get(Calendar.SECOND);
    int ms = cal.get(Calendar.MILLISECOND);
    year -= 2000;

    File dir = new File(targetDir);
    if (!dir.exists()) dir.mkdir();

    String baseDir = targetDir + "/";

    timestamp += String.valueOf(year);
    timestamp += String.valueOf(month);
    timestamp += String.valueOf(day);
    time += String.valueOf(hr);
    time += String.valueOf(min);
    time += String.valueOf(sec);
    timeMS += String.valueOf(ms);

    timestamp = baseDir + timestamp + time + timeMS + extension;

    try {
      Thread.sleep(1);
    } catch (InterruptedException e) {
      e.printStackTrace();
    }
    return timestamp;
  }

  /**
   * Works like clearCache for any directory but keeps the directory itself. A non-directory
   * argument is left alone and gives true.
   */
  public static boolean deleteChildren(File fileOrDirectory) {
    if (fileOrDirectory.isDirectory()) {
      final String[] children = fileOrDirectory.list();
      for (int i = 0; i < children.length; i++) {
        final boolean success = deleteRecursively(new File(fileOrDirectory, children[i]));
        if (!success) {
          return false;
        }
      }
    }
    return true;
  }

  public static boolean fileExists(String path) {
    if (path == null) return false;
    File file = new File(path);
    if (file.exists()) {
      return true;
    }
    return false;
  }

  /**
   * draftPath, generatedFilePath and editorCachePath only name a path inside their folder; none of
   * them creates the file.
   */
  public static String draftPath(Context context) {
    return buildFilePath(context.getFilesDir() + File.separator + "drafts/", ".mp4");
  }

  public static String generatedFilePath(Context context) {
    return buildFilePath(context.getFilesDir() + File.separator + "remush-generated/", ".mp4");
  }
}
