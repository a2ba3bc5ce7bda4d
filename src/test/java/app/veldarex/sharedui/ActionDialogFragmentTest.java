package app.veldarex.sharedui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.veldarex.views.collection.CollectionListener;
import app.veldarex.views.collection.CollectionView;
import app.veldarex.views.dialog.ActionDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The sheet helpers (AppUtils2.showSheetDialogWithTag and the like) show a content fragment in an
 * ActionDialogFragment: the content gets its container, and a result it hands over reaches the
 * confirm listener, after which the dialog closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActionDialogFragmentTest {
    public static class Content extends Fragment implements CollectionListener {
        static CollectionView container;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
            TextView view = new TextView(inflater.getContext());
            view.setText(getArguments().getString("EXTRA_ACTION_TITLE"));
            return view;
        }

        @Override
        public void setListener(CollectionView listener) {
            container = listener;
        }

        @Override
        public boolean onBackPressed(CollectionView parent) {
            return false;
        }
    }

    @Test
    public void theContentsResultReachesTheConfirmListenerAndClosesTheDialog() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        AppCompatActivity activity = controller.setup().get();
        List<Bundle> confirmed = new ArrayList<>();
        Bundle args = new Bundle();
        args.putString("EXTRA_ACTION_TITLE", "Who can comment");
        ActionDialogFragment.ActionDialogBuilder builder = new ActionDialogFragment.ActionDialogBuilder(activity);
        builder.setTitle("Privacy");
        builder.setShowTitle(true);
        builder.setContent(Content.class, args);
        builder.setConfirmListener(confirmed::add);
        ActionDialogFragment dialog = builder.build();
        dialog.show(activity.getSupportFragmentManager(), "SettingsCommentFragment");
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(dialog, Content.container);
        assertEquals("Who can comment", ((TextView) dialog.getContent().getView()).getText().toString());
        Bundle result = new Bundle();
        result.putString("RESULT_TAG", "SettingsCommentFragment");
        Content.container.deliverResult(result);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, confirmed.size());
        assertEquals("SettingsCommentFragment", confirmed.get(0).getString("RESULT_TAG"));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("SettingsCommentFragment"));
    }
}
