/*
 * Probes reachability with a plain TCP connect to the backend's host and port, with no HTTP
 * request. Constructing the task starts it at once, and the result reaches the callback through
 * onPostExecute.
 */
package app.veldarex.util;

import android.os.AsyncTask;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import app.veldarex.data.remote.BackendUrls;
import okhttp3.HttpUrl;

/**
 * Checks off the main thread that the backend's host (BackendUrls.base(), the setting that points the
 * app at its server) can be reached, then hands the answer to the callback on the main thread.
 */
public class LikeHelper extends AsyncTask<Void, Void, Boolean> {

    public interface ConnectivityCallback {
        void accept(Boolean isConnected);
    }

    private final ConnectivityCallback callback;

    public LikeHelper(ConnectivityCallback callback) {
        this.callback = callback;
        // Because execute runs from the constructor, each instance runs exactly once, and
        // AsyncTask requires it to be created on the main thread.
        execute();
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        try (Socket socket = new Socket()) {
            HttpUrl backend = HttpUrl.get(BackendUrls.base());
            // HttpUrl.port() gives the scheme's default port when the URL names none; after 1500
            // ms the connect gives up and the host counts as unreachable.
            socket.connect(new InetSocketAddress(backend.host(), backend.port()), 1500);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean isConnected) {
        callback.accept(isConnected);
    }
}
