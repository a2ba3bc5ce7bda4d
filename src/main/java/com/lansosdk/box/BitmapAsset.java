/*
 * Holds an image's reported size and supplies its Bitmap on demand. Built from a Bitmap, it checks
 * the pixel limit and keeps that object. Built from a jpg/jpeg path, it reads size and rotation
 * from EXIF and swaps width and height for 90/270; over 1920*1440 pixels, it starts a
 * ScaledBitmapLoader whose callback fills the bitmap field. Other formats are sized through
 * LayerShader2. getBitmap waits for that load or decodes the file and rotates it, and
 * recycleBitmap frees the bitmap only when the Bitmap constructor asked for recycling.
 */
package com.lansosdk.box;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.IOException;

/**
 * 位图资源对象, 可由Bitmap或本地图片文件创建, 配合{@link BitmapLayer}使用.
 */
public final class BitmapAsset extends LSOObject {
    private int width;
    private int height;
    private int exifWidth;
    private int exifHeight;
    /**
     * Degrees taken from the EXIF orientation; flipped, transposed or undefined orientations leave
     * it at 0.
     */
    private int rotation = 0;

    // 也由异步加载的回调设置
    Bitmap bitmap;
    private boolean recycleOnRelease = false;
    /**
     * Non-null only for an oversized jpg whose scaled load was started by the path constructor.
     */
    private ScaledBitmapLoader mDecoder = null;

    private String path;

    /**
     *构造方法, 输入一个本地的Bitmap对象, 输出一个{@link com.lansosdk.box.BitmapAsset}
     * @param aBitmap 输入要传入的bitmap, 可以是本地图片通过BitmapFactory解析的bitmap,也可以是canvas生成的. 最大像素点不能超过1920*1440,否则抛出异常
     * @param recycleBitmap 是否需要在加载到纹理之后回收该张bitmap
     *
     */
    public BitmapAsset(Bitmap aBitmap, boolean recycleBitmap) throws Exception {
        if (aBitmap == null || aBitmap.isRecycled()) {
            throw new Exception("LSOBitmapAsset ERROR. input bmp error :");
        }
        // The limit is inclusive: 1920x1440 (2,764,800 pixels) is accepted, while 1921x1440
        // throws.
        if ((aBitmap.getWidth()*aBitmap.getHeight())>(1920*1440)){
            throw new Exception("LSOBitmapAsset ERROR. input bmp Consume memory, please use String Path :");
        }

        recycleOnRelease = recycleBitmap;
        path = null;
        bitmap = aBitmap;

        width = bitmap.getWidth();
        height = bitmap.getHeight();
    }

    /**
     * @param aPath 本地图片路径; jpg按EXIF旋转, 像素超过1920*1440时异步缩小加载.
     * @throws Exception 文件不存在或宽高为0时
     */
    public BitmapAsset(String aPath) throws Exception {
        if (!FileUtil.fileExist(aPath)) {
            LSOLog.e("LSOBitmapAsset ERROR. File not exist. file videoPath is :" + aPath);
            throw new Exception("LSOBitmapAsset ERROR. File not exist. file videoPath is :" + aPath);
        }

        path = aPath;
        // 判定类型, 如果是jpg判断是否有外显信息.

        String ext = MediaUtils.getFileExtension(path);

        if ("jpg".equalsIgnoreCase(ext) || "JPEG".equalsIgnoreCase(ext)) {


            ExifInterface exif = null;
            try {
                exif = new ExifInterface(aPath);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (exif != null) {
                exifWidth = exif.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 0);
                exifHeight = exif.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 0);
                // When EXIF lacks dimensions, only the bounds are decoded; failure values below
                // zero are clamped to 0, so the zero check at the end throws.
                if (exifWidth == 0 || exifHeight == 0) {
                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    opts.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(aPath, opts);
                    exifWidth = Math.max(opts.outWidth, 0);
                    exifHeight = Math.max(opts.outHeight, 0);
                }

                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);

                switch (orientation) {
                    case ExifInterface.ORIENTATION_NORMAL:
                        rotation = 0;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        rotation = 90;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        rotation = 180;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        rotation = 270;
                        break;
                }
            }
            // For example, a 4000x3000 EXIF size with ROTATE_90 reports width 3000 and height
            // 4000.
            if (rotation == 90 || rotation == 270) {
                width = exifHeight;
                height = exifWidth;
            } else {
                width = exifWidth;
                height = exifHeight;
            }

            // The target size comes from computeFitSizeOrSame, bounded by 1440 by 1920, or by 1920
            // by 1440 when the image is wider than tall.
            if (width * height > (1920 * 1440)) {
                FloatSize cutSize = MediaUtils.computeFitSizeOrSame(width, height, 1440, 1920);
                if (width > height) {
                    cutSize = MediaUtils.computeFitSizeOrSame(width, height, 1920, 1440);
                }
                // The loader is given 360 minus the rotation, e.g. 270 for a 90-degree image and
                // 360 for an unrotated one.
                mDecoder = new ScaledBitmapLoader(path, 360 - rotation, (int) cutSize.x, (int) cutSize.y);

                // From here on, getWidth and getHeight report the scaled size, not the file's
                // size.
                width = (int) cutSize.x;
                height = (int) cutSize.y;

                mDecoder.setCallback(new BitmapAssetCallback(this));
                mDecoder.start();// 开始异步加载图片.
            }
        } else {
            // Non-jpg files get no rotation and no scaled loader.
            width = LayerShader2.getImageWidth(aPath);
            height = LayerShader2.getImageHeight(aPath);
        }
        // Applies to both branches; a jpg whose EXIF cannot be opened keeps widths of 0 and lands
        // here.
        if (width == 0 || height == 0) {
            LSOLog.e("LSOBitmapAsset ERROR.width or height is zero");
            throw new Exception("LSOBitmapAsset ERROR.width or height is zero");
        }
    }

    /**
     * Return the width of this asset.
     *
     * @return The width of this asset.
     */
    public final int getWidth() {
        return width;
    }

    /**
     * Return the height of this asset.
     *
     * @return The height of this asset.
     */
    public final int getHeight() {
        return height;
    }


    public final Bitmap getBitmap() {
        // Synchronized on the asset, so concurrent callers decode the file at most once per
        // unload.
        synchronized (this) {
            if (bitmap == null || bitmap.isRecycled()) {
                if (mDecoder != null) {
                    // Blocks until the asynchronous scaled load finishes; if it produced a bitmap,
                    // that one is returned without decoding the file.
                    mDecoder.waitForLoad();
                    if (bitmap != null) {
                        return bitmap;
                    }
                }
                if (path != null) {
                    // Only logs; the file is still decoded at full size below.
                    if (width * height > (1920 * 1440)) {
                        LSOLog.e("Bitmap asset get bitmap error. too bigger....");
                    }

                    bitmap = BitmapFactory.decodeFile(path);

                    if (rotation != 0) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(rotation);
                        Bitmap newDraw = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                        // The unrotated decode is recycled once the rotated copy exists, so only
                        // the copy is kept.
                        bitmap.recycle();
                        bitmap = newDraw;
                    }
                }
            }
            return bitmap;
        }
    }


    public final void recycleBitmap() {
        synchronized (this) {
            // Assets built from a path or with recycleBitmap false keep their bitmap, so
            // unloadBitmap does nothing for them.
            if (recycleOnRelease && bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
                bitmap = null;
            }
        }
    }


    public final void unloadBitmap() {
        recycleBitmap();
    }

    @Override
    public final void release() {

    }
}
