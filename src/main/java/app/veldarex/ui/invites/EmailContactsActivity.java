/*
 * Hosts the email-contacts screen by reading the account email from the "EMAIL" extra and adding
 * an EmailContactsFragment built from it. It also makes the toolbar's navigation icon go back. The
 * email has to be read before the fragment is created, because the fragment only receives it as an
 * argument.
 */
package app.veldarex.ui.invites;

import android.os.Bundle;
import android.view.View;

import app.veldarex.base.InjectableActivity;
import app.veldarex.databinding.CoordinatorToolbarBinding;
import app.veldarex.util.IntentNavigator;

import com.remush.R;

public class EmailContactsActivity extends InjectableActivity<CoordinatorToolbarBinding> {
    /**
     * Null when the launching intent had no "EMAIL" extra; the fragment is then created with a
     * null account name.
     */
    private String email;

    private void readEmailExtra() {
        email = getIntent().getStringExtra("EMAIL");
    }

    private void showEmailContactsFragment() {
        IntentNavigator.addFragment(this, EmailContactsFragment.newInstance(email), "EmailContactsFragment");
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
        return R.layout.activity_email_contacts;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readEmailExtra();
        showEmailContactsFragment();
        setupToolbar();
    }
}
