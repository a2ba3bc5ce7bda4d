/*
 * Writes files and directory trees into a ZipOutputStream, with zipFile(List) as the entry point.
 * zipDirectory walks each directory recursively, using the directory's own name as the entry
 * prefix, and each plain file is stored at the archive root. The stream is then closed.
 */
package com.ixlatia.util;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipUtils{
	
	private static final int BUFFER_SIZE = 4096;

	/** 
     * Writes the contents of the directory, recursively, to the zip stream under the given entry prefix
     */  
	public static void zipDirectory(File directory, String zipDirectoryName , ZipOutputStream zos) throws FileNotFoundException , IOException{  
	    byte[] buffer = new byte[BUFFER_SIZE];
	    int read = 0;
	  
	    // Entry names join the prefix and child names, so a folder "m" holding a.bin and sub/b.bin
	    // yields "m/a.bin" and "m/sub/b.bin". Empty folders add no entries.
	    for (File file : directory.listFiles()) {  
	        if (!file.isDirectory()) {  
	            zos.putNextEntry(new ZipEntry(zipDirectoryName + "/" + file.getName()));  
	  
	            BufferedInputStream bis = new BufferedInputStream(new FileInputStream(file));
	  
	            try {
	                while ((read = bis.read(buffer)) != -1) {
	                    zos.write(buffer, 0, read);  
	                }  
	            } finally {
	                bis.close();
	            }
	  
	            zos.closeEntry();  
	        } else {
	            zipDirectory(file, zipDirectoryName + "/" + file.getName() , zos);
	        }
	    }  
	  
	}  
  
	private static void zipFile(File file, ZipOutputStream zos) throws FileNotFoundException , IOException {  
	    // Only the file's own name is kept, so two top-level files with the same name make
	    // putNextEntry throw a ZipException for a duplicate entry.
	    zos.putNextEntry(new ZipEntry(file.getName()));  
	  
	    BufferedInputStream bis = new BufferedInputStream(new FileInputStream(file));
	    byte[] buffer = new byte[BUFFER_SIZE];
	    int read = 0;
	  
	    try {
	        while ((read = bis.read(buffer)) != -1) {
	            zos.write(buffer, 0, read);  
	        }  
	    } finally {
	        bis.close();
	    }
	  
	    zos.closeEntry();
	}
	  
	public static void zipFile(List<File> fileOrDirectories, ZipOutputStream zos) throws FileNotFoundException , IOException { 
		for(File fod : fileOrDirectories){
			if(fod.isDirectory()){
				zipDirectory(fod, fod.getName() , zos);
			}else{
				zipFile(fod, zos);
			}
		}
		// The stream is closed here, so callers cannot add more entries afterwards.
		zos.flush();
	    zos.close();
	}
}
