/*
 * ExoPlayer DownloadService that runs the app's media downloads. The library calls
 * getDownloadManager for the manager it drives, getScheduler for resuming work under system job
 * scheduling, and getForegroundNotification for the progress notification. Notification settings
 * are fixed in the constructor.
 */
package app.veldarex.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import androidx.annotation.Nullable;

import app.veldarex.App;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.scheduler.PlatformScheduler;
import com.google.android.exoplayer2.ui.DownloadNotificationHelper;
import com.remush.R;

import java.util.List;

public class VideoDownloadService extends DownloadService {
    private int notificationVisibility = 2;

    public VideoDownloadService() {
        // A foreground notification id of 0 is ExoPlayer's value for running without a foreground
        // notification. The other arguments are a 1000 ms update interval, the download_service
        // channel id, a channel name resource, and 0 for no channel description.
        super(0,
                1000L,
                "download_service",
                R.string.project_id,
                0);
    }

    @Override
    protected DownloadManager getDownloadManager() {
        // Each call goes through the App instance, which supplies the DownloadManager this service
        // controls.
        return ((App) getApplication()).createRenderersFactory();
    }

    @Nullable
    @Override
    protected PlatformScheduler getScheduler() {
        // PlatformScheduler uses JobScheduler, which starts at Lollipop, so older versions get no
        // scheduler; job id 1 identifies the scheduled download job.
        return Util.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? new PlatformScheduler(this, 1) : null;
    }

    @Override
    protected Notification getForegroundNotification(List<Download> downloads) {
        Notification notification = null;

        // On O and later a NotificationChannel object is built only to supply its id, so both
        // branches pass the same download_service id to the helper.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationChannel channel = new NotificationChannel("download_service","Channel human readable title", NotificationManager.IMPORTANCE_NONE);

            notification = new DownloadNotificationHelper(this, channel.getId()).buildProgressNotification(
                    this, R.drawable.ic_logo_remush, null, null, downloads);
        } else {

            notification = new DownloadNotificationHelper(this, "download_service").buildProgressNotification(
                    this, R.drawable.ic_logo_remush, null, null, downloads);
        }
        notification.visibility = notificationVisibility;

        return notification;

    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
