/*
 * Unpacks a zip archive into a destination directory on an AsyncTask, following the same steps as
 * Extractor but with no Activity or progress dialog. start waits on get() and returns the
 * destination when every entry was written, or null on any failure. onPreExecute creates the
 * destination first. doInBackground then checks each entry name against it, makes parent folders
 * and copies the bytes through a 2048-byte buffer.
 */
package com.ixlatia.util;

import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ExtractorUtil {

    final String tag = "Extractor";
    public File destination;
    final int buffer_size = 12*1024;


    public ExtractorUtil(File destination){
        this.destination = destination;
    }

    /**
     * Blocks the calling thread until the task finishes; an interrupt or an exception from the
     * task is printed and turned into null.
     */
    public File start(File file){
        try {
            return new ExtractTask().execute(file, destination).get();
        }
        catch (ExecutionException e) {
            e.printStackTrace();
        }
        catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    public class ExtractTask extends AsyncTask<File, Integer, File> {
        private int BUFFER_SIZE = 10*1024;

        @Override
        protected File doInBackground(File... files) {
            File source = files[0];
            try {

                FileInputStream fis = new FileInputStream(source);
                ZipInputStream zis = new ZipInputStream(fis);
                ZipEntry entry;
                // Entries are processed in archive order, and a name that resolves outside
                // destination throws inside the loop. Extraction stops there, and the files
                // written before it are kept.
                while ((entry = zis.getNextEntry()) != null) {
                    Log.d("Unzip", "Unzipping " + entry.getName() + " at " + destination);
                    checkEntryName(entry.getName());

                    if(entry.isDirectory()){
                        hanldeDirectory(entry.getName());
                    }else{
                        int size;
                        byte[] buffer = new byte[2048];
                        FileOutputStream fileOutputStream = null;
                        BufferedOutputStream  bufferOut = null;

                        // For "a/b/c.txt" the folder "a/b" is created before writing, since a zip
                        // need not contain separate directory entries.
                        if (entry.getName().contains("/")) {
                            File subdir = new File(destination.getAbsolutePath() + "/" + entry.getName()
                                    .substring(0, entry.getName().lastIndexOf("/")));
                            System.out.println("Extracting file to :" + subdir.toString());
                            if (!subdir.exists()) {
                                subdir.mkdirs();
                            }
                        }

                        fileOutputStream  = new FileOutputStream(destination.getAbsolutePath() + "/" + entry.getName());
                        bufferOut = new BufferedOutputStream(fileOutputStream);
                        while ((size = zis.read(buffer)) != -1) {
                            bufferOut.write(buffer,0,size);
                        }

                        zis.closeEntry();

                        bufferOut.close();
                        fileOutputStream.close();
                    }
                }

                zis.close();
                Log.d("Unzip", "Unzipping complete. path :  " + destination);

            } catch (Exception e) {
                Log.d("Unzip", "Unzipping failed");
                e.printStackTrace();
                return null;
            }
            return destination;

        }

        /**
         * Directory entries become folders under destination; mkdirs also makes any missing
         * parents, and a folder that already exists is left alone.
         */
        public void hanldeDirectory(String name){
            File dir = new File(destination.getAbsolutePath(), name);
            if (!dir.isDirectory())
                dir.mkdirs();
        }

        private void checkEntryName(String name) throws IOException {
            String base = destination.getCanonicalPath();
            // Comparing canonical forms resolves ".." and links. Destination /d with entry
            // "x/../../y" gives /y, which is neither /d nor under /d/, so an IOException ends the
            // run. The trailing separator keeps /d2 from passing as a child of /d.
            String target = new File(destination.getAbsolutePath() + "/" + name).getCanonicalPath();
            if (!target.equals(base) && !target.startsWith(base + File.separator)) {
                throw new IOException("Entry is outside of the destination: " + name);
            }
        }

        @Override
        protected void onPostExecute(File s) {
        }

        @Override
        protected void onPreExecute() {
            // Creating the destination here, before doInBackground, means top-level entries
            // without a slash still have a folder to be written into.
            if(!destination.exists()){
                destination.mkdirs();
            }
            super.onPreExecute();
        }

        protected void onProgressUpdate(int[] values) {
        }
    }
}
