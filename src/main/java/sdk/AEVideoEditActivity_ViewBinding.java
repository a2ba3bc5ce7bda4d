/*
 * Binds AEVideoEditActivity's views from the layout root. The constructor looks up each required
 * view, casts it, assigns the activity field, and routes clicks on play, finish and export to
 * onViewClicked. The three clickable views are kept in fields so unbind can remove their
 * listeners, after which every activity field it set is nulled.
 */
package sdk;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansosdk.videoeditor.LSOAexPlayer;
import com.remush.R;
import com.warkiz.widget.IndicatorSeekBar;

public class AEVideoEditActivity_ViewBinding implements Unbinder {
    private AEVideoEditActivity target;

    private View exportView;

    private View finishView;

    private View playView;

    /**
     * Each lookup is required, so a missing id or wrong view type fails here with the quoted text
     * naming the field or method concerned.
     */
    public AEVideoEditActivity_ViewBinding( final AEVideoEditActivity target, View source) {
        this.target = target;

        View view;
        target.aexPlayerView = Utils.findRequiredViewAsType(source, R.id.aex_view, "field 'aexPlayerView'", LSOAexPlayer.class);
        target.sbVideo = Utils.findRequiredViewAsType(source, R.id.sb_video, "field 'sbVideo'", IndicatorSeekBar.class);
        target.tvCurrentDur = Utils.findRequiredViewAsType(source, R.id.tv_cur_dur, "field 'tvCurrentDur'", TextView.class);
        target.tvTotalDur = Utils.findRequiredViewAsType(source, R.id.tv_total_dur, "field 'tvTotalDur'", TextView.class);
        target.rvAeVideo = Utils.findRequiredViewAsType(source, R.id.rv_ae_video, "field 'rvAeVideo'", RecyclerView.class);
        target.rvAeText = Utils.findRequiredViewAsType(source, R.id.rv_ae_text, "field 'rvAeText'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.v_play, "field 'vPlay' and method 'onViewClicked'");
        target.vPlay = view;
        playView = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap on
        // play does not toggle twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick( View p0) {
                target.onViewClicked(p0);
            }
        });
        target.editVideo = Utils.findRequiredViewAsType(source, R.id.ae_video_edit, "field 'editVideo'", TextView.class);
        target.textVideo = Utils.findRequiredViewAsType(source, R.id.ae_video_text, "field 'textVideo'", TextView.class);
        // Finish and export are bound for clicks only; the activity keeps no field for either
        // view.
        view = Utils.findRequiredView(source, R.id.iv_finish, "method 'onViewClicked'");
        finishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick( View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_export, "method 'onViewClicked'");
        exportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick( View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AEVideoEditActivity target = this.target;
        // A second unbind throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.aexPlayerView = null;
        target.sbVideo = null;
        target.tvCurrentDur = null;
        target.tvTotalDur = null;
        target.rvAeVideo = null;
        target.rvAeText = null;
        target.vPlay = null;
        target.editVideo = null;
        target.textVideo = null;

        playView.setOnClickListener(null);
        playView = null;
        finishView.setOnClickListener(null);
        finishView = null;
        exportView.setOnClickListener(null);
        exportView = null;
    }
}
