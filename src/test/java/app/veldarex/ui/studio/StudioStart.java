package app.veldarex.ui.studio;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import app.veldarex.start.FromStart;
import com.remush.R;

/** From the start to the Studio tab, with the storage, camera and microphone permissions a user grants. */
public abstract class StudioStart extends FromStart {
    protected StudioFragment studio;

    protected StudioFragment studioTab() throws Exception {
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        main.findViewById(R.id.action_studio).performClick();
        idle();
        studio = (StudioFragment) main.getSupportFragmentManager().findFragmentByTag("StudioFragment");
        return studio;
    }

    /** Taps one of the Studio tools (a second after the last tap), the granted permissions pass and returns the tool's screen. */
    protected <T extends Activity> T tool(int id, Class<T> expected) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        studio.getView().findViewById(id).performClick();
        return next(main, expected);
    }

    protected static RecyclerView list(View root) {
        return first(root, RecyclerView.class);
    }

    protected static <V extends View> V first(View view, Class<V> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = first(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
