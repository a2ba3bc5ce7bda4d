/*
 * Offers a recording countdown as a bottom sheet with three buttons. A tap closes the sheet and
 * reports the chosen delay, in milliseconds, to the host activity through SelectionListener. The
 * host must implement that interface, because onAttach casts the context to it.
 */
package app.veldarex.video.countdown;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.veldarex.base.BaseBindingBottomSheet;
import app.veldarex.callbacks.SelectionListener;
import app.veldarex.databinding.SeekDurationBindingBase;

import com.remush.R;

/**
 * Recorder timer: 3, 5 or 10 seconds before recording starts. The host activity implements
 * SelectionListener and receives the delay in milliseconds.
 */
public class CountDownSheetDialog extends BaseBindingBottomSheet<SeekDurationBindingBase> implements View.OnClickListener {

    private SelectionListener listener;

    @Override
    public int getLayoutRes() {
        return R.layout.count_down_bottom_sheet;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails with a ClassCastException if the host does not implement SelectionListener.
        listener = (SelectionListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // All three buttons share this one listener, and onClick tells them apart by view
        // identity.
        binding.idThreeSecondsVideo.setOnClickListener(this);
        binding.idFiveSecondsVideo.setOnClickListener(this);
        binding.idTenSecondsVideo.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        int seconds;
        if (v == binding.idThreeSecondsVideo) {
            seconds = 3;
        } else if (v == binding.idFiveSecondsVideo) {
            seconds = 5;
        } else {
            seconds = 10;
        }
        // The sheet is dismissed before the host is told, so the host can start its timer with the
        // sheet already closing.
        dismiss();
        // For example, the five-second button sends 5 * 1000 = 5000.
        listener.onSelectionChanged(seconds * 1000);
    }
}
