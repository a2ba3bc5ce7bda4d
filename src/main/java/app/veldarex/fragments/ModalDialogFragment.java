/*
 * Modal message fragment hosted by a CollectionView. onCreate copies the name, description, title,
 * body, button text and an optional icon from the arguments into a SplashViewModel. When
 * EXTRA_ACTION_ACTIONABLE is true, the action button dismisses the host and opens a screen chosen
 * by the EXTRA_ACTION_CLICK_ACTION string. A tap on the root always just dismisses. A screen-view
 * event is logged on every resume.
 */
package app.veldarex.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.veldarex.base.BaseViewModelFragment;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.databinding.ProfileItemBinding;
import app.veldarex.ui.badges.BadgesActivity;
import app.veldarex.ui.credits.CreditsActivity;
import app.veldarex.ui.invites.InvitesActivity;
import app.veldarex.ui.login.ForgotPasswordActivity;
import app.veldarex.ui.studio.AETemplatesVideoPlayer;
import app.veldarex.util.analytics.AnalyticsEvents;
import app.veldarex.viewmodel.SplashViewModel;
import app.veldarex.views.collection.CollectionListener;
import app.veldarex.views.collection.CollectionView;

import com.remush.R;

public class ModalDialogFragment extends BaseViewModelFragment<SplashViewModel, ProfileItemBinding> implements
        CollectionListener,
        ItemActionListener {
    private CollectionView listener;

    @Override
    public void setListener(CollectionView listener) {
        this.listener = listener;
    }

    @Override
    public boolean onBackPressed(CollectionView parent) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.modal_dialog_fragment;
    }

    @Override
    public Class<SplashViewModel> getViewModelClass() {
        return SplashViewModel.class;
    }

    public ModalDialogFragment() {
        // Required empty public constructor
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // The setter names differ from the keys: description goes to hint, title to
            // description, body to buttonText, the actionable flag to loading, and the button text
            // to selectedValue.
            viewModel.setName(getArguments().getString("EXTRA_ACTION_NAME"));
            viewModel.setHint(getArguments().getString("EXTRA_ACTION_DESCRIPTION"));
            viewModel.setDescription(getArguments().getString("EXTRA_ACTION_TITLE"));
            viewModel.setButtonText(getArguments().getString("EXTRA_ACTION_BODY"));
            viewModel.setLoading(getArguments().getBoolean("EXTRA_ACTION_ACTIONABLE"));
            viewModel.setSelectedValue(getArguments().getString("EXTRA_ACTION_BUTTON_TEXT"));
            // Only a positive icon resource id is applied. A missing key reads as 0 and leaves the
            // view model's image unchanged.
            if (getArguments().getInt("EXTRA_ACTION_BADGE_ICON") > 0) {
                viewModel.setImageRes(getArguments().getInt("EXTRA_ACTION_BADGE_ICON"));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Without the actionable flag the action button gets no listener here, so tapping it does
        // nothing.
        if (getArguments() != null && getArguments().getBoolean("EXTRA_ACTION_ACTIONABLE")) {
            binding.actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.dismiss();
                    openTargetActivity();
                }
            });
        }

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.dismiss();
            }
        });

        return binding.getRoot();
    }

    private void openTargetActivity() {
        Intent intent = null;
        // The click action must be present, because switching on a null String throws
        // NullPointerException. An unmatched value leaves intent null, and nothing starts.
        switch (getArguments().getString("EXTRA_ACTION_CLICK_ACTION")) {
            case ".Activities.BadgesActivity":
                intent = new Intent(getActivity(), BadgesActivity.class);
                break;
            case ".Activities.CreditsActivity":
                intent = new Intent(getActivity(), CreditsActivity.class);
                break;
            case ".Activities.ForgotPasswordActivity":
                // This case starts two activities in a row: first the password screen with the
                // notification flag and template id, then InvitesActivity.
                Intent forgotPasswordIntent = new Intent(getActivity(), ForgotPasswordActivity.class);
                forgotPasswordIntent.putExtra("NOTIFICATION_INTENT", true);
                // Appending "" turns a missing template id into the text "null" rather than a null
                // extra.
                forgotPasswordIntent.putExtra("videoId", getArguments().getString("EXTRA_ACTION_TEMPLATE_ID") + "");
                startActivity(forgotPasswordIntent);
                // the invites screen is opened as well
                intent = new Intent(getContext(), InvitesActivity.class);
                break;
            case ".Activities.InvitesActivity":
                intent = new Intent(getContext(), InvitesActivity.class);
                break;
            case ".Activities.AETemplatesVideoPlayer":
                intent = new Intent(getActivity(), AETemplatesVideoPlayer.class);
                intent.putExtra("notificationIntent", true);
                // Same conversion here: a missing template id is sent as the text "null".
                intent.putExtra("videoId", getArguments().getString("EXTRA_ACTION_TEMPLATE_ID") + "");
                break;
        }

        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        AnalyticsEvents.logScreenView("ModalDialogFragment", "ModalDialogFragment");
    }
}
