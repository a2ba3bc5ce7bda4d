/*
 * A ContentProvider whose query ignores the uri, projection, selection and sort order. It returns
 * a new MatrixCursor built from the static columns and row that a test sets. The write methods
 * change nothing: insert returns null, and delete and update report zero rows.
 */
package sdk.start;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

/** The device's media store as a test fills it: every query answers one row of {@link #columns}. */
public class DeviceMediaStore extends ContentProvider {
    /**
     * Static, so a test can set it without a handle on the provider instance. It must be set
     * before the first query.
     */
    static String[] columns;
    /**
     * Must have as many values as columns has names, otherwise MatrixCursor.addRow throws an
     * IllegalArgumentException.
     */
    static Object[] row;
    @Override public boolean onCreate() { return true; }
    @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
        MatrixCursor cursor = new MatrixCursor(columns);
        cursor.addRow(row);
        return cursor;
    }
    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues v) { return null; }
    @Override public int delete(Uri uri, String s, String[] a) { return 0; }
    @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
}
