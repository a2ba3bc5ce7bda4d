/*
 * Bottom sheet that offers a video download with or without a watermark, where the second option
 * costs credits. It hands the video to DownloadVideoViewModel, which loads the user's credit
 * balance and the watermark-removal price. This sheet observes the view model's events to switch
 * between a spinner and the options, report a finished purchase to the static itemActionListener
 * and dismiss, or show a dialog asking the user to buy more credits. Buying credits runs through
 * CreditsActivity under request code 99, and its result either retries the purchase or shows the
 * dialog again.
 */
package app.veldarex.ui.video;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import app.veldarex.base.BaseViewModelBottomSheet;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.callbacks.ValueListener;
import app.veldarex.data.models.Video;
import app.veldarex.databinding.DownloadBottomSheetFragmentBinding;
import app.veldarex.repository.AppPreferences;
import app.veldarex.ui.credits.CreditsActivity;
import app.veldarex.util.analytics.AnalyticsEvents;
import app.veldarex.views.dialog.ActionDialogFragment;

import com.remush.R;

import javax.inject.Inject;

public class DownloadVideoBottomSheet extends BaseViewModelBottomSheet<DownloadVideoViewModel, DownloadBottomSheetFragmentBinding> implements View.OnClickListener, ActionDialogFragment.ConfirmListener {
    private ValueListener valueListener;
    /**
     * Static, so every instance shares one listener and it outlives any single sheet. It must be
     * set before a purchase succeeds or the watermarked option is clicked, because both paths call
     * it without a null check.
     */
    public static ItemActionListener itemActionListener;

    @Inject
    AppPreferences session;


    public DownloadVideoBottomSheet() {

    }

    /**
     * Stores the video under the "video" key that onCreate reads back; without these arguments the
     * view model gets no video and loads nothing.
     */
    public static DownloadVideoBottomSheet createWithVideo(Video video) {
        DownloadVideoBottomSheet instance = new DownloadVideoBottomSheet();
        Bundle args = new Bundle();
        args.putParcelable("video", video);
        instance.setArguments(args);
        return instance;
    }

    private void showBuyCreditsDialog() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.buy_credits_dialog, null);
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();

        TextView textView = view.findViewById(R.id.username);
        // The shortfall shown is the price string, parsed as a decimal integer, minus the current
        // balance: a price of "30" and a balance of 12 give 18.
        int credits = Integer.parseInt(viewModel.getMessage()) - viewModel.getCredits();
        textView.setText(getString(R.string.no_enough_credits_body, credits));
        dialog.setView(view);

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        };

        View.OnClickListener clickListener2 = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The extra and request code 99 pair this launch with onActivityResult, which
                // reads the new balance back.
                Intent intent = new Intent(getActivity(), CreditsActivity.class);
                intent.putExtra("fromDownloadVideo", true);
                startActivityForResult(intent, 99);
                dialog.dismiss();
            }
        };

        view.findViewById(R.id.cancel_btn).setOnClickListener(clickListener);
        view.findViewById(R.id.continue_btn).setOnClickListener(clickListener2);
        dialog.show();

    }

    @Override
    public int getLayoutRes() {
        return R.layout.download_bottom_sheet_fragment;
    }

    @Override
    public Class<DownloadVideoViewModel> getViewModelClass() {
        return DownloadVideoViewModel.class;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel.getPurchaseSuccess().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // buyVideo first posts false to reset the event, so only the true posted after a
                // successful transaction notifies the listener and closes the sheet.
                if (aBoolean) {
                    itemActionListener.onItemAction(viewModel.getVideo(), 1, 61);
                    dismiss();
                }
            }
        });

        viewModel.getCreditsGranted().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // True arrives only from loadCredits(true) after a purchase; the dialog appears
                // only if the refreshed balance is still below the price.
                if (aBoolean && viewModel.getCredits() < Integer.parseInt(viewModel.getMessage())) {
                    showBuyCreditsDialog();
                }

            }
        });

        viewModel.getWatermarkBusy().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // While the price is loading, the spinner replaces both download options, so
                // neither can be tapped.
                if (aBoolean) {
                    binding.progressBar.setVisibility(View.VISIBLE);
                    binding.layout.setVisibility(View.GONE);
                    binding.container.setVisibility(View.GONE);
                } else {
                    binding.progressBar.setVisibility(View.GONE);
                    binding.layout.setVisibility(View.VISIBLE);
                    binding.container.setVisibility(View.VISIBLE);
                }

            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 99) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // Falls back to the balance already held when the result carries no credits
                    // extra. For a price of 30, a returned 25 reopens the dialog showing 5, while
                    // 30 or more starts the purchase.
                    int value = (data.getIntExtra("credits", viewModel.getCredits()));
                    viewModel.setCredits(value);
                    if (value >= Integer.parseInt(viewModel.getMessage())) {
                        viewModel.buyVideo();
                    } else {
                        showBuyCreditsDialog();
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the two download ids act; clicks from any other view fall through the switch and do
        // nothing.
        switch (v.getId()) {
            case R.id.download_video_with_watermark: {
                // The watermarked download needs no credits: it notifies the listener and closes
                // at once.
                itemActionListener.onItemAction(viewModel.getVideo(), 0, 60);
                dismiss();
                break;
            }
            case R.id.download_video_without_watermark: {
                // A click while the price is unloaded, before loadWatermarkPack succeeds, does
                // nothing.
                if (viewModel.getMessage() == null) break;
                if (viewModel.getCredits() >= Integer.parseInt(viewModel.getMessage()))
                    viewModel.buyVideo();
                else
                    showBuyCreditsDialog();
                break;
            }
        }
    }

    @Override
    public void onConfirm(Bundle bundle) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments nothing is loaded, so getMessage stays null and the paid option
        // ignores clicks.
        if (getArguments() != null) {
            Video video = getArguments().getParcelable("video");
            viewModel.setVideo(video);
            viewModel.loadData();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding.container.setOnClickListener(this);
        binding.layout.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // Reports this sheet's name to the value listener, if one is set, each time the sheet
        // closes.
        if (valueListener != null) valueListener.onValueChanged("DownloadVideoBottomSheet");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, not just the first show.
        AnalyticsEvents.logScreenView("DownloadVideoBottomSheet", "DownloadVideoBottomSheet");
    }

}
