/*
 * Draws a timed effect over an input texture, using either a mask image sequence or the first
 * layer of an animation composition loaded from a file. The constructor picks the source. It
 * shares mask sequences through a path-keyed cache with reference counts, and keeps only the first
 * composition layer. renderFrame turns the current time into progress inside the window that
 * starts at startTimeOfComp and lasts displayDurationUs, then turns that progress into a frame
 * index for whichever source exists. The timing setters and renderFrame lock the same instance
 * monitor. requestReset only raises a flag, and the renderers are released inside the next
 * renderFrame call.
 */
package com.lansosdk.box;

import com.lansosdk.LanSongAe.loader.HwSupportChecker;
import com.lansosdk.aex.AeComposition;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 这里, 支持2种, 一种是遮罩效果, 一种是ae动画
 */
public class LSOAnimation extends LSOObject {
    private long startTimeOfComp = 0;      //默认为0. 现在是在编辑区, 特效从什么时候开始显示.软件调用方可以修改.

    private long layerStartTime;
    private long maxDuration;
    private long sourceDurationUs;
    private long displayDurationUs;                 //显示时长,即持续多长时间.
    private com.lansosdk.aex.layer.AeLayer aeLayer;
    private GlEffectRenderer filter=null;
    private EffectPlayer maskRenderer=null;
    /**
     * The default is 3. Type 2 pins the effect to the end of the layer in setDisplayDurationUs,
     * and types 1 and 2 ignore setStartTimeOfComp.
     */
    private int animationType=3;     //1和2为入场或出场动画
    /**
     * 标识需要在渲染时释放渲染器
     */
    private AtomicBoolean resetPending = new AtomicBoolean(false);

    /**
     * 支持2种方式, 1种是遮罩序列, 另外一种是ae的json.
     */
    protected LSOAnimation(String path,long layerStartTime,long maxDuration,int type)throws Exception{
        // If the path is not valid, no source is set and sourceDurationUs stays 0, so renderFrame
        // returns the input texture unchanged.
        synchronized (this) {
            if(FileUtils.isValidPath(path)) {
                animationType=type;
                // Mask branch: a loaded sequence is cached under its path, so later instances with
                // the same path add a reference instead of loading again.
                if(MediaUtils.hasMaskLine(path)){
                    this.maxDuration=maxDuration;
                    this.layerStartTime=layerStartTime;
                    MaskSequence maskSequence=null;
                    if(SingletonHolder.getInstance().contains(path)){
                        maskSequence=SingletonHolder.getInstance().get(path);
                        maskSequence.addRef();
                    }else{
                        maskSequence=new MaskSequence(path);
                        if(maskSequence.load()){
                            // The limit is 544*960 = 522240 pixels. A 720x1280 mask (921600) only
                            // triggers this log and is still cached and used.
                            if((maskSequence.getWidth()*maskSequence.getHeight())>(544*960)){
                                LSOLog.e("遮罩请不要使用大于544x960分辨率. 以免内存过大;");
                            }
                            SingletonHolder.getInstance().put(path,maskSequence);
                        }else{
                            // A sequence that fails to load is not cached, and the exception below
                            // is thrown.
                            maskSequence=null;
                        }
                    }
                   if(maskSequence==null){
                        throw new Exception("LSOAnimation new error. mask not support.");
                    }else{
                         maskRenderer=new EffectPlayer();
                         maskRenderer.setMask(maskSequence);
                         sourceDurationUs=maskSequence.getDurationUs()  ;
                         displayDurationUs=sourceDurationUs;
                         aeLayer=null;
                    }

                }else{
                    this.maxDuration=maxDuration;
                    this.layerStartTime=layerStartTime;
                    // Composition branch: only the duration and the first layer are kept. If the
                    // composition has no layers, aeLayer stays null and renderFrame passes the
                    // texture through.
                    AeComposition aeJson =HwSupportChecker.loadComposition(path);

                    sourceDurationUs=aeJson.getDurationUs();
                    displayDurationUs=sourceDurationUs;
                    if(aeJson.layerGroup!=null){
                        ArrayList<com.lansosdk.aex.layer.AeLayer> aexLayerArray= aeJson.layerGroup.getLayers();
                        if(aexLayerArray!=null && aexLayerArray.size()>0){
                            //只取第一个.
                            aeLayer=aexLayerArray.get(0);//使用第一层的数据.
                        }
                    }
                    // aeLayer is still used after the composition is released, so frame data must
                    // stay readable from the layer alone.
                    aeJson.release();
                }
            }
        }
    }

    /**
     * 绘制一帧图像
     */
    protected final int renderFrame(int textureSource,int textureWidth,int textureHeight,long currentTimeUs) {

        int out=textureSource;

        // The reset check comes before everything else. The frame that performs the reset returns
        // the input. Because releaseRenderers also clears aeLayer and maskRenderer, every later
        // frame passes through as well.
        if(isResetPending()){
            releaseRenderers(); //如果需要重置. 立即释放.

            resetPending.set(false);
            return out;
        }

        if(sourceDurationUs<=0){//时长无效, 直接返回输入纹理;
            return out;
        }

        synchronized (this){
            long timeUsInMs=currentTimeUs;
            // The window is half-open. With startTimeOfComp=1000000 and displayDurationUs=2000000,
            // time 2000000 gives progress 0.5, and time 3000000 is already outside.
            if(timeUsInMs>=startTimeOfComp && timeUsInMs<(startTimeOfComp+displayDurationUs)&&displayDurationUs>0) {
                 float progress=(timeUsInMs-startTimeOfComp)/ (float) displayDurationUs;
                 if(aeLayer!=null){
                     int frameCount=aeLayer.frameCount;   //这一层的总帧数.
                     // Truncation keeps the index below frameCount, since progress is below 1.
                     // Progress 0.5 with 60 frames gives frame 30.
                     int alyFrame=(int)(progress*frameCount);

                     com.lansosdk.aex.model.frame.FrameTransform alyFrameData=aeLayer.getFrame(alyFrame);

                     // The frame x and y are fractions of the texture size. For example, x=0.25 on
                     // a 1280-wide texture gives 320.
                     float posX=alyFrameData.x*textureWidth;
                     float posY=alyFrameData.y*textureHeight;
                     // The renderer is created lazily and rebuilt whenever the texture size
                     // changes, because it is sized at construction.
                     if(filter==null || (textureWidth!=filter.getWidth() || textureHeight!=filter.getHeight())){
                            if(filter!=null){
                                filter.release();
                                filter=null;
                            }
                            filter=new GlEffectRenderer(textureWidth,textureHeight);
                     }
                     //这里我们使用位置
                     filter.setPosition(posX, posY);
                     filter.setRotation(alyFrameData.rotation);    //角度
                     filter.setScale(alyFrameData.scaleX);   //x轴的缩放系数
                     filter.setScale(alyFrameData.scaleY);   //y轴的缩放系数
                     out=filter.renderFrame(textureSource);
                 }else if(maskRenderer!=null){
                         int frameCount=maskRenderer.getFrameCount() ;
                         // The mask path uses the same progress-to-frame mapping as the
                         // composition path, with the sequence's own frame count.
                         int alyFrame=(int)(progress*frameCount);
                         out=maskRenderer.renderFrame(textureSource,textureWidth,textureHeight,alyFrame);
                 }
            }
        }
        return out;
    }


    /**
     * 定位
     */
    protected final void seekTo(long currentTimeUs) {
        synchronized (this) {
            // A start at or past the layer end wraps back to the layer start. For example, with
            // layerStartTime 0 and maxDuration 5000000, seeking to 6000000 gives 0.
            startTimeOfComp=currentTimeUs;
            if(startTimeOfComp>=(layerStartTime + maxDuration)){
                startTimeOfComp=layerStartTime;
            }
        }
    }
    /**
     * 检测是否需要重置; 每次渲染前都检测一次;<br>
     * 这里不是清空重建渲染器, 而是在渲染接口中,根据本函数的结果, 释放渲染器;<br>
     */
    protected final boolean isResetPending() {
       // This is polled at the top of every renderFrame call, and the flag can be set from another
       // thread.
       return resetPending.get();
    }

    protected final void requestReset(){
        resetPending.set(true);
    }
    /**
     * 释放渲染器.
     */
    protected final void releaseRenderers(){
        if(filter!=null){
            filter.release();
            filter=null;
        }
        if(maskRenderer!=null){
            maskRenderer.release();
            maskRenderer=null;
        }
        aeLayer=null;
    }

    /**
     * 返回显示时长
     */
    public long getDisplayDurationUs() {
        return displayDurationUs;
    }

    /**
     * 返回Layer在合成中的最大时长
     */
    public long getMaxDuration() {
        return maxDuration;
    }

    /**
     * 返回特效在合成中(编辑区), 的起始时间.
     */
    public long getStartTimeOfComp() {
        return startTimeOfComp;
    }

    /**
     * Zero or negative input is ignored with a log.
     */
    public void setDisplayDurationUs(long displayDurationUs) {
        synchronized (this) {
            if(displayDurationUs>0){
                long  cuDuration=displayDurationUs;
                if(displayDurationUs>maxDuration){
                    cuDuration=maxDuration;
                    LSOLog.w("setDisplayDurationUs error(不能超过图层的时长). layer max duration is :"+maxDuration);
                }

                if(animationType==2){
                    // For type 2, the effect ends at the layer end. With layerStartTime 1000000,
                    // maxDuration 4000000 and a request of 1500000, the start becomes 3500000.
                    startTimeOfComp=layerStartTime+maxDuration-cuDuration;
                    this.displayDurationUs=cuDuration;
                }else{
                    this.displayDurationUs=displayDurationUs;
                    // For other types, the duration is clamped to the room left in the layer. With
                    // layer 0..5000000 and a start of 4000000, a request of 3000000 becomes
                    // 1000000.
                    long surplusTime=(layerStartTime+maxDuration)-startTimeOfComp;
                    if(this.displayDurationUs<=surplusTime){
                        return;
                    }
                    if(this.displayDurationUs>surplusTime){
                        this.displayDurationUs=surplusTime;
                        LSOLog.e("checkDuration:: set duration  error. (特效时长不能大于图层的剩余长度) left:"+surplusTime);
                    }
                }
            }else{
                LSOLog.e("setDisplayDurationUs error. input is :"+displayDurationUs);
            }
        }

    }

    /**
     * 设置特效在合成中的开始时间.
     * 出场动画和入场动画不支持设置开始时间.
     */
    public void setStartTimeOfComp(long startTime) {
        synchronized (this) {
            // For these types, the start time is set only by setDisplayDurationUs.
            if(animationType==2 || animationType==1){
                LSOLog.e("出场动画和入场动画, 不支持设置开始时间(Start animation and end animation, do not support setting start time)");
            }else{
                startTimeOfComp = startTime;
                // This uses the same wrap-to-layer-start rule as seekTo.
                if(startTimeOfComp>=(layerStartTime + maxDuration)){
                    startTimeOfComp=layerStartTime;
                }
            }
        }
    }

    public void setStartTimeOfCompAndLayerStartTime(long compStartUsTime,long layerStartUsTime){
        synchronized (this) {
            // Unlike setStartTimeOfComp, there is no animation-type check and no wrap here.
            this.layerStartTime=layerStartUsTime;
            startTimeOfComp = compStartUsTime;
        }
    }

}
