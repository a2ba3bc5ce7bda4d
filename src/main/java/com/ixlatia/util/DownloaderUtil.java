/*
 * Downloads a URL into the destination file on an AsyncTask and hands back that file. start
 * executes DownloadTask and blocks on get(), and returns null if the wait fails or is interrupted.
 * The task passes its argument through BackendUrls.route and opens the URL that call returns. It
 * creates missing parent directories, copies the body through a 10 KiB buffer, and publishes
 * whole-percent progress only when a content length is known. Any exception inside the task is
 * logged and becomes a null result, and the connection is disconnected on every path.
 */
package com.ixlatia.util;

import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutionException;

/**
 * Fetches a file (a template or model archive) to the destination and hands back that file,
 * without any UI; the caller waits for it, as ExtractorUtil does for the unzip.
 */
public class DownloaderUtil {

    final String tag = "Downloader";
    public File destination;

    public DownloaderUtil(File destination){
        this.destination = destination;
    }

    public File start(String url){
        try {
            // get() waits for doInBackground to finish, so this call returns only after the file
            // is written or the task has given up.
            return new DownloadTask().execute(url).get();
        }
        catch (ExecutionException e) {
            e.printStackTrace();
        }
        catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * An inner class, so every instance needs an enclosing DownloaderUtil whose destination it
     * writes to. Downloader relies on this when it subclasses it.
     */
    public class DownloadTask extends AsyncTask<String, Integer, File> {
        private int BUFFER_SIZE = 10*1024;

        @Override
        protected File doInBackground(String... urls) {
            HttpURLConnection connection = null;
            try {
                // getParentFile is null for a bare file name. In that case no directories are
                // created and the file is opened relative to the working directory.
                File parent = destination.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                connection = (HttpURLConnection) new URL(app.veldarex.data.remote.BackendUrls.route(urls[0])).openConnection();
                connection.connect();
                // getContentLength gives -1 when the server sends no length. The total > 0 check
                // below then skips progress entirely, but the copy still runs.
                int total = connection.getContentLength();
                InputStream in = new BufferedInputStream(connection.getInputStream());
                FileOutputStream out = new FileOutputStream(destination);
                byte[] buffer = new byte[BUFFER_SIZE];
                long done = 0;
                int size;
                while ((size = in.read(buffer)) != -1) {
                    out.write(buffer, 0, size);
                    done += size;
                    if (total > 0) {
                        // done is a long, so done * 100 cannot overflow int for large files. For
                        // example, 5,242,880 of 10,485,760 bytes gives 50.
                        publishProgress((int) (done * 100 / total));
                    }
                }
                out.close();
                in.close();
                Log.d(tag, "Download complete. path :  " + destination);
                return destination;
            } catch (Exception e) {
                Log.d(tag, "Download failed");
                e.printStackTrace();
            } finally {
                // Runs after both the return of the file and the catch, so the connection is
                // released whether or not the copy succeeded.
                if (connection != null) {
                    connection.disconnect();
                }
            }
            return null;
        }
    }
}
