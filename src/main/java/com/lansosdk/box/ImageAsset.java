/*
 * Holds an image file's path and its display size, taking EXIF orientation into account for JPEG
 * files, and decodes the pixels into a bitmap only when asked. The constructor fixes width and
 * height once. getBitmap builds and caches the rotated bitmap, and recycle drops it, after which
 * getBitmap decodes again.
 */
package com.lansosdk.box;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.IOException;

public final class ImageAsset {

	public String path; // path of the image file
	private int rotation = 0;

	private Bitmap bitmap;

	private int imageHeight;
	private int imageWidth;

	private int width;
	private int height;

	public ImageAsset(String bmpPath) throws Exception {

		// A missing file or a zero dimension throws from the constructor, so a built asset always
		// has nonzero width and height.
		if (!FileUtil.fileExist(bmpPath)) {
			String error = "LSOBitmapAsset ERROR. File not exist. file videoPath is :" + bmpPath;
			LSOLog.e(error);
			throw new Exception(error);
		}
		this.path = bmpPath;
		String suffix = null;
		if (bmpPath != null) {
			final int lastdot = bmpPath.lastIndexOf('.');
			if (lastdot >= 0) {
				suffix = bmpPath.substring(lastdot + 1);
			}
		}
		if (suffix == null) {
			suffix = "";
		}
		// The suffix check ignores case, so a.JPG and b.jpeg both take the EXIF path; all other
		// files are measured by LayerShader2.
		if ("jpg".equalsIgnoreCase(suffix) || "JPEG".equalsIgnoreCase(suffix)) {
			ExifInterface exif = null;
			try {
				exif = new ExifInterface(bmpPath);
			} catch (IOException e) {
				e.printStackTrace();
			}

			if (exif != null) {
				// A missing width or length tag gives null here, and Integer.parseInt then throws
				// NumberFormatException out of the constructor.
				imageWidth = Integer.parseInt(exif.getAttribute(ExifInterface.TAG_IMAGE_WIDTH));
				imageHeight = Integer.parseInt(exif.getAttribute(ExifInterface.TAG_IMAGE_LENGTH));
				int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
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
				default:
					break;
				}

			}
			// Quarter turns swap the reported size: a 4000x3000 image tagged ROTATE_90 reports
			// width 3000 and height 4000.
			if (rotation == 90 || rotation == 270) {
				width = imageHeight;
				height = imageWidth;
			} else {
				width = imageWidth;
				height = imageHeight;
			}
		} else {
			width = LayerShader2.getImageWidth(bmpPath);
			height = LayerShader2.getImageHeight(bmpPath);
		}
		if (width == 0 || height == 0) {
			String error = "LSOBitmapAsset ERROR.width or height is zero";
			LSOLog.e(error);
			throw new Exception(error);
		}
	}

	public final int getWidth() {
		return width;
	}

	public final int getHeight() {
		return height;
	}

	public final Bitmap getBitmap() {
		synchronized (this) {
			if (bitmap == null || bitmap.isRecycled()) {
				if (path != null) {
					bitmap = BitmapFactory.decodeFile(path);
					// Rotates the decoded pixels by the same EXIF angle so the bitmap matches
					// getWidth and getHeight; the unrotated copy is recycled.
					if (rotation != 0) {
						Matrix matrix = new Matrix();
						matrix.postRotate(rotation);
						Bitmap tempBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix,
								true);
						bitmap.recycle();
						bitmap = tempBitmap;
					}
				}
			}
			return bitmap;
		}
	}

	public final void recycle() {
		synchronized (this) {
			if (bitmap != null && !bitmap.isRecycled()) {
				bitmap.recycle();
				bitmap = null;
			}
		}
	}

}
