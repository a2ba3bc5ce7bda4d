/*
 * A popup for choosing a mask transition for an LSOLayer and setting its duration. The list pairs
 * each name in the shadeTrans array with the icon at the same index in maskIcons. Tapping an entry
 * copies the matching mask JSON from assets, reports the name to TransitionListener and plays the
 * transition on the layer, while entry 0 cancels it. The duration seek bar updates durationUs and
 * replays; close cancels and dismisses, and confirm only dismisses, so the transition stays
 * applied. setLayer, and setContext for the asset copy, must be called before the user picks an
 * entry.
 */
package sdk.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansosdk.box.LSOLayer;
import com.remush.R;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import java.util.ArrayList;

import sdk.adapter.TransitionAdapter;
import sdk.base.BasePopupWindow;
import sdk.model.Overlay;
import sdk.util.MediaFileUtils;

public class TransitionPopup extends BasePopupWindow {

    Context context;
    TextView baseTextView;
    TextView maskTextView;
    RecyclerView transitionRecycler;
    ImageView closeView;
    ImageView confirmView;
    public TransitionAdapter transitionAdapter;
    String currentType;
    /**
     * Transition length in microseconds, 1 s by default; the seek bar overwrites it, and later
     * picks use the new value.
     */
    long durationUs = 1000000;
    IndicatorSeekBar durationSeekBar;
    ArrayList<Overlay> transitions = new ArrayList<>();

    /**
     * Indexed in step with shadeNames, with the none icon at position 0; shadeNames must have at
     * most 8 entries, or the loops that build the list throw ArrayIndexOutOfBoundsException.
     */
    int[] maskIcons=new int[]{R.drawable.none_option,
            R.drawable.mask_1,
            R.drawable.mask_2,
            R.drawable.mask_3,
            R.drawable.mask_4,
            R.drawable.mask_5,
            R.drawable.mask_6,
            R.drawable.mask_7,
    };
    /**
     * Java runs field initializers after the super constructor returns, so activity here is
     * whatever that constructor left in the field.
     */
    String[] shadeNames = activity.getResources().getStringArray(R.array.dialog_TransitionDialog_shadeTrans);
    LSOLayer layer;
    public TransitionListener listener;



    public TransitionPopup(View contentView, int width, int height, Activity activity) {
        super(contentView, width, height,activity );
        initViews(contentView);
    }

    private void initViews(View contentView) {
        baseTextView = contentView.findViewById(R.id.tv_base);
        maskTextView = contentView.findViewById(R.id.tv_mask);
        transitionRecycler = contentView.findViewById(R.id.rv_trans_anim);
        closeView = contentView.findViewById(R.id.iv_close);
        confirmView = contentView.findViewById(R.id.iv_confirm);
        durationSeekBar=contentView.findViewById(R.id.transition_duration_seekbar);

               currentType =
              activity.getResources().getString(R.string.dialog_TransitionDialog_typeTitles_shadeTrans);
        transitions = new ArrayList<>();
        for (int i = 0; i < shadeNames.length; i++) {
            Overlay tempOverlay = new Overlay(shadeNames[i], maskIcons[i]);
            transitions.add(tempOverlay);
        }

        transitionAdapter = new TransitionAdapter(transitions, activity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);

        transitionRecycler.setAdapter(transitionAdapter);
        transitionRecycler.setLayoutManager(layoutManager);
        transitionAdapter.setOnTransitionClickListener(new TransitionAdapter.OnTransitionClickListener() {
            // maskPath belongs to the listener object, so it keeps its last value from one click
            // to the next.
            private String maskPath;

            @Override
            public void onTransitionClick(int position) {
                // Entry 0 means none: it reports the literal name with position 0, cancels the
                // transition and returns without moving the highlight. layer must already be set,
                // since this call has no null check.
                if (position == 0) {
                    if (listener != null) {
                        listener.onTransitionSelected("无", position);
                    }
                    layer.cancelTransition();
                    return;
                }

                transitionAdapter.setSelectedPosition(position);
                // currentType is only ever given the shadeTrans title in this class, so this check
                // does not skip the mask copy here.
                if (!currentType.equals(activity.getResources().getString(R.string
                        .dialog_TransitionDialog_typeTitles_basicTrans))) {
                    // For example, position 3 copies asset mask_3.json under json, using the
                    // context field set by setContext.
                    maskPath = MediaFileUtils.copyAssetToDir(context, "json","mask_" + position + ".json");
                    //使用从资源中复制到文件夹中的asset地址
                }
                if (listener != null) {
                    listener.onTransitionSelected(transitions.get(position).name, position);
                }

                // Any running transition is cancelled before the new mask and duration are
                // applied.
                if (layer != null) {
                    layer.cancelTransition();
                }

                // If layer is null, the NullPointerException is caught and printed here, as is any
                // error from these layer calls.
                try {
                    layer.setTransitionMaskPath(maskPath);
                    layer.setTransitionDurationUs(durationUs);
                    layer.playTransition();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });


        //设置基础和蒙版切换
        baseTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        maskTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selected tab is marked yellow and the other white.
                // Selection is cleared with -1 and the list is rebuilt from the
                // same arrays.
                maskTextView.setTextColor(Color.YELLOW);
                baseTextView.setTextColor(Color.WHITE);
                transitionAdapter.setSelectedPosition(-1);
                currentType =
                        activity.getResources().getString(R.string.dialog_TransitionDialog_typeTitles_shadeTrans);
                transitions.clear();
                for (int i = 0; i < shadeNames.length; i++) {
                    Overlay tempOverlay = new Overlay(shadeNames[i], maskIcons[i]);
                    transitions.add(tempOverlay);
                }
                transitionAdapter.notifyDataSetChanged();
            }
        });


        durationSeekBar.setOnSeekChangeListener(new OnSeekChangeListener()
        {
            @Override
            public void onStartTrackingTouch(IndicatorSeekBar indicatorSeekBar)
            {

            }

            @Override
            public void onSeeking(SeekParams seekParams)
            {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar indicatorSeekBar)
            {

                // Progress is taken as seconds and turned into microseconds, so 1.5 becomes
                // 1,500,000. The transition replays at once with the mask already set, and layer
                // has no null check here.
                durationUs=(long)(indicatorSeekBar.getProgressFloat()*1000.0F*1000.0F);
                layer.setTransitionDurationUs(durationUs);
                layer.playTransition();

            }

        });

        closeView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Close cancels the transition on the layer, while confirm leaves it applied.
                layer.cancelTransition();
                dismiss();
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                dismiss();
            }
        });

    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Must be called before any entry is picked or the seek bar is released.
     */
    public void setLayer(LSOLayer layer)
    {
        this.layer = layer;
    }

    public void setListener(TransitionListener listener) {
        this.listener = listener;
    }

    public interface TransitionListener {
        void onTransitionSelected(String transitionName, int position);
    }
}
