/*
 * Wraps DownloaderUtil's task so a horizontal, non-cancelable progress dialog shows, advances and
 * closes around the download. start runs that task and blocks the calling thread on get() until
 * the file comes back. It returns null when the task fails or the wait is interrupted.
 */
package com.ixlatia.util;

import android.app.Activity;
import android.app.ProgressDialog;

import java.io.File;
import java.util.concurrent.ExecutionException;

/**
 * Fetches a file (a template or model archive) to the destination while a progress dialog is
 * shown on the activity, like Extractor does for the unzip.
 */
public class Downloader {

    final String tag = "Downloader";
    public Activity activity;
    public ProgressDialog progressDialog;
    public File destination;

    public Downloader(Activity activity, File destination){
        this.progressDialog = new ProgressDialog(activity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        progressDialog.setTitle("Downloading model...");
        this.destination = destination;
    }

    public File start(String url){
        try {
            return new DialogDownloadTask().execute(url).get();
        }
        catch (ExecutionException e) {
            e.printStackTrace();
        }
        catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    public class DialogDownloadTask extends DownloaderUtil.DownloadTask {

        DialogDownloadTask() {
            // A qualified superclass constructor call: the inner DownloadTask gets a new
            // DownloaderUtil as its enclosing instance, carrying this Downloader's destination, so
            // doInBackground writes to that file.
            new DownloaderUtil(destination).super();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog.show();
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            // values[0] is the whole percent published by doInBackground, which matches the
            // dialog's default maximum of 100.
            progressDialog.setProgress(values[0]);
        }

        @Override
        protected void onPostExecute(File s) {
            // Dismissed both when the task returns the file and when it returns null.
            progressDialog.dismiss();
        }
    }
}
