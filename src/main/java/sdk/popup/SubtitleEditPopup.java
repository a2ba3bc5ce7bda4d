/*
 * Edits a list of subtitle segments: their text colour, their start times and which ones remain.
 * setSegments binds the caller's list by reference to a SubtitleEditAdapter, so removals and time
 * edits change that list directly. Tapping a segment's time swaps the text panel for a start-time
 * seek bar bounded by the neighbouring segments. Confirm and close first return from the time
 * panel to the text panel; pressed again, they report through the callback and dismiss.
 */
package sdk.popup;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.remush.R;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import java.util.ArrayList;
import java.util.List;

import sdk.VideoOperateActivity;
import sdk.adapter.ColorAdapter;
import sdk.adapter.SubtitleEditAdapter;
import sdk.base.BasePopupWindow;
import sdk.model.Segment;

public class SubtitleEditPopup extends BasePopupWindow {
  private List<Segment> segments = new ArrayList<>();
  private SubtitleEditCallback callback;
  private ImageView deleteImage;
  private ImageView confirmImage;
  private ImageView closeImage;
  private RecyclerView subtitleRecycler;
  private RecyclerView colorRecycler;
  private IndicatorSeekBar startTimeSeekBar;
  private LinearLayout textModelLayout;
  private LinearLayout startTimeLayout;
  private SubtitleEditAdapter subtitleAdapter;
  private ColorAdapter colorAdapter;

  /**
   * Index into colorValues, not a colour value; this index is what onConfirm reports.
   */
  private int selectedColor = 0;

  /**
   * Palette order fixes the indices used by the adapter and selectedColor.
   */
  private int[] colorValues = {
    Color.parseColor("#494949"),
    Color.parseColor("#ffffff"),
    Color.parseColor("#eacd72"),
    Color.parseColor("#c51e39"),
    Color.parseColor("#4ffdff"),
    Color.parseColor("#5baacd"),
    Color.parseColor("#3094b3"),
    Color.parseColor("#398fde"),
    Color.parseColor("#3964b4"),
    Color.parseColor("#e7cb2a"),
    Color.parseColor("#222222"),
    Color.parseColor("#a5b261"),
    Color.parseColor("#8aa420"),
    Color.parseColor("#31b070"),
    Color.parseColor("#1b7d53"),
    Color.parseColor("#fbb7cc"),
    Color.parseColor("#f15d8a"),
    Color.parseColor("#c55399"),
    Color.parseColor("#6f389f"),
    Color.parseColor("#195170"),
    Color.parseColor("#1d2088"),
    Color.parseColor("#7e9a0b"),
    Color.parseColor("#68019e"),
    Color.parseColor("#31004a")
  };

  public SubtitleEditPopup(View contentView, int width, int height, Activity activity) {
    super(contentView, width, height, activity);
    setTouchable(false);
    deleteImage = contentView.findViewById(R.id.subtitle_edit_delete_img);
    confirmImage = contentView.findViewById(R.id.subtitle_edit_iv_confirm);
    closeImage = contentView.findViewById(R.id.subtitle_edit_iv_close);
    subtitleRecycler = contentView.findViewById(R.id.subtitle_edit_recyclerview);
    colorRecycler = contentView.findViewById(R.id.text_edit_color_recyclerview);
    startTimeSeekBar = contentView.findViewById(R.id.subtitle_edit_startTime_seekbar);
    textModelLayout = contentView.findViewById(R.id.subtitle_text_model_ll);
    startTimeLayout = contentView.findViewById(R.id.subtitle_edit_startTime_ll);

    colorAdapter = new ColorAdapter(colorValues, activity);
    colorAdapter.setOnColorClickListener(new ColorAdapter.OnColorClickListener() {
      @Override
      public void onColorClick(int position) {
        // Colour clicks have no effect until setSegments has created the subtitle adapter; only
        // then is the index recorded.
        if (subtitleAdapter != null) {
          subtitleAdapter.setTextColor(position);
          subtitleAdapter.notifyDataSetChanged();
          selectedColor = position;
        }
      }
    });
    colorRecycler.setAdapter(colorAdapter);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
    colorRecycler.setLayoutManager(linearLayoutManager);

    deleteImage.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Walks backwards so a removal never shifts an index still to be visited; with enabled
        // items at 1 and 2 of three, 2 is removed and then 1.
        for (int i = segments.size() - 1; i >= 0; i--) {
          if (segments.get(i).isEnabled()) segments.remove(i);
        }
        subtitleAdapter.notifyDataSetChanged();
        textModelLayout.setVisibility(View.VISIBLE);
        startTimeLayout.setVisibility(View.GONE);
      }
    });

    confirmImage.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // In the time panel, confirm only returns to the text panel; the new time was already
        // written when the seek bar was released.
        if (startTimeLayout.getVisibility() == View.VISIBLE) {
          textModelLayout.setVisibility(View.VISIBLE);
          startTimeLayout.setVisibility(View.GONE);
        } else {
          textModelLayout.setVisibility(View.VISIBLE);
          startTimeLayout.setVisibility(View.GONE);

          callback.onConfirm(selectedColor);
          dismiss();
        }
      }
    });
    closeImage.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Close in the time panel likewise returns to the text panel without calling onCancel.
        if (startTimeLayout.getVisibility() == View.VISIBLE) {
          textModelLayout.setVisibility(View.VISIBLE);
          startTimeLayout.setVisibility(View.GONE);
        } else {
          callback.onCancel();
          dismiss();
        }
      }
    });

  }

  public void setSegments(List<Segment> segments) {
    // Stored by reference rather than copied, and a fresh adapter is built on every call.
    this.segments = segments;
    setFocusable(true);
    subtitleAdapter = new SubtitleEditAdapter(this.segments, activity);
    LinearLayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
    subtitleRecycler.setLayoutManager(layoutManager);
    subtitleRecycler.setAdapter(subtitleAdapter);

    subtitleAdapter.setOnTimeClickListener(new SubtitleEditAdapter.OnTimeClickListener() {
      @Override
      public void onTimeClick(int position) {
        textModelLayout.setVisibility(View.GONE);
        startTimeLayout.setVisibility(View.VISIBLE);
        float min = 0f;
        // The seek bar works in seconds to one decimal, while posX holds microseconds; posX / 100
        // / 1000 gives tenths, which are rounded and divided by 10. Example: posX 2,345,678 gives
        // 23.45678, rounded to 23, giving a minimum of 2.3.
        if (position != 0 && position < segments.size()) {
          min = (Math.round(segments.get(position - 1).posX / 100 / 1000) * 1.0f) / 10;
        }
        startTimeSeekBar.setMin(min);
        float max;
        if (position + 1 < segments.size()) {
          max = (float) Math.round(segments.get(position + 1).posX / 100 / 1000);
        } else {
          // The last segment is bounded by the player duration in microseconds; the host activity
          // must be a VideoOperateActivity for this cast.
          max = ((VideoOperateActivity) activity).getPlayer().getDurationUs() / 100L / 1000L;
        }
        // Turns the tenths-of-a-second bound into seconds, e.g. 57 becomes 5.7.
        max = (max * 1.0f) / 10;
        startTimeSeekBar.setMax(max);

        float progress = segments.get(position).posX / 1000 / 100;
        progress = (Math.round(progress) * 1.0f) / 10;
        startTimeSeekBar.setProgress(progress);
        // Each time tap installs a new listener that captures this position, replacing the one
        // from any earlier tap.
        startTimeSeekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
          @Override
          public void onSeeking(SeekParams seekParams) {

          }

          @Override
          public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

          }

          @Override
          public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
            // Converts seconds back to microseconds on release only, e.g. 2.3 becomes 2,300,000.
            segments.get(position).posX = seekBar.getProgressFloat() * 1000 * 1000;
            subtitleAdapter.notifyItemChanged(position);
          }
        });
      }
    });
  }

  public void setCallback(SubtitleEditCallback callback) {
    this.callback = callback;
  }

  /**
   * onCancel comes from close and onConfirm from confirm, each only when the text panel is
   * showing.
   */
  public interface SubtitleEditCallback {
    void onCancel();

    void onConfirm(int selectedColor);
  }
}
