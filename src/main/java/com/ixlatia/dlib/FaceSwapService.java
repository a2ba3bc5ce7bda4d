/*
 * An unbound started service that takes a face-swap job from each start intent. It prepares the
 * output, drafts and cache directories, creates a shared thread pool and a face detector on first
 * use, and queues a FaceSwapProcessor for the job. The directories, detector and broadcast manager
 * are published through static fields that the processors read.
 */
package com.ixlatia.dlib;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import android.app.Service;
import android.content.Intent;
import android.os.Environment;
import android.os.IBinder;

import com.tzutalin.dlib.FaceDet;

import java.io.File;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class FaceSwapService extends Service {


    /**
     * Broadcast action names that listeners register for: completion carries the video path or an
     * empty string, progress carries a percentage, and message carries "start" or "end".
     */
    public static final String ACTION_PROCESSED = "com.ixlatia.faceswap.complete";
    public static final String ACTION_PROGRESS = "com.ixlatia.faceswap.progress";
    public static final String ACTION_MESSAGE = "com.ixlatia.faceswap.message";

    static {
        // Loading the library here, before any instance exists, lets the Native methods resolve;
        // the core count is read at the same time to size the pool.
        System.loadLibrary("native-lib");
        NUMBER_OF_CORES =Runtime.getRuntime().availableProcessors();
    }
    ThreadPoolExecutor executor;
    public static String extDir;
    public static String appDir;

    public String TEMP_IMAGE_CACHE ="";
    public static int NUMBER_OF_CORES;
    public static FaceDet mFaceDet;
    public static LocalBroadcastManager mLocalBroadcastManager;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any start command, so the processors' broadcasts have a manager to send
        // through.
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(this);
    }

    @Override
    public void onDestroy() {
        // shutdown lets queued and running tasks finish but accepts no new ones.
        executor.shutdown();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String facePath = intent.getStringExtra("facePath");
        String template = intent.getStringExtra("template");
        String buildURL = intent.getStringExtra("buildURL");
        // The frame rate defaults to 10 when the intent carries none.
        int frameRate = intent.getIntExtra("frameRate", 10);

        File baseDir = new File(Environment.getExternalStorageDirectory() + File.separator + "remush-videos");
        TEMP_IMAGE_CACHE = getApplicationContext().getFilesDir() + File.separator + "image_cache";
        File draftsDir = new File(getApplicationContext().getFilesDir() + File.separator + "drafts");

        if(!baseDir.exists()){
            baseDir.mkdirs();
        }
        if(!draftsDir.exists()){
            draftsDir.mkdirs();
        }
        File cacheDir = new File(TEMP_IMAGE_CACHE);
        if(!cacheDir.exists()){
            cacheDir.mkdirs();
        }
        // Reassigned on every start command; FaceSwapProcessor and ImageSwapProcessor read it
        // while they run.
        appDir = draftsDir.getAbsolutePath();
        extDir = baseDir.getAbsolutePath();

        // The pool is created on the first start command and reused afterwards. Core and maximum
        // sizes are equal, and the queue is unbounded, so extra tasks wait instead of being rejected.
        if (executor == null) {
            executor = new ThreadPoolExecutor(
                    NUMBER_OF_CORES*2,
                    NUMBER_OF_CORES*2,
                    60L,
                    TimeUnit.SECONDS,
                    new LinkedBlockingQueue<Runnable>());
        }



        // With type "face" the extDir argument is not used; the model is looked up at the root of
        // external storage.
        String faceShapeModelPath = FileUtils.getFaceShapeModelPath("face", extDir);
        // The detector is created once and shared through a static field, so a processor that is
        // still running keeps using the same instance.
        if (mFaceDet == null) {
            mFaceDet = new FaceDet(faceShapeModelPath);
        }


        executor.execute( new FaceSwapProcessor(facePath, template, frameRate, buildURL, this));
        // If the process is killed, the system restarts the service with the same intent, so the
        // job runs again from the beginning.
        return START_REDELIVER_INTENT;
    }




}
