/*
 * Thin static wrappers over Glide.with that cast the returned request manager to GlideRequests, so
 * callers get the app's typed request builders.
 */
package app.veldarex.glide;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

/**
 * Static entry points that return the app's {@link GlideRequests} request manager.
 */
public final class GlideApp {
    /**
     * Holds static methods only and is never instantiated.
     */
    private GlideApp() { }

    /**
     * @see Glide#with(Activity)
     */
    public static GlideRequests with(@NonNull Activity activity) {
        // Each cast holds only when Glide returns a GlideRequests instance. Any other request
        // manager throws ClassCastException here.
        return (GlideRequests) Glide.with(activity);
    }

    /**
     * @see Glide#with(Context)
     */
    public static GlideRequests with(@NonNull Context context) {
        // Same cast as above; Glide picks the manager that matches the kind of context passed in,
        // such as an activity or the application.
        return (GlideRequests) Glide.with(context);
    }

    /**
     * @see Glide#with(View)
     */
    public static GlideRequests with(@NonNull View view) {
        // Glide looks up the fragment or activity that holds the view and uses that lifecycle.
        return (GlideRequests) Glide.with(view);
    }

    /**
     * @see Glide#with(Fragment)
     */
    public static GlideRequests with(@NonNull Fragment fragment) {
        // The request manager follows the fragment's lifecycle, pausing and resuming requests with
        // it.
        return (GlideRequests) Glide.with(fragment);
    }
}
