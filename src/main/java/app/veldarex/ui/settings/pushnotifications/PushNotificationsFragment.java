/*
 * Shows five switches mirroring the user's stored push notification preferences. Each change is
 * forwarded to the view model. When the user and their preferences are present, onCreateView first
 * sets each switch from those preferences and only then attaches listeners. Each listener calls
 * updatePushNotification with its own PushNotificationTypes value and the new checked state.
 * Turning a switch off is sent just like turning it on.
 */
package app.veldarex.ui.settings.pushnotifications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.veldarex.base.BaseViewModelFragment;
import app.veldarex.data.enums.PushNotificationTypes;
import app.veldarex.data.models.UserPreferences;
import app.veldarex.databinding.NotificationSettingsBinding;
import app.veldarex.ui.settings.SettingsViewModel;
import app.veldarex.util.analytics.AnalyticsEvents;
import app.veldarex.views.collection.CollectionListener;
import app.veldarex.views.collection.CollectionView;

import com.remush.R;

public class PushNotificationsFragment extends BaseViewModelFragment<SettingsViewModel, NotificationSettingsBinding> implements CollectionListener {

    /**
     * Requires a user with non-null preferences, which onCreateView checks before calling. Copies
     * the five stored flags one-to-one onto the matching switches.
     */
    private void loadPreferences() {
        UserPreferences preferences = viewModel.getUser().getPreferences();
        binding.likeVideo.setChecked(preferences.getPushNotificationPreferences().getLIKE_VIDEO());
        binding.commentVideo.setChecked(preferences.getPushNotificationPreferences().getCOMMENT_VIDEO());
        binding.followUser.setChecked(preferences.getPushNotificationPreferences().getFOLLOW_USER());
        binding.videoMention.setChecked(preferences.getPushNotificationPreferences().getVIDEO_MENTION());
        binding.newVideo.setChecked(preferences.getPushNotificationPreferences().getNEW_VIDEO());
    }

    @Override
    public void setListener(CollectionView callback) {
    }

    @Override
    public boolean onBackPressed(CollectionView view) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_push_notifications;
    }

    @Override
    public Class<SettingsViewModel> getViewModelClass() {
        return SettingsViewModel.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Without a user or preferences, the switches keep their layout defaults and only later
        // user taps are sent.
        if (viewModel.getUser() != null && viewModel.getUser().getPreferences() != null) {
            loadPreferences();
        }

        // Listeners are attached after loadPreferences, so the initial setChecked calls do not
        // send updates back to the view model.
        binding.likeVideo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Called for both on and off, so every toggle results in an update call carrying
                // the new value.
                viewModel.updatePushNotification(PushNotificationTypes.LIKE_VIDEO, isChecked);
            }
        });

        binding.commentVideo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewModel.updatePushNotification(PushNotificationTypes.COMMENT_VIDEO, isChecked);
            }
        });

        binding.followUser.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewModel.updatePushNotification(PushNotificationTypes.FOLLOW_USER, isChecked);
            }
        });

        binding.videoMention.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewModel.updatePushNotification(PushNotificationTypes.VIDEO_MENTION, isChecked);
            }
        });

        binding.newVideo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewModel.updatePushNotification(PushNotificationTypes.NEW_VIDEO, isChecked);
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, so each return to this screen is counted again.
        AnalyticsEvents.logScreenView("PushNotificationsFragment", "PushNotificationsFragment");
    }

}
