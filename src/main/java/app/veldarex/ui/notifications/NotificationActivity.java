/*
 * Sets up the notification screen: the toolbar's navigation icon acts as back, and
 * NotificationFragment is added to main_content on first creation only.
 */
package app.veldarex.ui.notifications;

import android.os.Bundle;

import com.remush.R;

import app.veldarex.base.InjectableActivity;
import app.veldarex.databinding.ActivityNotificationBinding;

/** Activity notifications of the signed-in user, opened from the profile: holds NotificationFragment. */
public class NotificationActivity extends InjectableActivity<ActivityNotificationBinding> {

    @Override
    public int getLayoutRes() {
        return R.layout.activity_notification;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.main_content, NotificationFragment.newInstance(), "NotificationFragment")
                    .commit();
        }
    }
}
