/*
 * Abstract base binding for the editor layout. It receives every view from a subclass constructor
 * and exposes a subset of them as public final fields. Views flow one way, from the subclass's
 * slot array through the constructor parameters into the fields, and nothing here reads or changes
 * them afterwards. Dirty tracking and value binding are left to the subclass through
 * ViewDataBinding's abstract methods.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lansosdk.videoeditor.LSOEditPlayer;

import sdk.view.ArbitraryTextView;
import sdk.view.CropView;
import sdk.view.MosaicView;
import sdk.view.ObservableHorizontalScrollView;

/**
 * Base binding for the video editor screen. The constructor takes more views than it keeps:
 * cropView, headerPanel, footerPanel, controlsLayout, previewLayout, verifiedIcon, sidePanel,
 * overlayPanel and trackList are accepted but never stored, so they cannot be reached through this
 * binding.
 */
public abstract class ActivityVideoOperateBinding extends ViewDataBinding {
    /**
     * Each field holds whatever view the subclass passes in that position. In
     * ActivityVideoOperateBindingImpl, closeButton receives the view mapped from
     * R.id.add_key_frame, so a field name does not identify its layout id.
     */
    public final ImageView closeButton;
    public final ArbitraryTextView titleText;
    public final FrameLayout previewContainer;
    /**
     * playButton receives slot 16, mapped from R.id.delete_key_frame, in
     * ActivityVideoOperateBindingImpl; the ImageView fields are wired purely by argument position.
     */
    public final ImageView playButton;
    public final ImageView undoButton;
    public final ImageView redoButton;
    public final ImageView saveButton;
    public final ImageView shareButton;
    /**
     * toolbarLayout receives slot 1, mapped from R.id.lansong_container_rl, in
     * ActivityVideoOperateBindingImpl.
     */
    public final RelativeLayout toolbarLayout;
    public final LinearLayout filterPanel;
    public final LinearLayout stickerPanel;
    public final LinearLayout textPanel;
    public final LinearLayout musicPanel;
    public final LinearLayout effectPanel;
    public final LinearLayout cropPanel;
    public final MosaicView mosaicView;
    /**
     * editPlayer receives slot 7, mapped from R.id.preview, in ActivityVideoOperateBindingImpl.
     */
    public final LSOEditPlayer editPlayer;
    public final RelativeLayout timelineLayout;
    public final RelativeLayout trackLayout;
    /**
     * The unkept trackList comes just before these lists in the parameter order.
     * ActivityVideoOperateBindingImpl passes slot 31 there, and slots 23, 25 and 20 into
     * filterList, timelineList and effectList.
     */
    public final RecyclerView filterList;
    public final RecyclerView timelineList;
    public final RecyclerView effectList;
    public final ObservableHorizontalScrollView timelineScroll;
    public final RelativeLayout bottomLayout;
    public final RelativeLayout overlayLayout;
    public final TextView durationText;
    public final TextView timeText;
    public final ImageView muteButton;
    /**
     * doneText is fed from slot 4, mapped from R.id.video_rotation_tv, in
     * ActivityVideoOperateBindingImpl.
     */
    public final TextView doneText;

    /**
     * Argument order must match what the concrete subclass passes. Several arguments share a type
     * (ImageView, RelativeLayout, RecyclerView), so a swap still compiles and silently wires the
     * wrong view to a field.
     */
    protected ActivityVideoOperateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView closeButton, ArbitraryTextView titleText, FrameLayout previewContainer, CropView cropView,
            ImageView playButton, RelativeLayout headerPanel, RelativeLayout footerPanel, ImageView undoButton,
            ImageView redoButton, ImageView saveButton, ImageView shareButton, RelativeLayout toolbarLayout,
            RelativeLayout controlsLayout, LinearLayout filterPanel, LinearLayout previewLayout,
            LinearLayout stickerPanel, LinearLayout textPanel, LinearLayout musicPanel, LinearLayout effectPanel,
            LinearLayout cropPanel, ImageView verifiedIcon, MosaicView mosaicView, LSOEditPlayer editPlayer,
            RelativeLayout sidePanel, RelativeLayout timelineLayout, RelativeLayout overlayPanel,
            RelativeLayout trackLayout, RecyclerView trackList, RecyclerView filterList,
            RecyclerView timelineList, RecyclerView effectList, ObservableHorizontalScrollView timelineScroll,
            RelativeLayout bottomLayout, RelativeLayout overlayLayout, TextView durationText, TextView timeText,
            ImageView muteButton, TextView doneText) {
        // The superclass must be set up before any field is assigned; Java requires super() first,
        // and _localFieldCount sizes the observable-field tracking in ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        // Each kept parameter is stored as given, without a null check, and the nine dropped
        // parameters are never read.
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.previewContainer = previewContainer;
        this.playButton = playButton;
        this.undoButton = undoButton;
        this.redoButton = redoButton;
        this.saveButton = saveButton;
        this.shareButton = shareButton;
        this.toolbarLayout = toolbarLayout;
        this.filterPanel = filterPanel;
        this.stickerPanel = stickerPanel;
        this.textPanel = textPanel;
        this.musicPanel = musicPanel;
        this.effectPanel = effectPanel;
        this.cropPanel = cropPanel;
        this.mosaicView = mosaicView;
        this.editPlayer = editPlayer;
        this.timelineLayout = timelineLayout;
        this.trackLayout = trackLayout;
        this.filterList = filterList;
        this.timelineList = timelineList;
        this.effectList = effectList;
        this.timelineScroll = timelineScroll;
        this.bottomLayout = bottomLayout;
        this.overlayLayout = overlayLayout;
        this.durationText = durationText;
        this.timeText = timeText;
        this.muteButton = muteButton;
        this.doneText = doneText;
    }

}
