/*
 * Copies a raw resource into a file at targetPath in 1 KB chunks. Any error is printed instead of
 * thrown, so the caller cannot tell whether the copy completed.
 */
package com.ixlatia.util;

import android.content.Context;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils{

	public  static final void copyFileFromRawToOthers(final Context context, final int id, final String targetPath) {
	    InputStream in = context.getResources().openRawResource(id);
	    FileOutputStream out = null;

	    try
	    {
	        out = new FileOutputStream(targetPath);
	        byte[] buff = new byte[1024];
	        int read = 0;

	        while ((read = in.read(buff)) > 0)
	        {
	            out.write(buff, 0, read);
	        }
	    }
	    catch (Exception e){
	        e.printStackTrace();
	    }
	    finally
	    {
	        // out stays null when the FileOutputStream could not be opened, so each stream is
	        // closed only if it was created.
	        try {
                if (in != null)
                    in.close();
                if (out != null)
                    out.close();
            }
            catch (IOException ioi){
                ioi.printStackTrace();
            }
	    }
	}
}
