/*
 * Holds app-wide lists of image, video and selected media items in static fields, and fills them
 * from the MediaStore content provider. getInstance must run first, because it stores the
 * ContentResolver that the query and thumbnail methods use. The static deselect, clear and
 * selection helpers work on the lists directly. The query methods build fresh lists, keeping only
 * rows whose file still exists, and callers pass them to setImageItems or setVideoItems to replace
 * the shared contents. release sets every static field to null, and the next getInstance rebuilds
 * the lists through the constructor's null checks.
 */
package sdk.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.provider.MediaStore.Audio;
import android.provider.MediaStore.Images;
import android.provider.MediaStore.Video;

import sdk.model.MediaItem;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaLibrary {

    /**
     * These lists are static, so every caller and every instance shares them. No method
     * synchronizes on them.
     */
    private static List<MediaItem> imageItems = new ArrayList<>();
    private static List<MediaItem> videoItems = new ArrayList<>();
    private static List<MediaItem> selectedItems = new ArrayList<>();

    /**
     * lock guards only the first creation in getInstance.
     */
    private static Object lock = new Object();
    private static MediaLibrary instance;
    private static ContentResolver contentResolver;
    private static Context appContext;

    /**
     * The null checks matter after release, which sets the lists to null. A later getInstance
     * recreates them here.
     */
    private MediaLibrary() {
        if (videoItems == null) {
            videoItems = new ArrayList<>();
        }
        if (imageItems == null) {
            imageItems = new ArrayList<>();
        }
        if (selectedItems == null) {
            selectedItems = new ArrayList<>();
        }
    }

    /**
     * Double-checked creation. The context from the first call is kept for the resolver and
     * appContext, and the contexts passed in later calls are ignored.
     */
    public static MediaLibrary getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new MediaLibrary();
                    appContext = context;
                    contentResolver = context.getContentResolver();
                }
            }
        }
        return instance;
    }

    /**
     * Marks the matching item invisible and returns its index, or -1. It returns -1 early only
     * when both lists are empty.
     */
    public static int deselectItem(MediaItem item) {
        if ((imageItems == null || imageItems.size() == 0)
                && (videoItems == null || videoItems.size() == 0)) return -1;
        int index = -1;
        // item and its description must not be null. A description other than "video" or "image"
        // leaves both lists untouched, and index stays -1. indexOf finds the item using
        // MediaItem.equals.
        if (item.description.equalsIgnoreCase("video")) {
            index = videoItems.indexOf(item);
            if (index != -1 && index < videoItems.size()) {
                videoItems.get(index).visible = false;
            } else return -1;
        } else if (item.description.equalsIgnoreCase("image")) {
            index = imageItems.indexOf(item);
            if (index != -1 && index < imageItems.size()) {
                imageItems.get(index).visible = false;
            }else return -1;
        }
        return index;
    }

    /**
     * Matches by title, ignoring case, and hides only the first match. As in deselectItem, it
     * returns false early only when both lists are empty.
     */
    public static boolean deselectPath(String path) {
        if ((imageItems == null || imageItems.size() == 0)
                && (videoItems == null || videoItems.size() == 0)) return false;
        int index = 0;
        // Images are matched against title, which queryImages fills with the full file path. Any
        // other path searches videoItems, whose titles from queryVideos are display names, so a
        // full video path finds no match there.
        if (isImageFile(path)) {
            for (int i = 0; i < imageItems.size(); i++) {
                if (imageItems.get(i).title.equalsIgnoreCase(path)) {
                    index = i;
                    imageItems.get(index).visible = false;
                    return true;
                }
            }
        } else {
            for (int i = 0; i < videoItems.size(); i++) {
                if (videoItems.get(i).title.equalsIgnoreCase(path)) {
                    index = i;
                    videoItems.get(index).visible = false;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the text after the last dot, or "" for null or when there is no dot. Example:
     * "b.photo.JPG" gives "JPG". A dot only in a folder name, as in "dir.v2/file", gives
     * "v2/file".
     */
    private static String getExtension(String filename) {
        if (filename == null) {
            return "";
        }

        int dotPos = filename.lastIndexOf('.');
        if (dotPos > -1) {
            return filename.substring(dotPos + 1);
        } else {
            return "";
        }
    }

    public static boolean fileExists(String filePath) {
        return (new File(filePath)).exists();
    }

    public static boolean isImageFile(String filePath) {
        String suffix = getExtension(filePath);
        // The comparison ignores case, so "jpeg", "PNG" and "webp" all match. gif is not included.
        return "jpg".equalsIgnoreCase(suffix)
                || "JPEG".equalsIgnoreCase(suffix)
                || "png".equalsIgnoreCase(suffix)
                || "WebP".equalsIgnoreCase(suffix);
    }

    /**
     * Hides every item and empties the selected list. After release the lists are null, so this
     * must not be called until getInstance runs again.
     */
    public static void clearAllSelections() {
        for (int i = 0; i < imageItems.size(); i++) {
            if (imageItems.get(i).visible) imageItems.get(i).visible = false;
        }
        for (int i = 0; i < videoItems.size(); i++) {
            if (videoItems.get(i).visible) videoItems.get(i).visible = false;
        }

        selectedItems.clear();
    }

    /**
     * Returns the shared list itself, so changes a caller makes to it affect every user.
     */
    public static List<MediaItem> getSelectedItems() {
        return selectedItems;
    }


    /**
     * ---------------------------Video----------------------------------。
     */
    /**
     * 获取视频缩略图
     */
    public Bitmap getVideoThumbnail(long videoId) {
        Bitmap bitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = false;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // MICRO_KIND requests the smallest thumbnail kind. The options ask for ARGB_8888 without
        // dithering.
        bitmap = MediaStore.Video.Thumbnails.getThumbnail(contentResolver, videoId, MediaStore.Video.Thumbnails.MICRO_KIND, options);
        return bitmap;
    }

    /**
     * 获取视频列表。
     */
    public List<MediaItem> queryVideos() {
        List<MediaItem> items = new ArrayList<>();
        Cursor cursor = null;
        try {
            // Reads all columns, sorted by title. A null cursor or any exception ends the loop
            // inside the catch, and the items built so far are returned.
            cursor = contentResolver.query(Video.Media.EXTERNAL_CONTENT_URI,
                null, null, null, Video.Media.TITLE);
            while (cursor.moveToNext()) {
                String path = cursor.getString(cursor.getColumnIndexOrThrow(Video.Media.DATA));
                // Rows whose file is no longer on disk are skipped.
                if(!fileExists(path))continue;
                int id = cursor.getInt(cursor.getColumnIndexOrThrow(Video.Media._ID));
                String title = cursor.getString(cursor.getColumnIndexOrThrow(Video.Media.DISPLAY_NAME));
                String resolution = cursor.getString(cursor.getColumnIndexOrThrow(Video.Media.RESOLUTION));
                long fileSize = cursor.getLong(cursor.getColumnIndexOrThrow(Video.Media.SIZE));
                long duration = cursor.getLong(cursor.getColumnIndexOrThrow(Video.Media.DURATION));
                // MediaStore stores DATE_MODIFIED in seconds since the epoch.
                long dateModified = cursor.getLong(cursor.getColumnIndexOrThrow(Video.Media.DATE_MODIFIED));
                // A thumbnail is fetched for each row on the calling thread, so the time this
                // takes grows with the number of videos.
                Bitmap thumb = getVideoThumbnail(id);
                MediaItem entity = new MediaItem(path, title, resolution, fileSize, dateModified, duration);
                entity.cover = thumb;
                entity.description = "video";
                items.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return items;
    }

    /**
     * ---------------------------Image----------------------------------。
     */
    public Bitmap decodeBitmap(byte[] data) {
        // BitmapFactory returns null when the bytes cannot be decoded. A null array throws on
        // data.length.
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        return bitmap;
    }

    /**
     * 获取图片列表。
     */
    public List<MediaItem> queryImages() {
        List<MediaItem> items = new ArrayList<MediaItem>();
        Cursor cursor = null;
        try {
            // Requests only DATA and DATE_MODIFIED for images larger than 5120 bytes, newest
            // first.
            cursor = contentResolver
                .query(Images.Media.EXTERNAL_CONTENT_URI,
                    new String[] { Images.Media.DATA, Images.Media.DATE_MODIFIED },
                    Images.Media.SIZE+">"+"5120", null, Images.Media.DATE_MODIFIED + " desc");

            if (cursor != null) {
                while (cursor.moveToNext()) {
                    MediaItem item = new MediaItem();
                    // The file path goes into title, not path. deselectPath and isImageFile rely
                    // on this.
                    item.title = cursor.getString(cursor
                        .getColumnIndex(Images.Media.DATA));

                    item.description = "image";
                    if (!fileExists(item.title)) continue;

                    // Paths ending in "gif" are dropped. The check is case-sensitive, so ".GIF"
                    // files are kept.
                    if (!item.title.endsWith("gif")) {
                        items.add(item);
                    }
                }

                // The cursor is closed here after the loop, and in the catch block if an exception
                // occurs.
                if (!cursor.isClosed()) {
                    cursor.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (cursor != null) {
                cursor.close();
            }
        }
        return items;
    }

    public void setImageItems(List<MediaItem> list) {
        // Copies the elements into the shared list, so later changes to the caller's list do not
        // show. Passing getImageItems() back in clears it first and then adds nothing, leaving it
        // empty. A null list throws in addAll.
        if (imageItems.size() > 0) {
            imageItems.clear();
        }
        imageItems.addAll(list);
    }

    public byte[] bitmapToPngBytes(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG ignores the quality value, so the bytes are lossless.
        image.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * ---------------------------Audio----------------------------------。
     */

    /**
     * 获取音频数据列表。
     */
    public List<MediaItem> queryAudio() {
        List<MediaItem> items = new ArrayList<MediaItem>();
        Cursor cursor = null;
        try {
            // Sorted by TITLE_KEY. A null cursor or any exception ends the loop, and the items
            // read so far are returned.
            cursor = contentResolver
                .query(Audio.Media.EXTERNAL_CONTENT_URI, null,
                    null, null, Audio.Media.TITLE_KEY);

            while (cursor.moveToNext()) {
                MediaItem item = new MediaItem();
                // In audio items, title holds the file path and path holds the display name.
                item.title = cursor.getString(cursor
                    .getColumnIndexOrThrow(Audio.Media.DATA));
                if (!fileExists(item.title)) continue;
                item.path = cursor.getString(cursor
                    .getColumnIndexOrThrow(Audio.Media.DISPLAY_NAME));
                // DURATION is read as an int in milliseconds.
                item.duration = cursor.getInt(cursor
                    .getColumnIndexOrThrow(Audio.Media.DURATION));
                item.description = "audio";

                items.add(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return items;
    }

    /**
     * Unlike the other setters, this one keeps the caller's list object itself. It first clears
     * the old list, unless the same list is passed back in.
     */
    public void setSelectedItems(List<MediaItem> list) {
        // Because the old list is cleared, a caller still holding it from getSelectedItems sees it
        // emptied.
        if (selectedItems != list && selectedItems.size() > 0) {
            selectedItems.clear();
        }
        selectedItems = list;
    }

    public List<MediaItem> getImageItems() {
        return imageItems;
    }

    public void setVideoItems(List<MediaItem> list) {
        // Works like setImageItems: the elements are copied, and passing getVideoItems() back in
        // leaves the list empty.
        if (videoItems.size() > 0) {
            videoItems.clear();
        }
        videoItems.addAll(list);
    }

    public List<MediaItem> getVideoItems() {
        return videoItems;
    }

    /**
     * After this runs, clearAllSelections and the setters throw until getInstance runs again.
     * deselectItem and deselectPath still return early, because they check the lists for null.
     */
    public void release() {
        if (imageItems != null) {
            imageItems.clear();
            imageItems = null;
        }
        if (videoItems != null) {
            videoItems.clear();
            videoItems = null;
        }
        if (selectedItems != null) {
            selectedItems.clear();
            selectedItems = null;
        }
        if (contentResolver != null) {
            contentResolver = null;
        }
        if (instance != null) {
            instance = null;
        }
        if (appContext != null) {
            appContext = null;
        }
    }
}
