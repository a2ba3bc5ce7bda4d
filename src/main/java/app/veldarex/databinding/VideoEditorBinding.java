/*
 * Abstract binding for a video editor screen that exposes its player, seek bar, toolbar, recycler
 * lists, text views and layouts as public fields. The protected constructor receives the resolved
 * views from a concrete subclass. Several views are stored under field names that differ from the
 * argument they come from.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class VideoEditorBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView durationView;
    @NonNull
    public final android.widget.TextView durationText;
    @NonNull
    public final android.widget.ImageView vPlay;
    @NonNull
    public final com.lansosdk.videoeditor.LSOAexPlayer player;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView imageRecycler;
    @NonNull
    public final com.warkiz.widget.IndicatorSeekBar seekBar;
    @NonNull
    public final android.widget.TextView currentTimeText;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.LinearLayout editMusic;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView extraRecycler;
    @NonNull
    public final android.widget.TextView timeView;
    @NonNull
    public final android.widget.LinearLayout textTabLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView textRecycler;
    @NonNull
    public final android.widget.TextView exportButton;

    protected VideoEditorBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView durationView
        , android.widget.TextView timeView
        , com.lansosdk.videoeditor.LSOAexPlayer player
        , android.widget.TextView progressText
        , android.widget.LinearLayout trimLayout
        , android.widget.LinearLayout timelineLayout
        , android.widget.RelativeLayout trimContainer
        , androidx.recyclerview.widget.RecyclerView thumbnailList
        , androidx.recyclerview.widget.RecyclerView effectsList
        , androidx.recyclerview.widget.RecyclerView textList
        , com.warkiz.widget.IndicatorSeekBar seekBar
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView titleView
        , android.widget.TextView startText
        , android.widget.TextView endText
        , android.widget.ImageView playButton
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.durationView = durationView;
        // Field-to-argument pairs: durationText holds endText, vPlay holds playButton,
        // currentTimeText holds startText and exportButton holds progressText. Likewise
        // imageRecycler holds effectsList, textRecycler holds thumbnailList, extraRecycler holds
        // textList, editMusic holds trimLayout and textTabLayout holds timelineLayout. Follow
        // these pairs, not the names, when changing the layout or its users.
        this.durationText = endText;
        this.vPlay = playButton;
        this.player = player;
        this.imageRecycler = effectsList;
        this.seekBar = seekBar;
        this.currentTimeText = startText;
        this.toolbar = toolbar;
        this.editMusic = trimLayout;
        this.extraRecycler = textList;
        this.timeView = timeView;
        this.textTabLayout = timelineLayout;
        this.textRecycler = thumbnailList;
        this.exportButton = progressText;
    }
}
