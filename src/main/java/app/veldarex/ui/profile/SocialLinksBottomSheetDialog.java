/*
 * Bottom sheet that shows the social links of a ProfileViewModel. It hides the row of each empty
 * link and passes taps to the hosting context as a link type string. The host must implement
 * LinkClickListener, or onAttach throws.
 */
package app.veldarex.ui.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.veldarex.base.BaseViewModelBottomSheet;
import app.veldarex.databinding.VideoStatsBinding;
import app.veldarex.util.analytics.AnalyticsEvents;

import com.remush.R;

public class SocialLinksBottomSheetDialog extends BaseViewModelBottomSheet<ProfileViewModel, VideoStatsBinding> implements View.OnClickListener {

    public static SocialLinksBottomSheetDialog newInstance() {
        SocialLinksBottomSheetDialog frag = new SocialLinksBottomSheetDialog();
        Bundle args = new Bundle();
        args.putBoolean("ARG_ACTIVITY", true);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public Class<ProfileViewModel> getViewModelClass() {
        return ProfileViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.social_links_bottom_sheet;
    }

    LinkClickListener linkListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The cast fails for any context that does not implement the listener, and the
            // rethrown exception names that context.
            linkListener = (SocialLinksBottomSheetDialog.LinkClickListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement linkClickListener");
        }
    }

    @Override
    public void onClick(View view) {
        // Only the instagram and twitter ids are handled; clicks on any other view are ignored.
        switch (view.getId()) {
            case R.id.instagram_item:
                linkListener.onLinkClicked("instagram");
                break;
            case R.id.twitter_item:
                linkListener.onLinkClicked("twitter");
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The link rows are hidden by their own emptiness. Example: an empty instagram link and a
        // set twitter link hide viewsCount and keep sharesCount.
        if (viewModel.getInstagramLink().isEmpty()) binding.viewsCount.setVisibility(View.GONE);
        if (viewModel.getTwitterLink().isEmpty()) binding.sharesCount.setVisibility(View.GONE);
        // likesCount is shown only when all three links are empty, youtube included; this call
        // also updates socialLinksFound on the shared view model.
        if (!viewModel.hasSocialLinks()) binding.likesCount.setVisibility(View.VISIBLE);
        binding.viewsCount.setOnClickListener(this);
        binding.sharesCount.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, not only when the sheet first opens.
        AnalyticsEvents.logScreenView("SocialLinksBottomSheetDialog", "SocialLinksBottomSheetDialog");
    }

    public interface LinkClickListener {
        /**
         * Receives "instagram" or "twitter", matching the type strings that bindSocialLinks reads.
         */
        void onLinkClicked(String link);
    }
}
