/*
 * Drives a layer from an AE composition. isActive maps the current time to a composition frame and
 * caches that frame's layer state. render then pushes that state's size, position, rotation, scale
 * and visibility into the base layer before drawing the texture handle given through
 * setInputTexture. isActive must therefore run before render on each frame, or render reuses the
 * previous state.
 */
package com.lansosdk.box;

import com.lansosdk.aex.composition.AeComposition;
import com.lansosdk.aex.model.layer.LayerState;

/**
 * AE 图层.<br/>
 * 按AE合成中图层每一帧的属性, 控制本图层的大小, 位置, 旋转, 缩放和播放状态.<br/>
 */
public final class AexLayer extends Layer2 {

    private int index = -1;

    private AeComposition aeComposition;
    
    private LayerState info;


    /** @hide 内部方法,无需初始化。 */
    public AexLayer(AeComposition aeComposition, int mixTexInUnit, int mixTexOutUnit) {
        super(LAYER_TYPE_AECOMLAYER);
        
        this.aeComposition = aeComposition;

        super.setAsset(null, mixTexInUnit, mixTexOutUnit, 3000000);
        enableLoop();
        setScaleType(LSOScaleType.ORIGINAL);
    }
    
    /** @hide 内部方法 */
    @Override
    protected final int onStart() {
        super.onStart();
        refreshRenderer();
        return 0;
    }

    /** @hide 内部方法 */
    protected final void setInputTexture(int s) {
    	index=s;
    }

    /** @hide 内部方法 */
    @Override
    protected final void onStop() {
        super.onStop();
    }

    /** @hide 内部方法 */
    @Override
    protected final void render() {
    	if(info!=null){
    	     setSize(info.widthScale*720,info.heightScale*1280);
    	     setPosition(info.positionX, info.positionY);
    	     setRotation(info.rotation);
    	     setScale(info.scale);
    	     setPlaying(info.visible);
    	}
    	setCurrentFrame(index);
        super.render();
    }

    @Override
    protected final void reset() {
        super.reset();
    }
    
    @Override
    protected final boolean isActive() {
    	if(aeComposition!=null){
            long timeUs = super.currentTimeUs;
            if(timeUs>=aeComposition.startTimeUs){
            	// The frame is the elapsed fraction of the duration times the frame count: start
            	// 1,000,000 µs, duration 2,000,000 µs, 50 frames and time 2,000,000 µs give frame
            	// 25.
            	int frame=(int) (((float)(timeUs-aeComposition.startTimeUs)/aeComposition.durationUs)*aeComposition.frameCount);
            	info =aeComposition.getLayerState(frame);
            	if(info.visible)
                    return true;
                else
                    return false;	
            }else{
            	return false;
            }
    	}else{
    		// Without a composition the base class time and status checks are skipped, and the
    		// layer is always active.
    		return true;
    	}
    }
}
