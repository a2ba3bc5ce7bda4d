/*
 * Service that clears cached files when it is created. The shares folder in the external cache is
 * emptied directly in onCreate; ae_templates, templates and editor-cache under internal files and
 * invites in the external cache are emptied on a separate thread. It cannot be bound, and because
 * the work runs only in onCreate, starting an instance that is already running does not repeat the
 * cleanup. It stops itself when the app's task is removed.
 */
package app.veldarex.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.veldarex.util.FileUtils;

import java.io.File;

public class RemoveCache extends Service {

    @Override
    public void onCreate() {
        super.onCreate();

        clearSharesCache();
        clearTemplateCaches();
    }

    @Override
    public IBinder onBind( Intent intent ) {
        return null;
    }

    /**
     * Runs on the main thread during onCreate. Any exception is printed and swallowed, so service
     * creation and the template cleanup still go ahead.
     */
    public void clearSharesCache() {
        try {
            File storageDir = getExternalCacheDir();
            File shares = new File(storageDir, "shares");
            if (shares.exists()) {
                FileUtils.deleteChildren(shares );
            }
        } catch ( Exception e ){
            e.printStackTrace();
        }
    }

    public void clearTemplateCaches(){
        // The thread is not tied to the service lifecycle, so deletion keeps running even after
        // stopSelf. A single try wraps all four directories, so an exception in one skips those
        // after it.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // delete all files in ae_templates directory inside internal files directory
                    File oldCache = new File(getFilesDir(), "ae_templates");
                    if(oldCache.exists()){
                        FileUtils.deleteChildren(oldCache);
                    }

                    // delete all the files in template dir in internal dir.
                    File templates = new File(getFilesDir(), "templates");
                    if(templates.exists()){
                        FileUtils.deleteChildren(templates);
                    }

                    // delete all files in content editor cache
                    File bodyEditorCache = new File(getFilesDir(), "editor-cache");
                    if(bodyEditorCache.exists()){
                        FileUtils.deleteChildren(bodyEditorCache);
                    }

                    // delete all files in invites directory inside external cache directory
                    File invites =new File(getExternalCacheDir(), "invites");
                    if(invites.exists()){
                        FileUtils.deleteChildren(invites);
                    }

                } catch ( Exception e ) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();
    }

    @Override
    public void onTaskRemoved( Intent rootIntent) {
        super.onTaskRemoved( rootIntent );
        stopSelf();
    }

}
