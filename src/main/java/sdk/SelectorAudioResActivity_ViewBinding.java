/*
 * Binds the audio picker's list, label and close views from the inflated layout into the
 * activity's fields, and clears them again on unbind. Each lookup throws, naming the field, if the
 * view is missing or has the wrong type.
 */
package sdk;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.remush.R;

public class SelectorAudioResActivity_ViewBinding implements Unbinder {
    private SelectorAudioResActivity target;


    public SelectorAudioResActivity_ViewBinding(SelectorAudioResActivity target, View source) {
        this.target = target;
        target.audioResource = Utils.findRequiredViewAsType(source, R.id.selector_rv_audio, "field 'audioResource'", RecyclerView.class);
        target.audioTv = Utils.findRequiredViewAsType(source, R.id.selector_tv_audio, "field 'audioTv'", TextView.class);
        target.close = Utils.findRequiredViewAsType(source, R.id.selector_audio_iv_finish, "field 'close'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        SelectorAudioResActivity target = this.target;
        // unbind may run only once: the first call nulls target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.audioResource = null;
        target.audioTv = null;
        target.close = null;
    }
}
