package app.veldarex.glide;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

/**
 * Static entry points that return the app's {@link GlideRequests2} request manager.
 */
public final class GlideRequests {
    /**
     * Holds static methods only and is never instantiated.
     */
    private GlideRequests() { }

    /**
     * @see Glide#with(Activity)
     */
    public static GlideRequests2 with(@NonNull Activity activity) {
        // Each cast holds only when Glide returns a GlideRequests2 instance. Any other request
        // manager throws ClassCastException here.
        return (GlideRequests2) Glide.with(activity);
    }

    /**
     * @see Glide#with(Context)
     */
    public static GlideRequests2 with(@NonNull Context context) {
        return (GlideRequests2) Glide.with(context);
    }

    /**
     * @see Glide#with(View)
     */
    public static GlideRequests2 with(@NonNull View view) {
        return (GlideRequests2) Glide.with(view);
    }

    /**
     * @see Glide#with(Fragment)
     */
    public static GlideRequests2 with(@NonNull Fragment fragment) {
        return (GlideRequests2) Glide.with(fragment);
    }
}
