/*
 * Shows a user's privacy settings and sends changes to the shared SettingsViewModel. On view
 * creation it fills two switches and four access-level labels from the user's stored preferences,
 * then wires click and toggle handlers. A click on one of the four access rows opens a
 * CommentSettingsFragment sheet with a WHO_CAN_VIEW_TYPE key (FOLLOWS, FOLLOWING, COMMENT or
 * VIDEOS) and the current value. onConfirm reads that same key plus ACCESS_TYPE back, updates the
 * matching label and calls updatePrivacy. Switch toggles go straight to updatePrivateAccount or
 * updateSuggestAccount with the user's id.
 */
package app.veldarex.ui.settings.privacy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.veldarex.base.BaseViewModelFragment;
import app.veldarex.data.enums.PrivacyEnum;
import app.veldarex.data.enums.PrivacyValue;
import app.veldarex.data.models.UserPreferences;
import app.veldarex.databinding.ActivityPrivacyBinding;
import app.veldarex.ui.settings.SettingsViewModel;
import app.veldarex.ui.settings.comment.CommentSettingsFragment;
import app.veldarex.util.AppUtils;
import app.veldarex.util.analytics.AnalyticsEvents;
import app.veldarex.views.dialog.ActionDialogFragment;
import app.veldarex.views.collection.CollectionListener;
import app.veldarex.views.collection.CollectionView;

import com.remush.R;

import java.util.Objects;

/**
 * Acts as CollectionListener, as ConfirmListener and as the click listener for its own labels, so
 * one instance handles the whole round trip from opening a sheet to saving its result.
 */
public class PrivacyFragment extends BaseViewModelFragment<SettingsViewModel, ActivityPrivacyBinding> implements CollectionListener,
        ActionDialogFragment.ConfirmListener, View.OnClickListener {

    /**
     * Empty: this screen registers nothing on a CollectionView.
     */
    @Override
    public void setListener(CollectionView collectionView) {

    }

    /**
     * Returns false for every call, whatever collection view is passed.
     */
    @Override
    public boolean onBackPressed(CollectionView collectionView) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_privacy;
    }

    @Override
    public Class<SettingsViewModel> getViewModelClass() {
        // Tells the base class which view model type to use; the other two settings screens here
        // name the same SettingsViewModel class.
        return SettingsViewModel.class;
    }

    @Override
    public void onClick(View v) {

        // bundle and title are assigned fresh in each case; no branch reuses a value from another.
        Bundle bundle;
        int title;
        // Without a user or preferences there is no current value to show, so the click is ignored
        // and no sheet opens.
        if (viewModel.getUser() == null || viewModel.getUser().getPreferences() == null) return;
        // Each access level has two ids, the row and its text, that lead to the same case; any
        // other id matches nothing and the click does nothing.
        switch (v.getId()) {

            case R.id.followers_access:
            case R.id.followers_text:
                bundle = new Bundle();
                bundle.putBoolean("ARG_ACTIVITY", true);
                // WHO_CAN_VIEW_TYPE must match a case label in onConfirm (FOLLOWS here), since
                // onConfirm switches on that key to decide which setting to change.
                bundle.putString("WHO_CAN_VIEW_TYPE", "FOLLOWS");
                // User and preferences are checked above, as in onCreateView; privacy is still
                // assumed non-null.
                bundle.putString("CURRENT_ACCESS_TYPE",
                        viewModel.getUser().getPreferences().getPrivacy().getFollowers().getValue());
                title = R.string.settings_who_can_see_followers;

                // Every question mark is removed from the title before it becomes the sheet title,
                // and this fragment is passed as the listener; the tag is the same string for all
                // four rows.
                AppUtils.showSheetDialogWithTag(CommentSettingsFragment.class, bundle,
                        getString(title).replace("?", ""), getActivity(),
                        this, "SettingsCommentFragment");

                break;

            case R.id.following_access:
            case R.id.following_text:
                bundle = new Bundle();
                bundle.putBoolean("ARG_ACTIVITY", true);
                // FOLLOWING pairs with the FOLLOWING branch of onConfirm, which writes its result
                // to fifthText.
                bundle.putString("WHO_CAN_VIEW_TYPE", "FOLLOWING");
                bundle.putString("CURRENT_ACCESS_TYPE",
                        viewModel.getUser().getPreferences().getPrivacy().getFollowing().getValue());
                title = R.string.settings_who_can_see_following;

                AppUtils.showSheetDialogWithTag(CommentSettingsFragment.class, bundle,
                        getString(title).replace("?", ""), getActivity(),
                        this, "SettingsCommentFragment");
                break;

            case R.id.comment_access:
            case R.id.comment_text:
                bundle = new Bundle();
                bundle.putBoolean("ARG_ACTIVITY", true);
                // COMMENT pairs with onConfirm's COMMENT branch; the current value sent is the
                // comments entry of the privacy settings.
                bundle.putString("WHO_CAN_VIEW_TYPE", "COMMENT");
                bundle.putString("CURRENT_ACCESS_TYPE",
                        viewModel.getUser().getPreferences().getPrivacy().getComments().getValue());
                title = R.string.settings_who_can_comment;

                AppUtils.showSheetDialogWithTag(CommentSettingsFragment.class, bundle,
                        getString(title).replace("?", ""), getActivity(),
                        this, "SettingsCommentFragment");

                break;

            case R.id.vid_view_access:
            case R.id.videos_views_text:
                bundle = new Bundle();
                bundle.putBoolean("ARG_ACTIVITY", true);
                // VIDEOS selects the liked-videos setting, both here and in onConfirm, where the
                // result goes to seventhText.
                bundle.putString("WHO_CAN_VIEW_TYPE", "VIDEOS");
                bundle.putString("CURRENT_ACCESS_TYPE",
                        viewModel.getUser().getPreferences().getPrivacy().getLikedVideos().getValue());
                title = R.string.settings_who_can_view_liked;

                AppUtils.showSheetDialogWithTag(CommentSettingsFragment.class, bundle,
                        getString(title).replace("?", ""), getActivity(),
                        this, "SettingsCommentFragment");

                break;
        }
    }

    // Applies the access level chosen in the sheet dialog to the matching privacy setting.
    @Override
    public void onConfirm(Bundle bundle) {

        // A null bundle means there is nothing to apply, and the call ends with no change.
        if (bundle != null) {

            // requireNonNull throws NullPointerException if the bundle lacks WHO_CAN_VIEW_TYPE; an
            // unknown type string matches no case and changes nothing.
            switch (Objects.requireNonNull(bundle.getString("WHO_CAN_VIEW_TYPE"))) {

                case "VIDEOS":
                    String videos = bundle.getString("ACCESS_TYPE");
                    // A missing ACCESS_TYPE returns before the label changes, so the label and the
                    // saved setting both stay as they were.
                    if (videos == null) return;
                    // The label is set before the value is checked, so a string other than
                    // Everyone, Friends or None still shows on screen but triggers no
                    // updatePrivacy call.
                    binding.seventhText.setText(bundle.getString("ACCESS_TYPE"));
                    // Maps display text to PrivacyValue by exact, case-sensitive match: for
                    // example ACCESS_TYPE "Friends" with type VIDEOS calls
                    // updatePrivacy(LIKED_VIDEOS, FRIENDS), while "friends" would match no case.
                    switch (videos) {
                        case "Everyone":
                            viewModel.updatePrivacy(PrivacyEnum.LIKED_VIDEOS, PrivacyValue.EVERYONE);
                            break;
                        case "Friends":
                            viewModel.updatePrivacy(PrivacyEnum.LIKED_VIDEOS, PrivacyValue.FRIENDS);
                            break;
                        case "None":
                            viewModel.updatePrivacy(PrivacyEnum.LIKED_VIDEOS, PrivacyValue.NONE);
                            break;
                    }
                    break;

                case "COMMENT":
                    String comment = bundle.getString("ACCESS_TYPE");
                    if (comment == null) return;
                    // Same pattern as VIDEOS: for example COMMENT with "None" shows None in
                    // firstText and calls updatePrivacy(COMMENTS, NONE).
                    binding.firstText.setText(bundle.getString("ACCESS_TYPE"));
                    switch (comment) {
                        case "Everyone":
                            viewModel.updatePrivacy(PrivacyEnum.COMMENTS, PrivacyValue.EVERYONE);
                            break;
                        case "Friends":
                            viewModel.updatePrivacy(PrivacyEnum.COMMENTS, PrivacyValue.FRIENDS);
                            break;
                        case "None":
                            viewModel.updatePrivacy(PrivacyEnum.COMMENTS, PrivacyValue.NONE);
                            break;
                    }
                    break;

                case "FOLLOWS":
                    String follow = bundle.getString("ACCESS_TYPE");
                    if (follow == null) return;
                    // follow is the same string, already known to be non-null, shown in thirdText.
                    binding.thirdText.setText(follow);
                    switch (follow) {
                        case "Everyone":
                            viewModel.updatePrivacy(PrivacyEnum.FOLLOWERS, PrivacyValue.EVERYONE);
                            break;
                        case "Friends":
                            viewModel.updatePrivacy(PrivacyEnum.FOLLOWERS, PrivacyValue.FRIENDS);
                            break;
                        case "None":
                            viewModel.updatePrivacy(PrivacyEnum.FOLLOWERS, PrivacyValue.NONE);
                            break;
                    }

                    break;

                case "FOLLOWING":
                    String following = bundle.getString("ACCESS_TYPE");
                    if (following == null) return;
                    // fifthText receives the FOLLOWING result, the same label loadPreferences
                    // fills from getFollowing.
                    binding.fifthText.setText(bundle.getString("ACCESS_TYPE"));
                    switch (following) {
                        case "Everyone":
                            viewModel.updatePrivacy(PrivacyEnum.FOLLOWING, PrivacyValue.EVERYONE);
                            break;
                        case "Friends":
                            viewModel.updatePrivacy(PrivacyEnum.FOLLOWING, PrivacyValue.FRIENDS);
                            break;
                        case "None":
                            viewModel.updatePrivacy(PrivacyEnum.FOLLOWING, PrivacyValue.NONE);
                            break;
                    }
                    break;
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Only delegates; all view setup happens in onCreateView.
        super.onCreate(savedInstanceState);
    }

    /**
     * Requires a user with non-null preferences, which onCreateView checks before calling;
     * getPrivacy() and its four entries must also be present, since they are read directly.
     */
    private void loadPreferences() {

        UserPreferences preferences = viewModel.getUser().getPreferences();

        // Each if/else sets the switch to exactly the stored flag.
        if (preferences.getPrivateAccount()) binding.firstSwitch.setChecked(true);
        else binding.firstSwitch.setChecked(false);

        if (preferences.getShouldSuggestAccount()) binding.secondSwitch.setChecked(true);
        else binding.secondSwitch.setChecked(false);

        // Each label is loaded from the same privacy entry that onConfirm later writes to it:
        // fifthText following, thirdText followers, seventhText liked videos, firstText comments.
        binding.fifthText.setText(preferences.getPrivacy().getFollowing().getValue());
        binding.thirdText.setText(preferences.getPrivacy().getFollowers().getValue());
        binding.seventhText.setText(preferences.getPrivacy().getLikedVideos().getValue());
        binding.firstText.setText(preferences.getPrivacy().getComments().getValue());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is used only after the base call returns.
        super.onCreateView(inflater, container, savedInstanceState);

        // Preferences are loaded before the switch listeners are attached, so setting the initial
        // checked state does not fire updatePrivateAccount or updateSuggestAccount. If user or
        // preferences is missing, the labels and switches keep their layout defaults.
        if (viewModel.getUser() != null && viewModel.getUser().getPreferences() != null) loadPreferences();

        // All eight labels share onClick; which sheet opens depends on the view's id matching a
        // case there.
        binding.thirdText.setOnClickListener(this);
        binding.fourthText.setOnClickListener(this);
        binding.sixthText.setOnClickListener(this);
        binding.fifthText.setOnClickListener(this);
        binding.eighthText.setOnClickListener(this);
        binding.seventhText.setOnClickListener(this);
        binding.firstText.setOnClickListener(this);
        binding.secondText.setOnClickListener(this);

        binding.firstSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The user is read again at toggle time, and the new checked state is sent with
                // that user's id.
                viewModel.updatePrivateAccount(viewModel.getUser().getUserId(), isChecked);
            }
        });

        binding.secondSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewModel.updateSuggestAccount(viewModel.getUser().getUserId(), isChecked);
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen view on every resume, not only on first display, with the same name for
        // both arguments.
        AnalyticsEvents.logScreenView("PrivacyFragment", "PrivacyFragment");
    }
}
