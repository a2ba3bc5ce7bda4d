/*
 * Exposes the connection state as LiveData. onActive publishes the current state and registers for
 * default-network changes, and onInactive unregisters, so updates arrive only while something
 * observes it.
 */
package app.veldarex.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

import androidx.lifecycle.LiveData;

/**
 * Holds whether the device has a network connection, updated while observed.
 */
public class ConnectivityMonitor extends LiveData<Boolean> {

    private final ConnectivityManager connectivityManager;

    /**
     * These callbacks run off the main thread, hence postValue rather than setValue.
     */
    private final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            postValue(true);
        }

        @Override
        public void onLost(Network network) {
            // Losing one network need not mean the device is offline, so the active network is
            // checked again instead of posting false.
            postValue(isConnected());
        }
    };

    public ConnectivityMonitor(Context context) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    protected void onActive() {
        super.onActive();
        setValue(isConnected());
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        connectivityManager.unregisterNetworkCallback(networkCallback);
    }

    private boolean isConnected() {
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
