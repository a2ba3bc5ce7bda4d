/*
 * Presents the edit actions for one selected timeline layer and applies them to that layer or
 * reports them to the caller. bindHolder stores the LayerHolder and, for video or audio holders,
 * pulls out the SDK layer that the row handlers act on. setLayerType shows or hides rows by a type
 * string. setAttributePopup wires a second popup whose apply events are relayed to the
 * EditSettingCallback. dismiss unselects the layer and clears the holder, layer and audio layer,
 * so each showing depends on a fresh bindHolder call.
 */
package sdk.popup;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lansosdk.box.LSOAudioLayer;
import com.lansosdk.box.LSOLayer;
import com.lansosdk.box.LSOLayerPosition;
import com.remush.R;

import sdk.VideoOperateActivity;
import sdk.base.BasePopupWindow;
import sdk.layer.LayerHolder;
import sdk.util.DisplayUtil;

public class EditSettingPopup extends BasePopupWindow {
    public RelativeLayout confirmView;
    public RelativeLayout closeView;
    TextView titleView;
    LinearLayout settingLayout;
    LinearLayout deleteLayout;
    LinearLayout overturnLayout;
    LinearLayout lockLayout;
    LinearLayout restoreLayout;
    LinearLayout desaltLayout;// desalt
    LinearLayout volumeLayout;// volume
    LSOLayer layer;
    LSOAudioLayer audioLayer;
    LayerHolder holder;
    AttributePopup attributePopup;
    String layerType;
    private EditSettingCallback callback;
    /**
     * Click counter for the mirror row, incremented before it is tested, so the first click lands
     * on case 1, then 2, 3, 0, repeating every four clicks; dismiss does not reset it, so the
     * cycle carries over between showings.
     */
    int mirrorIndex = 0;


    public EditSettingPopup(View content, int width, int height, Activity activity) {
        super(content, width, height, activity);
        confirmView = content.findViewById(R.id.setting_iv_confirm);
        closeView = content.findViewById(R.id.setting_iv_close);
        titleView = content.findViewById(R.id.setting_title);
        settingLayout = content.findViewById(R.id.setting_pop_setting);
        deleteLayout = content.findViewById(R.id.setting_pop_delete);
        overturnLayout = content.findViewById(R.id.setting_pop_video_overturn);
        lockLayout = content.findViewById(R.id.setting_pop_video_lock);
        restoreLayout = content.findViewById(R.id.setting_pop_video_restoration);
        desaltLayout = content.findViewById(R.id.setting_pop_audio_desalt);
        volumeLayout = content.findViewById(R.id.setting_pop_audio_volume);
        settingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the attribute popup the same holder and stored type string before showing
                // it; setAttributePopup must have been called first.
                attributePopup.bindHolder(holder);
                attributePopup.applyLayerType(layerType);
                attributePopup.showAtBottom(activity.getWindow().getDecorView());
            }
        });
        deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback receives the holder before dismiss clears it, so the order of these
                // two calls matters; setCallback must have been called.
                callback.onDelete(holder);
                dismiss();
            }
        });
        restoreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recentres the layer and zeroes its rotation; layer is only assigned for
                // TYPE_VIDEO holders in bindHolder.
                layer.setPosition(LSOLayerPosition.CENTER);
                layer.setRotation(0);
            }
        });
        overturnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ++mirrorIndex;
                if (mirrorIndex % 4 == 0) {
                    layer.setLayerMirror(true, false);
                } else if (mirrorIndex % 4 == 1) {
                    layer.setLayerMirror(false, true);
                } else if (mirrorIndex % 4 == 2) {
                    layer.setLayerMirror(true, true);
                } else {
                    layer.setLayerMirror(false, false);
                }
            }
        });
        lockLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new LockPopup is inflated on every click, full width and 120dp tall, anchored
                // at the bottom of the activity's decor view.
                LockPopup lock = new LockPopup(activity.getLayoutInflater().inflate(R.layout.popupwindow_lock_attribute, null),
                        ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(activity, 120), activity);
                lock.setOutsideDismissable(true);
                lock.showAtBottom(activity.getWindow().getDecorView());
                lock.setTitle("Lock");
                if (holder != null) {
                    // Code 1001 is what separates this popup from the volume one, which passes
                    // 1002; the title is the only other difference.
                    lock.bindTarget(holder, 1001);
                }
            }
        });
        volumeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The volume popup opens only when bindHolder received a TYPE_AUDIO holder.
                if (audioLayer != null) {
                    LockPopup lock = new LockPopup(activity.getLayoutInflater().inflate(R.layout.popupwindow_lock_attribute, null),
                            ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(activity, 120), activity);
                    lock.setOutsideDismissable(true);
                    lock.showAtBottom(activity.getWindow().getDecorView());
                    lock.setTitle("Volume");
                    if (holder != null) {
                        lock.bindTarget(holder, 1002);
                    }
                }
            }
        });
        desaltLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (audioLayer != null) {
                }
            }
        });
    }

    public EditSettingCallback getCallback() {
        return callback;
    }

    /**
     * Adjusts row visibility for the given type; a type that matches no branch, and "water_mark",
     * leave the rows as the previous call set them. The type is stored in every case for the
     * settings row.
     */
    public void setLayerType(String layerType) {
        if (layerType == "sticker") {
            lockLayout.setVisibility(View.VISIBLE);
            overturnLayout.setVisibility(View.VISIBLE);
            restoreLayout.setVisibility(View.VISIBLE);
            volumeLayout.setVisibility(View.GONE);
        } else if (layerType == "water_mark") {

        } else if (layerType == "audio") {
            lockLayout.setVisibility(View.GONE);
            overturnLayout.setVisibility(View.GONE);
            restoreLayout.setVisibility(View.GONE);
            volumeLayout.setVisibility(View.VISIBLE);
        } else if (layerType == "subtitle") {
            lockLayout.setVisibility(View.GONE);
            overturnLayout.setVisibility(View.GONE);
            restoreLayout.setVisibility(View.GONE);
            settingLayout.setVisibility(View.VISIBLE);
            deleteLayout.setVisibility(View.VISIBLE);
        } else if (layerType == "subtitle_list") {
            lockLayout.setVisibility(View.GONE);
            overturnLayout.setVisibility(View.GONE);
            restoreLayout.setVisibility(View.GONE);
            settingLayout.setVisibility(View.GONE);
            deleteLayout.setVisibility(View.VISIBLE);
        } else if (layerType == "effect") {
            lockLayout.setVisibility(View.GONE);
            overturnLayout.setVisibility(View.GONE);
            restoreLayout.setVisibility(View.GONE);
            settingLayout.setVisibility(View.VISIBLE);
            deleteLayout.setVisibility(View.VISIBLE);
        }
        // Read later by the settings row, which passes it to attributePopup.applyLayerType.
        this.layerType = layerType;
    }


    public void bindHolder(LayerHolder holder) {
        this.holder = holder;
        // Only the video and audio branches keep a layer; other types leave layer and audioLayer
        // as they were.
        switch (holder.getType()) {
            case LayerHolder.TYPE_VIDEO:
                layer = holder.getVideoLayer();
                // Marks the video layer selected while the popup is bound; dismiss clears this
                // flag again.
                layer.setSelected(true);
                break;
            case LayerHolder.TYPE_AUDIO:
                audioLayer = holder.getAudioLayer();
                break;
            case LayerHolder.TYPE_EFFECT:
                holder.getEffect();
                break;
            default:
        }
    }

    public void setAttributePopup(AttributePopup attributePopup) {
        this.attributePopup = attributePopup;
        // Replaces any earlier apply listener and relays each apply to this popup's callback,
        // which must be set by the time the user applies.
        this.attributePopup.setApplyListener(new AttributePopup.ApplyListener() {
            @Override
            public void onApply(LayerHolder holder, long tStart, long tEnd, boolean isApplyAll) {
                callback.onApply(holder, tStart, tEnd, isApplyAll);
            }
        });
    }

    public void setCallback(EditSettingCallback callback) {
        this.callback = callback;
    }

    public void setTitle(String title) {
        this.titleView.setText(title);
        // The title is copied to the attribute popup only if it is already attached, so
        // setAttributePopup must come first for both to share it.
        if (attributePopup != null)
            attributePopup.setTitle(title);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Drops the selection mark set in bindHolder before the layer reference is cleared.
        if (layer != null && layer.isSelected()) {
            layer.setSelected(false);
        }
        this.layer = null;
        this.audioLayer = null;
        this.holder = null;
        // A single space matches none of the setLayerType branches.
        layerType = " ";
        // Assumes setAttributePopup was called; a child popup left open is closed with its parent.
        if (attributePopup.isShowing()) {
            attributePopup.dismiss();
        }
    }

    @Override
    public void showAtLocation(View view, int gravity, int x, int y) {
        super.showAtLocation(view, gravity, x, y);
    }

    /**
     * onDelete comes from the delete row; onApply is relayed from the attribute popup's apply
     * listener.
     */
    public interface EditSettingCallback {
        void onDelete(LayerHolder holder);

        void onApply(LayerHolder holder, long timeStart, long timeEnd, boolean isApplyAll);
    }
}
