/*
 * Keeps the Firebase ID token stored in AppPreferences fresh while the service lives. onCreate
 * injects dependencies and starts sessionThread, which runs checkTokenExpiry: every two minutes it
 * reads the stored expiry, in seconds, and calls refreshToken when the token has expired or has
 * three to five minutes left. refreshToken asks Firebase for a new token and saves the token and
 * its expiry, which the next cycle reads. onDestroy ends the loop; onTaskRemoved updates the
 * session through SessionViewModel and stops the service.
 */
package app.veldarex.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.NonNull;

import app.veldarex.App;
import app.veldarex.data.models.Authentication;
import app.veldarex.repository.AppPreferences;
import app.veldarex.viewmodel.SessionViewModel;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GetTokenResult;

import dagger.android.AndroidInjection;

import java.util.Calendar;

import javax.inject.Inject;

public class SessionService extends Service {


    @Inject
    protected SessionViewModel sessionStore;
    @Inject
    FirebaseAuth firebaseAuth;
    @Inject
    protected AppPreferences authManager;
    /**
     * Expiry in epoch seconds, read fresh from preferences each cycle; only the worker thread
     * touches it.
     */
    private long tokenExpiry;
    /**
     * volatile so the worker thread sees the false written by onDestroy on the main thread.
     */
    private volatile boolean running = true;


    /**
     * A single worker thread that loops through checkTokenExpiry for the life of the service.
     */
    Thread sessionThread = new Thread(new Runnable() {
        @Override
        public void run() {
            checkTokenExpiry();
        }
    });

    @Override
    public void onCreate() {
        AndroidInjection.inject(this);
        // super.onCreate is never called. The thread starts on each service creation and is
        // stopped in onDestroy.
        sessionThread.start();

    }

    @Override
    public void onDestroy() {
        running = false;
        // Interrupting wakes the two-minute sleep. The InterruptedException is caught and logged
        // by the loop's catch, and then the while check sees running false and exits.
        sessionThread.interrupt();
        super.onDestroy();
    }

    /**
     * Loops with a two-minute sleep per cycle until running is cleared in onDestroy.
     */
    void checkTokenExpiry() {

        while (running) {
        try {
            // The sleep comes first, so the first check happens two minutes after the service
            // starts.
            Thread.sleep(120000);
            tokenExpiry = authManager.getAuthentication().getTokenExpiry();

            long currentTime = Calendar.getInstance().getTimeInMillis();
            // Converts seconds to milliseconds for comparison. Example: an expiry of 1,000 s
            // becomes 1,000,000 ms; at a current time of 760,000 ms the remaining 240,000 ms falls
            // in the window below and triggers a refresh, while 120,000 ms remaining triggers
            // neither branch.
            long tokenExpiryTime = tokenExpiry * 1000;

            if ((tokenExpiryTime - currentTime) <= 0) {
                refreshToken();
            }

            // Refreshes early when between 3 and 5 minutes remain, bounds exclusive, so the saved
            // token is replaced before it lapses.
            if ((tokenExpiryTime - currentTime) > 180000 && (tokenExpiryTime - currentTime) < 300000) {
                refreshToken();
            }
        } catch (Exception e) {
            e.printStackTrace();
            App.logResourceException(authManager.getAuthentication().username, "Failed to start thread in session service", null, e);
        }


        }

    }

    /**
     * getIdToken(true) forces Firebase to fetch a new token even if the cached one is still valid.
     * A null current user throws inside the try and is logged, leaving the stored token unchanged.
     */
    void refreshToken() {
        try {

            firebaseAuth.getCurrentUser().getIdToken(true).addOnSuccessListener(new OnSuccessListener<GetTokenResult>() {
                @Override
                public void onSuccess(GetTokenResult getTokenResult) {

                    Authentication auth = authManager.getAuthentication();
                    auth.setAccessToken(getTokenResult.getToken());
                    // Firebase reports the expiration timestamp in seconds, matching the seconds
                    // the loop multiplies by 1000.
                    auth.setTokenExpiry(getTokenResult.getExpirationTimestamp());
                    authManager.saveAuthentication(auth);
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    App.logResourceException(authManager.getAuthentication().username, "Session Service,Get Current user failed", null, e);
                }
            });
        } catch (Exception e) {
            App.logResourceException(authManager.getAuthentication().username, "Failed to start thread in session service", null, e);
        }

    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // Prints to standard output every time the app's task is removed.
        System.out.println("onTaskRemoved called");
        super.onTaskRemoved( rootIntent );
        // Updates the session through SessionViewModel before stopping, while the injected objects
        // are still usable.
        sessionStore.updateSession();

        stopSelf();
    }

}
