/*
 * Reads an image file's display size at construction and decodes it lazily into a cached, upright
 * Bitmap. JPEG files get their size and rotation from EXIF; other files get their size from
 * LayerShader2 and no rotation. getBitmap applies the rotation and reuses the result until it is
 * recycled.
 */
package com.lansosdk.box;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.IOException;

public final class ImageSource {
	private String filePath;
	private int imageWidth, imageHeight;
    private int exifWidth, exifHeight;  //如果有旋转角度. 这个是指原始文件的width和height
    private int rotationDegrees=0;

	private Bitmap cachedBitmap;

	public ImageSource(String path) {
		this.filePath = path;
		String ext = "";

		int at = 0;
		// The extension is everything after the last dot; a null path, or one without a dot,
		// leaves it empty and takes the non-JPEG branch.
		if (filePath != null && (at = filePath.lastIndexOf('.')) >= 0) {
			ext = filePath.substring(at + 1);
		}
		if ("jpg".equalsIgnoreCase(ext) || "JPEG".equalsIgnoreCase(ext)) {
            ExifInterface exif=null;
            try {
                exif = new ExifInterface(filePath);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // If the EXIF reader cannot open the file, the size stays 0x0 and the rotation stays
            // 0.
            if(exif!=null)
            {
                // A width or length tag that is absent leaves that side at 0.
                exifWidth=exif.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 0);
                exifHeight=exif.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 0);

                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
                // Only the three pure rotations are handled; flipped, transposed or undefined
                // orientations leave rotationDegrees at 0.
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        rotationDegrees = 90;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        rotationDegrees = 180;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        rotationDegrees = 270;
                        break;
                }
            }
            // Quarter turns swap the sides so the size matches the rotated bitmap: a 4000x3000
            // EXIF size with ROTATE_90 reports 3000x4000.
            if(rotationDegrees==90 || rotationDegrees==270)
            {
                imageWidth=exifHeight;
                imageHeight=exifWidth;
            }
            else
            {
                imageWidth=exifWidth;
                imageHeight=exifHeight;
            }
		} else {
			imageWidth = LayerShader2.getImageWidth(filePath);
			imageHeight = LayerShader2.getImageHeight(filePath);
		}
	}

    /**
     * 返回生成的Bitmap,调整了旋转的角度
     */
	public Bitmap getBitmap() {
		synchronized (this) {
			// The file is decoded again if the cached bitmap has since been recycled; synchronized
			// keeps two callers from decoding at once.
			if (cachedBitmap == null || cachedBitmap.isRecycled()) {
				
				Bitmap bmp=null;
				if (filePath != null) {
					bmp=BitmapFactory.decodeFile(filePath);
				}
                // The rotated copy replaces the decoded bitmap, which is recycled right away to
                // free its memory.
                if(rotationDegrees!=0){
                    Matrix m = new Matrix();
                    m.postRotate(rotationDegrees);
                    Bitmap temp=Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), m, true);
                    bmp.recycle();
                    bmp=temp;
                }
				cachedBitmap = bmp;
			}
			return cachedBitmap;
		}
	}

}
