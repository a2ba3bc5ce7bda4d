/*
 * Lets the user pick a boost duration for a video with a seek bar and pay for it with credits. The
 * video comes from a "video" parcelable extra, or from a videoId in the "metadata" JSON when the
 * screen is opened from a system notification. In the notification case the ID token is refreshed
 * before the view model reloads. Observers registered in onPostCreate do three jobs: fill the
 * screen once boost items arrive, recolour the credit figures when the balance changes, and react
 * to the boost result. The seek bar position indexes the view model's boost item list, and an item
 * that costs more than the balance disables the boost button and shows a link to CreditsActivity.
 * On back, the video id and whether a boost succeeded are returned to the caller.
 */
package app.veldarex.ui.boost;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.veldarex.App;
import app.veldarex.base.InjectableViewModelActivity;
import app.veldarex.data.models.Authentication;
import app.veldarex.data.models.BoostItem;
import app.veldarex.data.models.Video;
import app.veldarex.databinding.ActivityLayoutBinding;
import app.veldarex.fragments.ModalDialogFragment;
import app.veldarex.ui.credits.CreditsActivity;
import app.veldarex.views.dialog.ActionDialogFragment;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GetTokenResult;
import com.remush.R;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

public class BoostActivity extends InjectableViewModelActivity<BoostViewModel, ActivityLayoutBinding>
        implements SeekBar.OnSeekBarChangeListener, View.OnClickListener,
        ActionDialogFragment.ConfirmListener,ActionDialogFragment.DismissListener {

    @Inject
    FirebaseAuth firebaseAuth;

    /**
     * The buy-credits dialog, kept so the handlers for its buttons can dismiss it; it stays null
     * until showBuyCreditsDialog first runs.
     */
    private AlertDialog dialog;
    /**
     * Video to boost; its id is passed to boostVideo and returned in the back result.
     */
    private Video video;
    /**
     * Becomes true only after a successful boost result and is sent back to the caller in
     * onBackPressed.
     */
    private boolean boostUpdated = false;
    /**
     * Returns the text before the first 'h' in the interval, e.g. "24h" gives "24"; callers pass
     * this to Integer.parseInt, so the text must be a plain number.
     */
    private String parseHours(BoostItem boostItem) {
        String[] arr = boostItem.getInterval().split("h");
        return arr[0];
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_boost;
    }

    @Override
    public Class<BoostViewModel> getViewModel() {
        return BoostViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isNotification is true only when the "type" extra equals "SYSTEM_NOTIFICATION"; a
        // missing extra counts as false.
        String type = getIntent().getStringExtra("type");
        boolean isNotification = false;
        if ( type != null && type.equals("SYSTEM_NOTIFICATION")) {
            isNotification = true;
        }
        // A system notification carries the video id in its JSON metadata
        if (isNotification) {
            String metadata = getIntent().getStringExtra("metadata");
            // If the metadata is missing, is not JSON, or lacks videoId, the exception is
            // swallowed and video stays null unless a "video" extra supplies one below.
            try {
                JSONObject jobj = new JSONObject(metadata);
                String videoId = jobj.getString("videoId");

                video = new Video();
                video.setId(videoId);

            } catch (Exception ex) {
            }

        }
        // On the notification path the reload happens inside refreshToken instead, after the token
        // request finishes.
        if (!isNotification) {
            viewModel.reload();
        } else {
            refreshToken();
        }
        // A "video" extra, when present, replaces the video built from the notification metadata.
        Video extraVideo = getIntent().getParcelableExtra("video");
        if (extraVideo != null) {
            video = extraVideo;
        }
        // The seek bar, credits link and boost button start inactive and the loading view is
        // shown; the boost items observer in onPostCreate reverses this once options arrive.
        binding.seekBar.setEnabled(false);
        binding.seekBar.setProgress(0);
        binding.getMoreCreditsLink.setVisibility(View.GONE);

        binding.boostBtn.setOnClickListener(this);
        binding.getMoreCreditsLink.setOnClickListener(this);

        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.boostBtn.setEnabled(false);
        binding.boostBtn.setBackground(getResources().getDrawable(R.drawable.disabled_rectangle));
        binding.boostBtn.setTextColor(getResources().getColor(R.color.disabled_text));
        binding.loadingView.setVisibility(View.VISIBLE);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.buy_credits_dialog, null);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.create();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        binding.creditsProgress.setVisibility(View.GONE);
        binding.seekBar.setOnSeekBarChangeListener(this);
        // Runs when a credits load finishes. With a true flag it shows the new balance and
        // re-checks the selected boost against it, so a top-up can clear the error colours. With
        // no boost selected yet, only the balance text changes.
        viewModel.getCreditsEvent().observe(this,
                (hasEnoughCredits) -> {
            binding.creditsProgress.setVisibility(View.GONE);
            if (hasEnoughCredits) {
                binding.creditsValue.setText("" + this.viewModel.getCredits());
                int credits = this.viewModel.getCredits();
                BoostItem selectedBoost = this.viewModel.getSelectedBoost();
                if (selectedBoost != null) {
                    if (selectedBoost.getCredits() > credits) {
                        binding.getMoreCreditsLink.setVisibility(View.VISIBLE);
                        binding.creditsLabel.setTextColor(getResources().getColor(R.color.boost_error));
                        binding.creditsValue.setTextColor(getResources().getColor(R.color.boost_error));
                        binding.boostBtn.setEnabled(false);
                        binding.boostBtn.setBackground(getResources().getDrawable(R.drawable.disabled_rectangle));
                        binding.boostBtn.setTextColor(getResources().getColor(R.color.disabled_text));
                    } else {
                        binding.getMoreCreditsLink.setVisibility(View.GONE);
                        TypedValue typedValue = new TypedValue();
                        Resources.Theme theme = getTheme();
                        // resolveRefs is true, so typedValue.data holds the final colour int of
                        // the theme's primary text colour and not a reference to it.
                        theme.resolveAttribute(R.attr.primaryTextColor, typedValue, true);
                        binding.creditsLabel.setTextColor(typedValue.data);
                        binding.creditsValue.setTextColor(typedValue.data);
                    }
                }
            }
                }
        );
        viewModel.getBoostItemsResult().observe(this,
                (items) -> {
                   // The maximum is size - 1 so every position maps to one list index; three items
                   // give positions 0, 1 and 2.
                   binding.seekBar.setEnabled(true);
                    binding.seekBar.setMax(items.size()-1);
                    // The first item is displayed as the default choice.
                    BoostItem boostItem = items.get(0);
                    String hours = parseHours(boostItem);
                    String credits = "" + boostItem.getCredits();
                    int x = Integer.parseInt(hours);
                    // Example: "1h" gives the singular hour_text and "24h" the plural hours_text.
                    String hourText = getString((x > 1) ? R.string.hours_text : R.string.hour_text);

                    int intV = Integer.parseInt(hours);
                    String formattedHours = (intV > 1) ? this.getString(R.string.hours, intV)
                            : this.getString(R.string.hour, intV);

                    // The boost count holds the chosen item's cost in credits, which is compared
                    // with the balance when the boost button is clicked.
                    viewModel.setBoostCount(boostItem.getCredits());
                    binding.hoursValue.setText(hours);
                    binding.hoursUnit.setText(hourText);
                    binding.boostDuration.setText(formattedHours);
                    binding.boostCost.setText(credits);
                    binding.creditsValue.setText("" + this.viewModel.getCredits());
                    binding.loadingView.setVisibility(View.GONE);
                    // The button is enabled here without comparing the cost to the balance;
                    // onClick checks again and opens the buy-credits dialog if credits are short.
                    binding.boostBtn.setEnabled(true);
                    binding.boostBtn.setBackground(getResources().getDrawable(R.drawable.primary_rectangle_button));
                }
        );

        // On success, shows the confirmation dialog and records the boost for the back result; on
        // failure, shows a toast and the screen stays open.
        viewModel.getBoostResult().observe(this,
                (success)-> {
                    if (success) {
                        this.showSubmittedDialog();
                        boostUpdated = true;
                    } else {
                        Toast.makeText(this, this.getString(R.string.boost_failed),Toast.LENGTH_LONG).show();
                    }
                }
        );
    }

    /**
     * Builds a non-cancelable action dialog whose content is ModalDialogFragment, filled from the
     * bundle below. Confirm and dismiss both route to onBackPressed, so closing it also closes
     * this screen with a result.
     */
    private void showSubmittedDialog() {
        Bundle args = new Bundle();
        args.putString("EXTRA_ACTION_TITLE", getString(R.string.boost_verification_submitted_title));
        args.putString("EXTRA_ACTION_BODY", getString(R.string.boost_verification_submitted_desc));
        args.putInt("EXTRA_ACTION_BADGE_ICON", R.drawable.ic_boost_pop_up);
        args.putString("EXTRA_ACTION_BUTTON_TEXT", getString(R.string.cool));
        args.putBoolean("EXTRA_ACTION_ACTIONABLE", true);
        args.putString("EXTRA_ACTION_CLICK_ACTION", "");
        ActionDialogFragment.ActionDialogBuilder builder = new ActionDialogFragment.ActionDialogBuilder(this);
        builder.setTitle("");
        builder.setCancelable(false);
        builder.setActionable(true);
        builder.setDismissOnClick(true);
        builder.setContentFragment(ModalDialogFragment.class, args);
        builder.setConfirmListener(this);
        builder.setDismissListener(this);
        builder.build().show(getSupportFragmentManager(), "DIALOG");
    }

    /**
     * Fires for each seek bar move. It selects the item at that index, updates the duration and
     * cost texts, then enables or disables the boost button against the current balance.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        List<BoostItem> boostItems = viewModel.getBoostItems();
        // Positions past the end of the current list are ignored, so get below never goes out of
        // range.
        if (progress >= boostItems.size()) {
            return;
        }
        BoostItem boostItem = boostItems.get(progress);
        // The selection is stored so the credits observer can re-check it when the balance
        // changes.
        viewModel.setSelectedBoost(boostItem);
        String hours = parseHours(boostItem);
        int x = Integer.parseInt(hours);
        String hourText = getString((x > 1) ? R.string.hours_text : R.string.hour_text);

        int intV = Integer.parseInt(hours);
        String formattedHours = (intV > 1) ? this.getString(R.string.hours, intV)
                : this.getString(R.string.hour, intV);

        String credits = "" + boostItem.getCredits();
        viewModel.setBoostCount(boostItem.getCredits());
        binding.hoursValue.setText(hours);
        binding.boostDuration.setText(formattedHours);
        binding.hoursUnit.setText(hourText);
        binding.boostCost.setText(credits);

        int credits1 = viewModel.getCredits();
        // A strict comparison: a cost of 50 against a balance of 30 disables the button and shows
        // the link, while a cost of 30 against 30 keeps it enabled.
        if (boostItem.getCredits() > credits1) {
            binding.getMoreCreditsLink.setVisibility(View.VISIBLE);
            binding.creditsLabel.setTextColor(getResources().getColor(R.color.boost_error));
            binding.creditsValue.setTextColor(getResources().getColor(R.color.boost_error));
            binding.boostBtn.setEnabled(false);
            binding.boostBtn.setBackground(getResources().getDrawable(R.drawable.disabled_rectangle));
            binding.boostBtn.setTextColor(getResources().getColor(R.color.disabled_text));
        } else {
            binding.getMoreCreditsLink.setVisibility(View.GONE);

            TypedValue typedValue = new TypedValue();
            Resources.Theme theme = getTheme();
            theme.resolveAttribute(R.attr.primaryTextColor, typedValue, true);
            binding.creditsLabel.setTextColor(typedValue.data);

            binding.creditsValue.setTextColor(typedValue.data);
            binding.boostBtn.setEnabled(true);
            binding.boostBtn.setBackground(getResources().getDrawable(R.drawable.primary_rectangle_button));
            binding.boostBtn.setTextColor(getResources().getColor(R.color.white));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Handles clicks from this screen and from the buy-credits dialog, whose buttons also use this
     * listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.get_more_credits_link:
            case R.id.continue_btn:
                // Request code 4507 is matched in onActivityResult to reload the balance after
                // buying.
                Intent intent = new Intent(this, CreditsActivity.class);
                this.startActivityForResult(intent, 4507);
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            case R.id.cancel_btn:
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            case R.id.boostBtn:
                // The same rule as the seek bar: equal cost and balance is allowed, while a
                // shortfall opens the buy-credits dialog instead of boosting.
                if (viewModel.getBoostCount() <= viewModel.getCredits()) {
                    viewModel.boostVideo(video.getId());
                } else {
                    showBuyCreditsDialog();
                }
                break;
        }
    }

    /**
     * Builds a new dialog on each call and keeps it in the dialog field. Its cancel and continue
     * buttons route back to onClick.
     */
    private void showBuyCreditsDialog() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.buy_credits_dialog, null);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

        dialog = dialogBuilder.create();

        // The shortfall shown to the user, e.g. a cost of 80 with a balance of 50 shows 30.
        int credits = viewModel.getBoostCount() - viewModel.getCredits();
        TextView tv = dialogView.findViewById(R.id.username);
        tv.setText(getString(R.string.no_enough_credits_body, credits));
        dialog.setView(dialogView);
        dialogView.findViewById(R.id.cancel_btn).setOnClickListener(this);
        dialogView.findViewById(R.id.continue_btn).setOnClickListener(this);
        dialog.show();
    }


    /**
     * Cancelling or confirming the submitted dialog leaves the screen through onBackPressed, so
     * the result is always set.
     */
    @Override
    public void onCancel() {
        onBackPressed();
    }

    @Override
    public void onConfirm(Bundle bundle) {
        onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The reload happens only when CreditsActivity returns RESULT_OK with data. The progress
        // indicator shown here is hidden again by the credits observer.
        if (resultCode == RESULT_OK) {
            if ( data != null ) {
                if (requestCode == 4507) {
                    binding.creditsProgress.setVisibility(View.VISIBLE);
                    viewModel.loadCredits(true);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Forces a new ID token, stores it with its expiry in the saved authentication, and then
     * loads the boost options; if the refresh fails they load with the saved token. With no
     * signed-in user nothing is loaded.
     */
    public void refreshToken() {
        if (firebaseAuth.getCurrentUser() == null) {
            return;
        }
        try {
            firebaseAuth.getCurrentUser().getIdToken(true)
                    .addOnSuccessListener(new OnSuccessListener<GetTokenResult>() {
                        @Override
                        public void onSuccess(GetTokenResult result) {
                            Authentication authentication = appPref.getAuthentication();
                            //noinspection ConstantConditions
                            authentication.setAccessToken(result.getToken());
                            authentication.setTokenExpiry(result.getExpirationTimestamp());
                            appPref.saveAuthentication(authentication);
                            BoostActivity.this.viewModel.reload();
                        }
                    }).addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            App.logResourceException(appPref.getAuthentication().username, "Cannot get token", null, e);
                            BoostActivity.this.viewModel.reload();
                        }
                    });
        } catch (Exception e) {
            // Errors thrown while starting the token request are only logged, and the view model
            // does not reload in this case.
            App.logResourceException(appPref.getAuthentication().username, "Cannot get token", null, e);
        }
    }

    /**
     * Without a video the screen just finishes, so the caller sees the default canceled result.
     * Otherwise the caller gets RESULT_OK, the boost flag and the video id, which
     * BoostCompletedActivity reads in its onActivityResult.
     */
    @Override
    public void onBackPressed() {
        if (video == null) {
            this.finish();
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("EXTRA_ACTION_UPDATE_BOOST_STATUS", boostUpdated);
        intent.putExtra("INTENT_EXTRA_ID", video.getId());
        setResult(Activity.RESULT_OK, intent);
        this.finish();
    }
}
