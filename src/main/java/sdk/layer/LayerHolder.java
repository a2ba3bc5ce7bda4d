/*
 * Wraps one editable item, either a video layer, an audio layer, or an effect paired with the
 * layer it sits over, and records which kind it is with a type code set by the constructor used.
 * It also keeps a selection flag. The getters for the other kinds return null.
 */
package sdk.layer;

import com.lansosdk.box.LSOAudioLayer;
import com.lansosdk.box.LSOEffect;
import com.lansosdk.box.LSOLayer;

public class LayerHolder {
    public static final int TYPE_VIDEO = 1001;
    public static final int TYPE_AUDIO = 1002;
    public static final int TYPE_EFFECT = 1003;
    private LSOLayer videoLayer;
    private LSOAudioLayer audioLayer;
    private LSOEffect effect;
    private LSOLayer overlayLayer;
    private int type;
    private boolean selected = false;

    public LayerHolder(LSOLayer layer){
        videoLayer = layer;
        type = TYPE_VIDEO;
    }

    public LayerHolder(LSOAudioLayer audioLayer){
        this.audioLayer = audioLayer;
        type = TYPE_AUDIO;
    }

    /**
     * The overlay layer is kept beside the effect so that callers such as AttributePopup can read
     * timing limits from it.
     */
    public LayerHolder(LSOEffect effect, LSOLayer overlayLayer){
        this.effect = effect;
        this.overlayLayer = overlayLayer;
        type = TYPE_EFFECT;
    }

    public LSOLayer getOverlayLayer() {
        return overlayLayer;
    }

    /**
     * This is an empty hook that a subclass may override.
     */
    public void onPosition(float x, float y){}

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public LSOAudioLayer getAudioLayer() {
        return audioLayer;
    }

    public LSOEffect getEffect() {
        return effect;
    }

    public LSOLayer getVideoLayer() {
        return videoLayer;
    }

    public int getType() {
        return type;
    }

    public boolean isSelected() {
        return selected;
    }
}
