package app.veldarex.video;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.SeekBar;

import app.veldarex.base.BaseBindingBottomSheet;
import app.veldarex.databinding.FragmentBrightnessBinding;

import com.remush.R;

/**
 * Screen brightness for the host screen: the seek bar (0-100) sets the window brightness and the
 * label shows the value.
 */
public class BrightnessBottomSheet extends BaseBindingBottomSheet<FragmentBrightnessBinding> implements SeekBar.OnSeekBarChangeListener {

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_brightness_bottom_sheet;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding.seekBar.setMax(100);
        float current = requireActivity().getWindow().getAttributes().screenBrightness;
        int progress = current < 0 ? 50 : Math.round(current * 100);
        binding.seekBar.setProgress(progress);
        binding.valueText.setText(String.valueOf(progress));
        binding.seekBar.setOnSeekBarChangeListener(this);
        return binding.getRoot();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        binding.valueText.setText(String.valueOf(progress));
        WindowManager.LayoutParams params = requireActivity().getWindow().getAttributes();
        // 0 would turn the screen off on some devices, so the lowest level is 1%.
        params.screenBrightness = Math.max(progress, 1) / 100f;
        requireActivity().getWindow().setAttributes(params);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
