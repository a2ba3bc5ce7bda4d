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
import app.veldarex.ui.music.MusicActivity;
import app.veldarex.ui.music.sounds.SoundsFragment;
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

    /** The sound list of the picker. */
    protected static SoundsFragment sounds(MusicActivity music) throws Exception {
        SoundsFragment[] sounds = new SoundsFragment[1];
        await("sounds listed", () -> {
            for (androidx.fragment.app.Fragment f : music.getSupportFragmentManager().getFragments())
                if (f instanceof SoundsFragment) sounds[0] = (SoundsFragment) f;
            return sounds[0] != null && !sounds[0].viewModel.getItems().isEmpty();
        });
        return sounds[0];
    }

    /** Taps "use" on the first sound of the picker {@code from} started and hands the picker's answer back to {@code from}. */
    protected static void useFirstSound(Activity from, MusicActivity music) throws Exception {
        // a redraw binds the list's items to the adapter it holds now (not to the loading placeholder's)
        androidx.databinding.ViewDataBinding binding = androidx.databinding.DataBindingUtil.findBinding(list(sounds(music).getView()));
        binding.invalidateAll();
        binding.executePendingBindings();
        laidOut(sounds(music).getView()).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.audio_select).performClick();
        await("the sound fetched and handed back", music::isFinishing);
        shadowOf(from).receiveResult(music.getIntent(), shadowOf(music).getResultCode(), shadowOf(music).getResultIntent());
        idle();
    }

    /** The first list in {@code view} (itself included), laid out on a 1080x1920 screen. */
    protected static RecyclerView laidOut(View view) {
        RecyclerView list = list(view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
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
