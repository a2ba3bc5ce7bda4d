/*
 * Bottom sheet with share and report actions that forwards taps to a caller-supplied
 * ItemActionListener and reports its own closing to a ValueListener. Both listeners are set
 * through setters after newInstance and are optional. Each call site checks for null, so with a
 * listener unset the tap or dismissal reaches no caller.
 */
package app.veldarex.ui.video;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.veldarex.base.BaseBindingBottomSheet;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.callbacks.ValueListener;
import app.veldarex.databinding.ShareBottomSheetBinding;
import app.veldarex.util.analytics.AnalyticsEvents;

import com.remush.R;

public class ShareBottomSheet extends BaseBindingBottomSheet<ShareBottomSheetBinding> implements View
        .OnClickListener {
    private ItemActionListener analytics;
    private ValueListener screenTracker;

    public ShareBottomSheet() {
    }

    public static ShareBottomSheet newInstance() {
        return new ShareBottomSheet();
    }

    public void setAnalytics(ItemActionListener analytics) {
        this.analytics = analytics;
    }

    public void setScreenTracker(ValueListener screenTracker) {
        this.screenTracker = screenTracker;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_share_bottom_sheet;
    }


    @Override
    public void onClick(View v) {
        // Each action is wired to both its container and its icon, so a tap on either sends the
        // same callback, with a null item and a fixed pair of codes per action.
        switch (v.getId()) {
            case R.id.share_container:
            case R.id.share: {
                if (analytics != null)
                    analytics.onItemAction(null, -4, 12);
                break;
            }
            case R.id.report_container:
            case R.id.report: {
                if (analytics != null)
                    analytics.onItemAction(null, -1, 67);
                break;
            }
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // All four views share this sheet as listener; onClick tells them apart by id.
        binding.share.setOnClickListener(this);
        binding.shareContainer.setOnClickListener(this);
        binding.reportContainer.setOnClickListener(this);
        binding.report.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // Dismissal reports the name "BaseBottomSheetFragment", the same one logged as the screen
        // view on resume.
        if (screenTracker != null) screenTracker.onValueChanged("BaseBottomSheetFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsEvents.logScreenView("BaseBottomSheetFragment", "BaseBottomSheetFragment");
    }


}
