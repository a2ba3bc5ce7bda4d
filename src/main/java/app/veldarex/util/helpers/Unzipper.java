/*
 * Extracts a zip archive into the directory given at construction. It runs an AsyncTask and has
 * unzip() block until the task finishes, returning that directory on success or null on any
 * failure. An optional public progress dialog is shown before the work starts and dismissed when
 * it ends. Entries whose resolved path falls outside the directory are skipped, and parent folders
 * are created before each file is written.
 */
package app.veldarex.util.helpers;

import android.app.ProgressDialog;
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

public class Unzipper {
    public File directory;

    public ProgressDialog progressDialog;
    public Unzipper(File file)
    {
        directory = file;
    }

    /**
     * Both files are passed to the task, but doInBackground reads only args[0] and writes into the
     * outer directory field. get() blocks the calling thread until extraction ends, and an
     * interruption or execution failure is printed and returns null.
     */
    public File unzip(File source)
    {
        File path = null;
        try
        {
            path = new UnzipTask().execute(source, directory).get();
        }
        catch (ExecutionException e)
        {
            e.printStackTrace();
        }
        catch (InterruptedException e)
        {
            e.printStackTrace();
        }
        return path;
    }

    public class UnzipTask extends AsyncTask<File, Integer, File> {

        @Override
        protected File doInBackground(File... args) {
            File fileToUnZip = args[0];
            try {
                FileInputStream fileInputStream = new FileInputStream(fileToUnZip);
                ZipInputStream zipInputStream = new ZipInputStream(fileInputStream);
                ZipEntry zipEntry = null;

                // Entries are read one after another from a single stream; getNextEntry places the
                // stream at the start of the next entry's data.
                while ((zipEntry = zipInputStream.getNextEntry()) != null) {

                    Log.d("Unzip", "Unzipping " + zipEntry.getName() + " at " + directory );

                    // 跳过会解压到目标目录之外的条目
                    if (!isInsideDirectory(zipEntry.getName())) {
                        continue;
                    }

                    if (zipEntry.isDirectory()) {
                        createDirectory(zipEntry.getName());
                    } else {
                        // 先创建条目所在的目录
                        if (zipEntry.getName().contains("/")) {
                            // The parent path is the part of the entry name before its last slash;
                            // for example, entry "a/b/c.png" gives directory + "/a/b".
                            String path = directory.getAbsolutePath() + "/"
                                    + zipEntry.getName().substring(0, zipEntry.getName().lastIndexOf("/"));
                            File file = new File(path);
                            System.out.println("Extracting file to :" + file.toString());
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                        }

                        FileOutputStream fileOutputStream = new FileOutputStream(directory.getAbsolutePath() + "/"
                                + zipEntry.getName());
                        BufferedOutputStream bufferOut = new BufferedOutputStream(fileOutputStream);
                        byte[] bytes = new byte[1024];
                        int read = 0;
                        // Reads until -1, which marks the end of the current entry rather than the
                        // end of the whole archive.
                        while ((read = zipInputStream.read(bytes)) != -1) {
                            bufferOut.write(bytes, 0, read);
                        }
                        zipInputStream.closeEntry();
                        bufferOut.close();
                        fileOutputStream.close();
                    }

                }
                zipInputStream.close();
                Log.d("Unzip", "Unzipping complete. path :  " + directory);
            } catch (Exception e) {
                Log.d("Unzip", "Unzipping failed");
                e.printStackTrace();
                return null;
            }
            return  directory;
        }

        /**
         * Canonical paths resolve ".." segments and symbolic links before comparing. For example,
         * with root /data/x, entry "../y" resolves to /data/y and is rejected. Adding the
         * separator keeps a sibling folder such as /data/xy from counting as inside /data/x.
         */
        private boolean isInsideDirectory(String entryName) throws IOException {
            String root = directory.getCanonicalPath();
            String target = new File(directory, entryName).getCanonicalPath();
            return target.equals(root) || target.startsWith(root + File.separator);
        }

        @Override
        protected void onPostExecute(File result) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }

        /**
         * mkdirs also creates any missing parent folders, so nested directory entries work even
         * when they arrive before their parents.
         */
        public void createDirectory(String dir) {
            File newDir = new File(directory.getAbsolutePath() + "/" + dir);

            if (!newDir.isDirectory()) {
                newDir.mkdirs();
            }

        }
        /**
         * Runs before doInBackground, so the target root exists before any entry is written into
         * it.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!directory.exists())
                directory.mkdirs();
            if (progressDialog != null) {
                progressDialog.show();
            }
        }
    }
}
