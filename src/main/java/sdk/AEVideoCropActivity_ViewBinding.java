/*
 * Wires the crop screen's views by ID: each required view is looked up, cast to its field's type
 * and assigned to the activity. Back and OK get debounced click listeners that both forward to
 * onViewClicked, which tells them apart by ID. Every lookup is required, so a missing view in the
 * layout throws instead of leaving a null field.
 */
package sdk;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansosdk.videoeditor.TextureRenderView2;
import com.remush.R;

public class AEVideoCropActivity_ViewBinding implements Unbinder {
  public AEVideoCropActivity_ViewBinding(final AEVideoCropActivity target, View source) {
    target.rvVideoPic = Utils.findRequiredViewAsType(source, R.id.rv_video_pic, "field 'rvVideoPic'", RecyclerView.class);
    target.tvCropDur = Utils.findRequiredViewAsType(source, R.id.tv_crop_dur, "field 'tvCropDur'", TextView.class);
    target.vTrans = Utils.findRequiredView(source, R.id.v_trans, "field 'vTrans'");
    target.scrollAE = Utils.findRequiredViewAsType(source, R.id.scroll_ae, "field 'scrollAE'", HorizontalScrollView.class);
    target.vrVideoRenderView = Utils.findRequiredViewAsType(source, R.id.video_render_view, "field 'vrVideoRenderView'", TextureRenderView2.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Clears nothing, so fields and click listeners stay attached after unbinding.
   */
  @Override
  public void unbind() {
  }
}
