/*
 * ButterKnife binder for the thumbnail row holder. It finds the outer RelativeLayout, the inner
 * LinearLayout of thumbnails and the transition icon by id, each required and type-checked. unbind
 * nulls all three.
 */
package sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.remush.R;

public class VideoBitmapAdapter$ViewHolder_ViewBinding implements Unbinder {
    private VideoBitmapAdapter.ViewHolder target;


    /**
     * ButterKnife.bind finds this class from the holder's binary name,
     * VideoBitmapAdapter$ViewHolder, with _ViewBinding appended, which is why the name holds a
     * dollar sign.
     */
    public VideoBitmapAdapter$ViewHolder_ViewBinding(VideoBitmapAdapter.ViewHolder holder, View view) {
        this.target = holder;
        holder.rlVideoPic =  Utils.findRequiredViewAsType(view, R.id.rl_video_pic, "field 'rlVideoPic'",RelativeLayout.class);
        holder.llVideoPic =  Utils.findRequiredViewAsType(view, R.id.ll_video_pic, "field 'llVideoPic'",LinearLayout.class);
        holder.ivTransitions =  Utils.findRequiredViewAsType(view, R.id.iv_transitions, "field 'ivTransitions'",ImageView.class);
    }

    @Override
    public void unbind() {
        VideoBitmapAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rlVideoPic = null;
        target.llVideoPic = null;
        target.ivTransitions = null;
    }
}
