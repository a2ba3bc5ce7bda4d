/*
 * Copies an asset file into the folder returned by LanSongFileUtil.getPath() and returns the
 * copied file's path, or null if the copy failed. A file that already exists at that path is not
 * copied again, and its path is returned as is.
 */
package app.veldarex.util.helpers;

import android.content.Context;
import android.util.Log;

import com.lansosdk.videoeditor.LanSongFileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/** 将asset中的文件转存到sd卡中*/
public  class  AssetFiles {
	public static String copyAsset(Context context, String assetsFlieName) {
		// A slash is added only when the root path lacks a trailing one; for example, root
		// "/sdcard/x" and asset "a.png" give "/sdcard/x/a.png".
		String savePath = (LanSongFileUtil.getPath()!=null && LanSongFileUtil.getPath().endsWith("/"))?LanSongFileUtil.getPath()+assetsFlieName:LanSongFileUtil.getPath()+"/"+assetsFlieName;

    	String rootPath = LanSongFileUtil.getPath();
        File file = new File(rootPath);
		if(!file.exists())
			file.mkdirs();

        File checkfile=new File(savePath);
    	try {
        if(!checkfile.exists()) {
        	InputStream is = context.getAssets().open(assetsFlieName);
        	FileOutputStream fos;

			fos = new FileOutputStream(new File(savePath));
			byte[] buffer = new byte[7168];
			int count = 0;
			// Copies in chunks of up to 7168 bytes until read returns no more bytes.
			while ((count = is.read(buffer)) > 0) {
				fos.write(buffer, 0, count);
			}
			fos.close();
			is.close();
        	}
        else
        	Log.i("copyFile", "CopyFileFromAssets.copyAssets() is not work. file existe:"+savePath);
	} catch (Exception e) {
		e.printStackTrace();
		// A copy that failed midway is removed, so a later call copies again.
		checkfile.delete();
		return null;
	}
    	return savePath;
	}
}
