/*
 * Opens policy pages in a web view sheet from a list of tappable texts. All five texts share one
 * throttled click listener. It switches on the tapped view's id to pick a page address and a title
 * resource, builds a Bundle for WebviewFragment, and hands it to AppUtils.showSheetDialogWithTitle
 * together with the host activity. Ids that match no case open nothing.
 */
package app.veldarex.ui.settings.policies;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.veldarex.base.BaseViewModelFragment;
import app.veldarex.callbacks.ThrottledClickListener;
import app.veldarex.databinding.StatsBinding;
import app.veldarex.fragments.WebviewFragment;
import app.veldarex.ui.settings.SettingsViewModel;
import app.veldarex.util.AppUtils;
import app.veldarex.util.analytics.AnalyticsEvents;
import app.veldarex.views.collection.CollectionListener;
import app.veldarex.views.collection.CollectionView;

import com.remush.R;

public class PoliciesFragment extends BaseViewModelFragment<SettingsViewModel, StatsBinding> implements CollectionListener {
    @Override
    public void setListener(CollectionView callback) {
    }

    @Override
    public boolean onBackPressed(CollectionView view) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.policies_fragment;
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

        // The view id checked inside the listener, not the binding field name, decides which page
        // a tap opens.
        binding.timeText.setOnClickListener(policyLinkListener);
        binding.yearText.setOnClickListener(policyLinkListener);
        binding.monthText.setOnClickListener(policyLinkListener);
        binding.dayText.setOnClickListener(policyLinkListener);
        binding.durationText.setOnClickListener(policyLinkListener);

        return binding.getRoot();
    }

    /**
     * Created as a field when the fragment is constructed, so it already exists when onCreateView
     * attaches it to the views.
     */
    ThrottledClickListener policyLinkListener = new ThrottledClickListener() {
        @Override
        public void onThrottledClick(View v) {
            Bundle bundle;
            int titleRes;

            // Every case builds a new Bundle with the status-colour flag set to true and the page
            // address under PRIVACY_POLICY_URL, even for non-privacy pages. For example,
            // terms_and_conditions loads the terms page with the terms_and_conditions_text title.
            switch (v.getId()) {
                case R.id.privacy_policy:
                    bundle = new Bundle();
                    bundle.putBoolean("EXTRA_ACTION_CHANGE_STATUS_COLOR", true);
                    bundle.putString("PRIVACY_POLICY_URL", "https://vendor.example/policies/privacy.html");
                    titleRes = R.string.privacy_policy;
                    break;
                case R.id.terms_and_conditions:
                    bundle = new Bundle();
                    bundle.putBoolean("EXTRA_ACTION_CHANGE_STATUS_COLOR", true);
                    bundle.putString("PRIVACY_POLICY_URL", "https://vendor.example/policies/terms.html");
                    titleRes = R.string.terms_and_conditions_text;
                    break;
                case R.id.community_guidelines:
                    bundle = new Bundle();
                    bundle.putBoolean("EXTRA_ACTION_CHANGE_STATUS_COLOR", true);
                    bundle.putString("PRIVACY_POLICY_URL", "https://vendor.example/policies/community-guidelines.html");
                    titleRes = R.string.community_guidelines;
                    break;
                case R.id.intellectual_property_policy:
                    bundle = new Bundle();
                    bundle.putBoolean("EXTRA_ACTION_CHANGE_STATUS_COLOR", true);
                    bundle.putString("PRIVACY_POLICY_URL", "https://vendor.example/policies/intellectual-policy.html");
                    titleRes = R.string.intellectual_property_policy;
                    break;
                case R.id.virtual_credits_policy:
                    bundle = new Bundle();
                    bundle.putBoolean("EXTRA_ACTION_CHANGE_STATUS_COLOR", true);
                    bundle.putString("PRIVACY_POLICY_URL", "https://vendor.example/policies/virtual-credits-policy.html");
                    titleRes = R.string.virtual_credits_policy;
                    break;
                // Returning here means the code below only runs once bundle and titleRes have been
                // assigned by a matching case.
                default:
                    return;
            }

            // The title text is resolved with getString at click time, so this needs the fragment
            // attached to a context.
            AppUtils.showSheetDialogWithTitle(WebviewFragment.class, bundle, getString(titleRes), getActivity());
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, so each return to this screen is counted again.
        AnalyticsEvents.logScreenView("PoliciesFragment", "PoliciesFragment");
    }
}
