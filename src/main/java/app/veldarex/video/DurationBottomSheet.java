package app.veldarex.video;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.veldarex.base.BaseBindingBottomSheet;
import app.veldarex.callbacks.IndexListener;
import app.veldarex.databinding.ThreeTextBinding;

import com.remush.R;

/**
 * Recording length: 15, 30 or 60 seconds. The host activity implements IndexListener and receives
 * the chosen maximum in seconds.
 */
public class DurationBottomSheet extends BaseBindingBottomSheet<ThreeTextBinding> implements View.OnClickListener {

    private IndexListener listener;

    @Override
    public int getLayoutRes() {
        return R.layout.duration_bottom_sheet;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = (IndexListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding.firstText.setOnClickListener(this);
        binding.secondText.setOnClickListener(this);
        binding.thirdText.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        int maxDuration;
        if (v == binding.firstText) {
            maxDuration = 15;
        } else if (v == binding.secondText) {
            maxDuration = 30;
        } else {
            maxDuration = 60;
        }
        dismiss();
        listener.onIndexChanged(maxDuration);
    }
}
