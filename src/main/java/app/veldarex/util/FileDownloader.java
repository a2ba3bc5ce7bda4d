/*
 * Holds two independent helpers. download streams a URL's bytes into a file in 8 KB chunks, and
 * getPath turns a Uri into a filesystem path, reading the media DATA column for content Uris. init
 * stores the application context in a static field.
 */
package app.veldarex.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Copies remote files to local storage and resolves content Uris to file paths.
 */
public class FileDownloader {

    /** Writes what the url serves into the file (its folder made when missing); failures are printed and leave what was written. */
    public static void download(URL url, File file) {
        // The result of mkdirs is not checked, so a folder that cannot be made shows up as the
        // IOException thrown by FileOutputStream.
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (InputStream in = url.openStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The file path behind a file or media content Uri. */
    public static String getPath(Context context, Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws IllegalArgumentException when the provider has no
                // DATA column; a null cursor or an empty result falls through to the Uri's own
                // path.
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
        }
        return uri.getPath();
    }

    private static Context appContext;

    /** Keeps the application context for later downloads; called once when the studio opens. */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }
}
