/*
 * Rescales an image to 512 pixels wide and writes it as a full-quality JPEG to dst. It returns dst
 * on success and the original path on any error.
 */
package com.ixlatia.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;

public class ImageResizer {
	public static String compressImage(String path, String dst) {
		try {
			Bitmap sourceBitmap = BitmapFactory.decodeFile(path);
			int targetWidth = 512; 
			// Height keeps the aspect ratio, so 2048x1536 becomes 512x384; smaller images are
			// enlarged the same way.
			int targetHeight = (int)(sourceBitmap.getHeight() * ((double)targetWidth / (double)sourceBitmap.getWidth()));
			sourceBitmap = Bitmap.createScaledBitmap(sourceBitmap, targetWidth, targetHeight, true);
			
			File targetFile = new File(dst);
			
			if(targetFile.exists()) {
				targetFile.delete();
			}
			
			FileOutputStream stream = new FileOutputStream(targetFile);
			
			Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
	
			sourceBitmap.compress(format, 100, stream);
			stream.flush();
			stream.close();
			return dst;
		} catch(Exception e) {
			e.printStackTrace();
		}
		return path;
	}
}
