/*
 * Shows the grid of one animation kind chosen by setAnimationType. It fills the shared items list
 * from a string array, and each tap goes straight to the listener as a position. The host sets the
 * kind and the listener before showing the popup. The public views (seek bar, counter texts, time
 * row) are left for the host to drive, except the counter row's visibility and its "/20" total.
 */
package sdk.popup;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.remush.R;
import com.warkiz.widget.IndicatorSeekBar;

import java.util.ArrayList;
import java.util.List;

import sdk.adapter.AnimationAdapter;
import sdk.base.BasePopupWindow;
import sdk.model.Overlay;

/**
 * Grid of clip animations of one kind (5000 in, 5001 out, 5002 combination) with the duration
 * seek bar. Index 0 of every list is "none"; picks are reported through AnimationSelectListener.
 */
public class AnimationAddPopup extends BasePopupWindow {
    /**
     * These values are what setAnimationType compares against. Any value other than TYPE_OUT or
     * TYPE_GROUP is treated as TYPE_IN.
     */
    public static final int TYPE_IN = 5000;
    public static final int TYPE_OUT = 5001;
    public static final int TYPE_GROUP = 5002;

    public AnimationAdapter adapter;
    public IndicatorSeekBar startTimeSeek;
    public LinearLayout addTimeLayout;
    public TextView timesText;
    public TextView timesTotalText;
    public RelativeLayout timesLayout;
    public TextView titleView;
    RecyclerView recyclerView;
    RelativeLayout closeButton;
    RelativeLayout confirmButton;
    /**
     * The adapter holds this same list, so setAnimationType refills it in place and then notifies.
     */
    private final List<Overlay> items = new ArrayList<>();
    private AnimationSelectListener listener;

    public interface AnimationSelectListener {
        void onAnimationSelected(int index);
    }

    public AnimationAddPopup(View view, int width, int height, Activity activity) {
        super(view, width, height, activity);
        timesLayout = view.findViewById(R.id.group_animation_times_rl);
        timesText = view.findViewById(R.id.times_current);
        timesTotalText = view.findViewById(R.id.times_total);
        addTimeLayout = view.findViewById(R.id.animation_add_time_ll);
        startTimeSeek = view.findViewById(R.id.animation_add_start_time_seek);
        recyclerView = view.findViewById(R.id.animation_add_reyclerview);
        closeButton = view.findViewById(R.id.animation_add_pop_iv_close);
        titleView = view.findViewById(R.id.animation_add_pop_setting_title);
        confirmButton = view.findViewById(R.id.animation_add_pop_iv_confirm);

        adapter = new AnimationAdapter(items, activity);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new AnimationAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int type) {
                if (listener != null) {
                    listener.onAnimationSelected(type);
                }
            }
        });
        // Close and confirm both only dismiss. Picks were already reported on tap, so closing does
        // not undo them.
        View.OnClickListener dismissListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        closeButton.setOnClickListener(dismissListener);
        confirmButton.setOnClickListener(dismissListener);
    }

    /**
     * Fills the grid with the animations of the given kind; the combination kind also shows the
     * counter row (at most 20 combination animations per edit).
     */
    public void setAnimationType(int type) {
        int titlesRes;
        int titleRes;
        switch (type) {
            case TYPE_OUT:
                titlesRes = R.array.popup_AnimationAddPopup_out;
                titleRes = R.string.popup_AnimationAddPopup_title_out;
                break;
            case TYPE_GROUP:
                titlesRes = R.array.popup_AnimationAddPopup_group;
                titleRes = R.string.popup_AnimationAddPopup_title_group;
                break;
            default:
                titlesRes = R.array.popup_AnimationAddPopup_in;
                titleRes = R.string.popup_AnimationAddPopup_title_in;
                break;
        }
        titleView.setText(titleRes);
        // The counter row is visible only for combinations. For in and out it is GONE and takes no
        // space.
        timesLayout.setVisibility(type == TYPE_GROUP ? View.VISIBLE : View.GONE);
        // Only the fixed total is written here. The current count in timesText is left to the
        // host.
        timesTotalText.setText("/20");
        String[] titles = activity.getResources().getStringArray(titlesRes);
        items.clear();
        for (int i = 0; i < titles.length; i++) {
            // The first entry gets the "none" icon, and every other entry shares the generic
            // preview icon.
            items.add(new Overlay(titles[i], i == 0 ? R.drawable.none_option : R.drawable.animation_preview));
        }
        // The old selection is cleared before notifying, so a highlight from the previous kind
        // does not carry over to the same position in the new list.
        adapter.clearSelection();
        adapter.notifyDataSetChanged();
    }

    public void setListener(AnimationSelectListener listener) {
        this.listener = listener;
    }
}
