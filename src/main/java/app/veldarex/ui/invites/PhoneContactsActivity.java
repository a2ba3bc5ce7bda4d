/*
 * Hosts the phone-contacts screen. onCreate reads the invite link from the "share" extra set by
 * InviteFriendsFragment, adds a PhoneNumbersFragment built with it, and makes the toolbar's
 * navigation icon go back. The extra has to be read before the fragment is created, because the
 * fragment only receives it through newInstance.
 */
package app.veldarex.ui.invites;

import android.os.Bundle;
import android.view.View;

import app.veldarex.base.InjectableActivity;
import app.veldarex.databinding.ActivityPhoneContactsBinding;
import app.veldarex.util.IntentNavigator;

import com.remush.R;

public class PhoneContactsActivity extends InjectableActivity<ActivityPhoneContactsBinding> {

    /**
     * Null when the intent had no "share" extra; the fragment then receives null.
     */
    private String share;

    private void readShareExtra() {
        share = getIntent().getStringExtra("share");
    }

    private void showPhoneNumbersFragment() {
        IntentNavigator.addFragment(this, PhoneNumbersFragment.newInstance(share), "PhoneNumbersFragment");
    }

    private void setupToolbar() {
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_phone_contacts;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readShareExtra();
        showPhoneNumbersFragment();
        setupToolbar();
    }
}
