package app.veldarex.glide;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * The Glide entry point under its generated-API name; the same as {@link GlideRequests}.
 */
public final class GlideApp {
    private GlideApp() {
    }

    public static GlideRequests2 with(@NonNull Activity activity) {
        return GlideRequests.with(activity);
    }

    public static GlideRequests2 with(@NonNull Context context) {
        return GlideRequests.with(context);
    }

    public static GlideRequests2 with(@NonNull View view) {
        return GlideRequests.with(view);
    }

    public static GlideRequests2 with(@NonNull Fragment fragment) {
        return GlideRequests.with(fragment);
    }
}
