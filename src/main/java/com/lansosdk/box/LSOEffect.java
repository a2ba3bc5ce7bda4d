/*
 * Builds a time-limited effect for one layer from a JSON file and draws it onto that layer's
 * texture frame by frame. The constructor picks one of two sources: a mask sequence, shared
 * through a path-keyed cache with a reference count, or the first composition of an AE animation.
 * renderFrame places the presentation time inside the window from startTime to startTime plus
 * displayDurationUs and loops the source within that window; outside it, the input texture comes
 * back unchanged. cancel only sets a flag, and the renderers are released on the next renderFrame
 * call.
 */
package com.lansosdk.box;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 图层特效: 由遮罩序列或 AE json 动画生成, 在图层的指定时间段内渲染到图层纹理上.
 */
public class LSOEffect  extends LSOObject{

    private EffectPlayer effectPlayer = null;
    private GlEffectRenderer glRenderer = null;
    /**
     * Length of one pass of the source; it stays 0 when the mask sequence fails to load, which
     * makes renderFrame pass its input through.
     */
    private long sourceDuration;
    private long displayDurationUs;
    private long startTime = 0L;
    /**
     * compDuration plus layerStartTime is the end bound that both time setters check against.
     */
    private long compDuration;
    private long layerStartTime;
    private com.lansosdk.aex.composition.AeComposition aeComposition;
    private AtomicBoolean cancelled = new AtomicBoolean(false);

    public LSOEffect(String jsonPath, long layerStartTimeUs, long initialDuration) throws Exception {

        if(!FileUtil.exists(jsonPath))
            throw new Exception("json path is not exist. jsonPath : "+jsonPath);

        this.compDuration=initialDuration;
        this.layerStartTime=layerStartTimeUs;

        // Detection is a plain text search: any line containing Mask selects the mask path, and a
        // read error counts as no mask.
        boolean isMaskLayer = containsMaskLayer(jsonPath);
        if (isMaskLayer) {
            MaskSequence sequence = null;
            
            // A cached sequence gets one more reference instead of being loaded again.
            if(SingletonHolder.getInstance().contains(jsonPath)){
            	sequence=SingletonHolder.getInstance().get(jsonPath);
            	sequence.addRef();
            }else {
 
                   MaskSequence newSequence = new MaskSequence(jsonPath);
                   if(newSequence.load()){
                	   // Sequences larger than 544x960 pixels are only logged; they are still
                	   // cached and used.
                	   if(newSequence.getWidth()*newSequence.getHeight() >544*960){
                           LSOLog.e("遮罩请不要使用大于544x960分辨率. 以免内存过大;");
                       }
                       SingletonHolder.getInstance().put(jsonPath, newSequence); 
                       sequence = newSequence;
                   }
            } 
            // If loading fails, nothing is cached, effectPlayer stays null and sourceDuration
            // stays 0, so renderFrame returns its input.
            if (sequence != null) {
                effectPlayer = new EffectPlayer();
                effectPlayer.setMaskSequence(sequence);
                sourceDuration = sequence.getDurationUs();
                displayDurationUs = sourceDuration;
            }
        } else {
            this.compDuration=initialDuration;
            this.layerStartTime=layerStartTimeUs;
            com.lansosdk.aex.AeLoadResult loadResult = com.lansosdk.LanSongAe.utils.HwSupportChecker.load(jsonPath);
            sourceDuration = loadResult.getDurationUs();
            displayDurationUs = sourceDuration;
            if (loadResult.animation != null) {
                // Only the first composition is kept for rendering.
                ArrayList<com.lansosdk.aex.composition.AeComposition> comps = loadResult.animation.getCompositions();
                if (comps != null && comps.size() > 0) {
                    aeComposition = comps.get(0);
                }
            }
            loadResult.release();
        }
    }

    private static boolean containsMaskLayer(String jsonPath) {
        try {
            java.io.FileReader reader = new java.io.FileReader(jsonPath);
            BufferedReader bufferedReader = new BufferedReader(reader,8192);  
            String line = null;  
            while ((line = bufferedReader.readLine()) != null) {
                if (line.contains("Mask")) {
                    bufferedReader.close();
                    return true;
                }
            }
            bufferedReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }
    
    protected final int renderFrame(int width, int height, int inputTextureId, long presentationTimeUs) {
        // Cancellation is handled on whichever thread calls renderFrame, and the flag is then
        // reset. effectPlayer is not rebuilt afterwards, while glRenderer is recreated when next
        // needed.
        if (cancelled.get()) {
            releaseRenderers();
            cancelled.set(false);
            return inputTextureId;
        }
        if (sourceDuration <= 0) return inputTextureId;
        // The window is half-open: with startTime 1000000 and displayDurationUs 3000000, times
        // 1000000 through 3999999 are drawn.
        if (presentationTimeUs < startTime || presentationTimeUs >= startTime + displayDurationUs) {
            return inputTextureId;
        }

        long relativeTimeUs = presentationTimeUs - startTime;
        // Loops the source when the window is longer than it. For example, sourceDuration 2000000
        // and a relative time of 2500000 give 500000, which is progress 0.25 and, with 40 frames,
        // index 10. Progress stays below 1, so the index stays below the frame count.
        while (relativeTimeUs >= sourceDuration) {
            relativeTimeUs -= sourceDuration;
        }

        float progress = (float)relativeTimeUs / sourceDuration;

        if (effectPlayer != null) {
            int frameIndex = (int)(progress * effectPlayer.getFrameCount());
            return effectPlayer.renderFrame(inputTextureId, width, height, frameIndex);
        } else if (aeComposition != null) {
            int frameIndex = (int)(progress * aeComposition.frameCount);
            com.lansosdk.aex.model.transform.AeTransform render = aeComposition.getFrameTransform(frameIndex);
            // The transform's position values are multiplied by the output width and height to get
            // the draw position.
            float x = render.positionX * width;
            float y = render.positionY * height;
            
            // The GL renderer is rebuilt whenever the output size changes.
            if (glRenderer == null || width != glRenderer.getWidth() || height != glRenderer.getHeight()) {
                if (glRenderer != null) {
                    glRenderer.release();
                    glRenderer = null;
                }
                glRenderer = new GlEffectRenderer(width, height);
            }
            glRenderer.setPosition(x, y);
            glRenderer.setRotation(render.rotation);
            glRenderer.setScale(render.scale);
            glRenderer.setOpacity(render.opacity);
            return glRenderer.renderFrame(inputTextureId);
        }
        return inputTextureId;
    }
    
    protected final boolean isCancelled() {
        return cancelled.get();
    }

    protected final void cancel() {
        cancelled.set(true);
    }

    protected final void releaseRenderers() {
        if (effectPlayer != null) {
            effectPlayer.release();
            effectPlayer = null;
        }
        if (glRenderer != null) {
            glRenderer.release();
            glRenderer = null;
        }
    }

    public long getDisplayDurationUs() {
        return displayDurationUs ;
    }

    public long getStartTimeOfComp(){
        return startTime;
    }

    public void setDisplayDurationUs(long durations) {
        // Non-positive values are ignored. The limit uses the current startTime, so set the start
        // first. For example, compDuration 10000000, layerStartTime 2000000 and startTime 9000000
        // allow 3000000, so a request for 5000000 becomes 3000000.
        if(durations>0){
            this.displayDurationUs = durations ;
            long maxCanSetDuration=( compDuration+layerStartTime)-startTime;

            if(this.displayDurationUs>maxCanSetDuration){
                this.displayDurationUs=maxCanSetDuration;
                LSOLog.e("set duration  error. (特效时长不能大于图层的剩余长度) left:"+maxCanSetDuration);
            }

        }

    }
    public void setStartTimeOfComp(long timeUs) {
        this.startTime=timeUs;

        // A start at or past compDuration plus layerStartTime snaps back to layerStartTime;
        // displayDurationUs is not clamped again here.
        if(startTime>=compDuration+layerStartTime){
            this.startTime=layerStartTime;
        }

    }
    public void setStartTimeOfCompAndLayerStartTime(long startTimeOfComp, long startTimeOfLayer) {
       // Sets both values without any bound check.
       this.layerStartTime=startTimeOfLayer;
       this.startTime=startTimeOfComp;
    }


	private String tag;

	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return tag;
	}
}
