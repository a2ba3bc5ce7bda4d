package app.veldarex.ui.gems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import java.time.Duration;

import org.junit.Test;

import app.veldarex.databinding.ContentBinding;
import app.veldarex.ui.profile.ProfileFragment2;
import app.veldarex.ui.profile.ProfileScreens;
import app.veldarex.ui.settings.SettingsActivity;
import com.remush.R;

/**
 * Apply for gems from the start: profile menu, settings, "earn money" row. The screen shows what the backend holds
 * for me (no views yet, unverified): the views still needed and the verification request, no apply button
 * (issue 13, job 8).
 */
public class ApplyForGemsFromStartTest extends ProfileScreens {

    @Test
    public void theApplyScreenShowsMyViewsAndVerificationFromTheBackend() throws Exception {
        signIn("apply@example.com");
        ProfileFragment2 profile = profileTab();
        await("my status loaded", () -> profile.viewModel.getUser() != null
                && "UNVERIFIED".equals(String.valueOf(profile.viewModel.getUser().getVerificationStatus())));
        Toolbar toolbar = profile.requireView().findViewById(R.id.toolbar);
        await("profile menu", () -> toolbar.getMenu().findItem(R.id.action_settings) != null);
        toolbar.getMenu().performIdentifierAction(R.id.action_settings, 0);
        SettingsActivity settings = next(main, SettingsActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        settings.findViewById(R.id.gems_feature).performClick();
        ApplyForGemsActivity apply = next(settings, ApplyForGemsActivity.class);

        ContentBinding screen = DataBindingUtil.getBinding(((ViewGroup) apply.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals("0 " + apply.getString(R.string.cumulative_views), screen.toolbarTitle.getText().toString());
        assertEquals(View.VISIBLE, screen.retryButton.getVisibility());
        assertNotEquals(View.VISIBLE, screen.actionButton.getVisibility());
    }
}
