/*
 * Carries player events from the thread that renders or exports to the Looper thread that built
 * this object, then on to the listeners the app registers. Each send method first stores its data
 * in fields such as currentTime, totalDuration, selectedLayer or exportPath, then posts a bare
 * message code to EventHandler. handleMessage maps that code to a notify method, which reads those
 * fields and calls the matching listener. Because the fields are read when the message is handled
 * and not when it is posted, several quick sends leave the listener seeing only the latest values.
 * The before-render, error and export-progress callbacks skip the handler and run directly on the
 * caller's thread.
 */
package com.lansosdk.box;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.List;

public class LSOEditPlayerFeedback extends LSOObject {

    /**
     * Current position, in the same unit as totalDuration; set by sendPlayProgress and
     * sendTimeChanged, and clamped to totalDuration by sendTimeChanged and sendDurationChanged.
     */
    long currentTime;
    /**
     * The non-zero default keeps the percent divisions in the notify methods from dividing by zero
     * before sendDurationChanged runs.
     */
    long totalDuration = 1000000L;

    /**
     * Move values from the last sendLayerTouchMove, handed to onLayerTouchMove.
     */
    float touchX;
    float touchY;
    float touchRotation;
    /**
     * Scale stays at 1 until sendLayerTouchScale sets it.
     */
    float scaleX = 1.0f;
    float scaleY = 1.0f;
    String exportPath;
    /**
     * Layer passed to the touch and selection callbacks; sendLayerDeselected clears it so that
     * notifyUserSelectedLayer takes the onCancel branch.
     */
    LSOLayer selectedLayer;
    /**
     * Total from the latest sendAddAssetProgress, passed as the third argument to
     * onAddAssetProgress.
     */
    int assetTotal;

    /**
     * List from sendAddAssetCompleted; it is written and read under this object's lock, and null
     * is reported to the listener as failure.
     */
    List<LSOLayer> assetLayers;

    /**
     * Uses the calling thread's Looper, or the main Looper when the caller has none, and every
     * queued callback runs on that thread. Build the object on the thread that should receive
     * listener calls. If neither Looper exists, each send method that posts a message only logs a
     * warning, and no queued callback fires.
     */
    public LSOEditPlayerFeedback(){
        Looper looper;
        EventHandler eventHandler=null;
        if ((looper = Looper.myLooper()) != null)
        {
            eventHandler = new EventHandler(this, looper);
        }else if ((looper = Looper.getMainLooper()) != null)
        {
            eventHandler = new EventHandler(this, looper);
        }else  {
            eventHandler = null;
            LSOLog.e("Unable to obtain the thread Looper, may not be able to send listener;");
        }
        this.eventHandler=eventHandler;

        mThisLooper=looper;
        // The same Looper is also handed to EventDispatcher through its static field.
        EventDispatcher.looper=looper;
    }

    OnLanSongSDKAddEffectCompletedListener addEffectCompletedListener;
    private OnLanSongSDKBeforeRenderFrameListener beforeRenderFrameListener = null;
    OnLanSongSDKUserSelectedLayerListener userSelectedLayerListener = null;
    private OnLanSongSDKErrorListener errorListener =null;
    private OnLanSongSDKExportProgressListener exportProgressListener =null;
    /**
     * Background channels stored by setBackGroundColor; the defaults are 0, 0, 0 with alpha 1.
     */
    protected float bgRed = 0;
    protected float bgGreen = 0;
    protected float bgBlue = 0;
    protected float bgAlpha = 1.0f;
    OnAddAssetProgressListener addVideoProgressListener=null;
    OnLanSongSDKTimeChangedListener timeChangedListener = null;
    OnLanSongSDKDurationChangedListener durationChangedListener=null;
    OnLanSongSDKPlayProgressListener playProgressListener=null;
    OnLanSongSDKPlayCompletedListener playCompletedListener=null;
    OnLanSongSDKLayerTouchEventListener layerTouchListener=null;
    OnLanSongSDKExportCompletedListener exportCompletedListener=null;
    /**
     * 设置播放器的背景颜色, 在每一帧绘制时使用.
     *
     * @param red   红色通道
     * @param green 绿色通道
     * @param blue  蓝色通道
     * @param alpha 透明通道
     */
    public void setBackGroundColor(float red, float green, float blue, float alpha) {
        bgRed = red;
        bgGreen = green;
        bgBlue = blue;
        bgAlpha = alpha;
    }
    /**
     * Registered under the object's lock, the same lock doAddVideoCompleted holds while it calls
     * this listener.
     */
    public void setOnAddVideoProgressListener(OnAddAssetProgressListener l) {
            synchronized (this){
                addVideoProgressListener=l;
            }
    }
    public void setOnCompDurationChangedListener(OnLanSongSDKDurationChangedListener l) {
        synchronized (this){
            durationChangedListener=l;
        }
    }
    public void setOnExportCompletedListener(OnLanSongSDKExportCompletedListener l) {
                exportCompletedListener=l;
    }
    public void setOnLayerTouchEventListener(OnLanSongSDKLayerTouchEventListener l) {
            layerTouchListener=l;
    }
    /**
     * 监听预览播放时间变化.
     */
    public void setOnTimeChangedListener(OnLanSongSDKTimeChangedListener l) {
        synchronized (this) {
            timeChangedListener = l;
        }
    }
    /**
     * 播放器播放进度; 进度值: 0~100.
     */
    public void setOnPlayProgressListener(OnLanSongSDKPlayProgressListener l) {
        synchronized (this) {
            playProgressListener = l;
        }
    }
    /**
     * 设置播放器播放完成监听.
     */
    public void setOnPlayCompletedListener(OnLanSongSDKPlayCompletedListener l) {
        synchronized (this) {
            playCompletedListener = l;
        }
    }
    /**
     * 设置在每一帧绘制之前的回调.
     */
    public void setOnLanSongBeforeRenderFrameListener(OnLanSongSDKBeforeRenderFrameListener l) {
            beforeRenderFrameListener = l;
    }
    /**
     * Runs the listener synchronously on the calling thread instead of posting to EventHandler.
     */
    public void sendBeforeRenderFrame(long presentationTimeUs) {
        if (beforeRenderFrameListener != null) {

            beforeRenderFrameListener.onBeforeRenderFrame(presentationTimeUs);
        }
    }
    /**
     * 设置获得错误回调
     */
    public void setOnErrorListener(OnLanSongSDKErrorListener l) {
        errorListener = l;
    }
    /**
     * Also synchronous: the error listener runs on whichever thread reports the error.
     */
    protected final void notifyError(int what) {
        if(errorListener!=null){
            errorListener.onLanSongSDKError(what);
        }
    }
    /**
     * 设置导出进度回调
     */
    public void setOnExportProgressListener(OnLanSongSDKExportProgressListener l) {
        exportProgressListener = l;
    }
    /**
     * Called directly rather than through the handler. The percent is
     * currentTime*100/totalDuration using integer division, capped at 100; for example, 2500000 of
     * 10000000 gives 25. A zero totalDuration is logged and replaced by 1000000, for this call and
     * all later ones.
     */
    protected final void notifyExportProgress() {
        if (exportProgressListener != null) {
            int ret;
            if(totalDuration==0){
                totalDuration=1000000;
                LSOLog.e("json error. total Duration is zero");
            }
            ret=(int)(currentTime*100/totalDuration);
            ret=(ret<=100 ? ret : 100);
            exportProgressListener.onLanSongSDKExportProgress(currentTime, ret);
        }
    }

    public void setOnLanSongSDKAddEffectCompletedListener(OnLanSongSDKAddEffectCompletedListener l){
        addEffectCompletedListener=l;
    }
    public void setOnUserSelectedLayerListener(OnLanSongSDKUserSelectedLayerListener l){
        userSelectedLayerListener=l;
    }

    /**
     * Message codes shared by the send methods and EventHandler; each must stay distinct, because
     * handleMessage switches on them.
     */
    private final static int ADD_ASSET_COMPLETED=303;
    private final static int ADD_ASSET_PROGRESS=302;
    private final static int EXPORT_COMPLETE=307;
    private final static int TOUCH_MOVE=316;
    private final static int TOUCH_SCALE=317;
    private final static int TOUCH_ROTATE=318;
    private final static int ADD_EFFECT_COMPLETED=319;

    private final static int USER_SELECTED_LAYER=312;
    private final static int TOUCH_UP=315;
    private final static int TOUCH_DOWN=313;
    private final static int USER_DESELECTED=314;
    private final static int TIME_CHANGED=306;
    private final static int DURATION_CHANGED=309;
    private final static int PLAY_COMPLETED=305;
    private final static int PLAY_PROGRESS=304;
    private final static int STATUS=308;

    static void noOp(){
    }

    /**
     * Synchronized on this, like sendAddAssetCompleted, so it reports the list last stored under
     * the lock. The success flag is true only when that list is non-null.
     */
    synchronized void doAddVideoCompleted() {
        if (addVideoProgressListener != null) {
            addVideoProgressListener.onAddAssetCompleted(assetLayers, assetLayers != null);
        } else {
            LSOLog.e("doAddVideoCompleted error. listener is null");
        }
    }

    /**
     * position and finished arrive in the message's arg1 and arg2, while the total comes from the
     * field stored at send time.
     */
    void notifyAddAssetProgress(int position, int finished) {
        if (addVideoProgressListener != null) {
            addVideoProgressListener.onAddAssetProgress(position, finished, assetTotal);
        }
    }

    /**
     * Uses the same percent rule and zero-duration fallback as notifyExportProgress.
     * sendPlayProgress does not clamp currentTime, so this cap at 100 is what bounds the reported
     * percent.
     */
    void notifyPlayProgress() {
        if (playProgressListener != null) {
            int ret;
            if(totalDuration==0){
                totalDuration=1000000;
                LSOLog.e("json error. total Duration is zero");
            }
            ret=(int)(currentTime*100/totalDuration);
            ret=(ret<=100 ? ret : 100);
            playProgressListener.onLanSongSDKPlayProgress(currentTime, ret);
        }
    }

    /**
     * Same percent rule; sendTimeChanged has already clamped currentTime to totalDuration, so
     * 4000000 of 8000000 reports 50.
     */
    void notifyTimeChanged() {
        if (timeChangedListener != null) {
            int ret;
            if(totalDuration==0){
                totalDuration=1000000;
                LSOLog.e("json error. total Duration is zero");
            }
            ret=(int)(currentTime*100/totalDuration);
            ret=(ret<=100 ? ret : 100);
            timeChangedListener.onLanSongSDKTimeChanged(currentTime, ret);
        }
    }

    void notifyPlayCompleted() {
        if (playCompletedListener != null) {
            playCompletedListener.onLanSongSDKPlayCompleted();
        }
    }

    void notifyExportCompleted() {
        if (exportCompletedListener != null) {
            exportCompletedListener.onLanSongSDKExportCompleted(exportPath);
        }
    }

    void notifyAddEffectCompleted() {
        if (addEffectCompletedListener != null) {
            addEffectCompletedListener.onAddEffectCompleted();
        }
    }

    /**
     * 有选中图层时回调onSelected, 否则回调onCancel.
     */
    void notifyUserSelectedLayer() {
        if (userSelectedLayerListener != null) {
            if (selectedLayer != null) {
                userSelectedLayerListener.onSelected(selectedLayer);
                return;
            }
            userSelectedLayerListener.onCancel();
        }
    }

    /**
     * Reports the totalDuration stored by sendDurationChanged, or 1000000 if a percent method has
     * replaced a zero.
     */
    void notifyDurationChanged() {
        if (durationChangedListener != null) {
            durationChangedListener.onDurationChanged(totalDuration);
        }
    }

    /**
     * Each touch notify forwards the values its matching send method stored just before posting.
     */
    void notifyLayerTouchDown() {
        if (layerTouchListener != null) {
            layerTouchListener.onLayerTouchDown(selectedLayer);
        }
    }

    void notifyLayerTouchMove() {
        if (layerTouchListener != null) {
            layerTouchListener.onLayerTouchMove(selectedLayer, touchX, touchY);
        }
    }

    void notifyLayerTouchScale() {
        if (layerTouchListener != null) {
            layerTouchListener.onLayerTouchScale(selectedLayer, scaleX, scaleY);
        }
    }

    void notifyLayerTouchRotate() {
        if (layerTouchListener != null) {
            layerTouchListener.onLayerTouchRotate(selectedLayer, touchRotation);
        }
    }

    void notifyLayerTouchUp() {
        if (layerTouchListener != null) {
            layerTouchListener.onLayerTouchUp();
        }
    }

    private EventHandler eventHandler=null;
    private Looper mThisLooper=null;
    /**
     * <p>将播放器线程中的消息，发送到创建本对象时所在的Looper线程。</p>
     * @hide
     */
    private class EventHandler extends Handler {
        /**
         * The feedback object whose notify methods the switch calls.
         */
        private LSOEditPlayerFeedback mVideoEditPlayer;

        public EventHandler(LSOEditPlayerFeedback vep, Looper looper) {
            super(looper);
            mVideoEditPlayer = vep;
        }

        @Override
        public void handleMessage(Message msg) {

            // Runs on the Looper chosen in the constructor. USER_SELECTED_LAYER and
            // USER_DESELECTED both go to notifyUserSelectedLayer, which picks onSelected or
            // onCancel from selectedLayer; unknown codes are ignored.
            switch(msg.what) {
                case EXPORT_COMPLETE:
                    mVideoEditPlayer.notifyExportCompleted();
                    break;
                case DURATION_CHANGED:
                    mVideoEditPlayer.notifyDurationChanged();
                    break;
                case PLAY_PROGRESS:
                    mVideoEditPlayer.notifyPlayProgress();
                    break;
                case TIME_CHANGED:
                    mVideoEditPlayer.notifyTimeChanged();
                    break;
                case PLAY_COMPLETED:
                    mVideoEditPlayer.notifyPlayCompleted();
                    break;
                case ADD_ASSET_COMPLETED:
                    mVideoEditPlayer.doAddVideoCompleted();
                    break;
                case ADD_ASSET_PROGRESS:
                    mVideoEditPlayer.notifyAddAssetProgress(msg.arg1, msg.arg2);
                    break;
                case USER_SELECTED_LAYER:
                case USER_DESELECTED:
                    mVideoEditPlayer.notifyUserSelectedLayer();
                    break;
                case TOUCH_DOWN:
                    mVideoEditPlayer.notifyLayerTouchDown();
                    break;
                case TOUCH_UP:
                    mVideoEditPlayer.notifyLayerTouchUp();
                    break;
                case TOUCH_MOVE:
                    mVideoEditPlayer.notifyLayerTouchMove();
                    break;
                case TOUCH_SCALE:
                    mVideoEditPlayer.notifyLayerTouchScale();
                    break;
                case ADD_EFFECT_COMPLETED:
                    mVideoEditPlayer.notifyAddEffectCompleted();
                    break;
                case TOUCH_ROTATE:
                    mVideoEditPlayer.notifyLayerTouchRotate();
                    break;
                case STATUS:
                    noOp();
                    break;
                default:
                    break;
            }
        }
    }




    final protected void sendAddEffectCompleted(){
        if (eventHandler != null) {
            Message m = eventHandler.obtainMessage(ADD_EFFECT_COMPLETED);
            eventHandler.sendMessage(m);
        }else{
            LSOLog.w(" event handler is null. send message error.");
        }
    }

    final protected void sendStatus(int infoKind){
        if (eventHandler != null) {
            Message m = eventHandler.obtainMessage(STATUS);
            m.arg1=infoKind;
            eventHandler.sendMessage(m);
        }else{
            LSOLog.w(" event handler is null. send message error.");
        }
    }
    /**
     * @hide
     * @param position
     * @param finished
     * @param total
     */
    final protected void sendAddAssetProgress(int position ,int finished,int total){
        // Stored before the handler check, so the total is kept even when no message can be
        // posted.
        assetTotal=total;
        if (eventHandler != null) {
            Message m = eventHandler.obtainMessage(ADD_ASSET_PROGRESS);
            m.arg1=position;
            m.arg2=finished;
            eventHandler.sendMessage(m);
        } else {
            LSOLog.w(" event handler is null. send message error.");
        }
    }
    /**
     * @hide
     * @param currentDuration
     */
    final protected void sendPlayProgress( long currentDuration) {
        if (eventHandler != null) {
            // Stored only when a handler exists; without one, currentTime keeps its previous
            // value.
            this.currentTime=currentDuration;
            eventHandler.sendMessage(eventHandler.obtainMessage(PLAY_PROGRESS));
        }else{
            LSOLog.w("event handler is null. send message error.");
        }
    }

    /**
     * @hide
     */
    final protected void sendDurationChanged(long timeUs) {
        if (eventHandler != null) {
            // Clamping keeps currentTime within the new duration: with currentTime at 8000000 and
            // a new duration of 5000000, currentTime becomes 5000000 and later percentages read
            // 100.
            this.totalDuration=timeUs;
            // 当前时间不超过总时长
            if (currentTime > totalDuration) {
                currentTime = totalDuration;
            }
            eventHandler.sendMessage(eventHandler.obtainMessage(DURATION_CHANGED));
        }else{
            LSOLog.w(" event handler is null. send message error.");
        }
    }

    /**
     * @hide
     */
    final protected void sendTimeChanged(long timeUs) {
        if (eventHandler != null) {
            // Stores the position and then clamps it, so 12000000 against a duration of 10000000
            // becomes 10000000 and notifyTimeChanged reports 100.
            this.currentTime=timeUs;
            // 当前时间不超过总时长
            if (currentTime > totalDuration) {
                currentTime = totalDuration;
            }
            eventHandler.sendMessage(eventHandler.obtainMessage(TIME_CHANGED));
        }else{
            LSOLog.w(" event handler is null. send message error.");
        }
    }

    /**
     * @hide
     */
    final protected void sendLayerTouchDown(LSOLayer asset){
        if (eventHandler != null) {
            // Touch sends overwrite selectedLayer, so a later sendLayerSelectionChanged reports
            // this layer.
            selectedLayer=asset;
            Message m = eventHandler.obtainMessage(TOUCH_DOWN);
            eventHandler.sendMessage(m);
        }else{
            LSOLog.w(" event handler is null. send message error.");
        }
    }
    /**
     * @hide
     */
    final protected void sendLayerTouchRotate(LSOLayer asset,float rotate){
        if (eventHandler != null) {
            selectedLayer=asset;
            touchRotation=rotate;
            Message m = eventHandler.obtainMessage(TOUCH_ROTATE);
            eventHandler.sendMessage(m);
        }else{
            LSOLog.w(" event handler is null. send message error.");
        }
    }
    /**
     * @hide
     */
    final protected void sendLayerTouchMove( LSOLayer asset,float distanceX,float distanceY){
        if (eventHandler != null) {
            selectedLayer=asset;
            touchX=distanceX;
            touchY=distanceY;
            Message m = eventHandler.obtainMessage(TOUCH_MOVE);
            eventHandler.sendMessage(m);
        }else{
            LSOLog.w(" event handler is null. send message error.");
        }
    }

    /**
     * @hide
     */
    final protected void sendLayerTouchScale(LSOLayer asset,float vx,float vy){
        if (eventHandler != null) {
            selectedLayer=asset;
            scaleX=vx;
            scaleY=vy;
            Message m = eventHandler.obtainMessage(TOUCH_SCALE);
            eventHandler.sendMessage(m);
        }else{
            LSOLog.w(" event handler is null. send message error.");
        }
    }

    /**
     * @hide
     * @param asset
     */
    final protected void sendLayerTouchUp(LSOLayer asset){
        if (eventHandler != null) {
            selectedLayer=asset;
            Message m = eventHandler.obtainMessage(TOUCH_UP);
            eventHandler.sendMessage(m);
        }else{
            LSOLog.w(" event handler is null. send message error.");
        }
    }
    final protected void sendLayerDeselected(){
        if (eventHandler != null) {
            // Clearing the field before posting makes notifyUserSelectedLayer take the onCancel
            // branch.
            selectedLayer=null;
            Message m = eventHandler.obtainMessage(USER_DESELECTED);
            eventHandler.sendMessage(m);
        }else{
            LSOLog.w(" event handler is null. send message error.");
        }
    }
    /**
     * @hide
     */
    final protected void sendLayerSelectionChanged(){
        // Leaves selectedLayer as it is, so the listener gets whatever layer the last touch send
        // or other package code stored, or onCancel if that is null.
        if (eventHandler != null) {
            Message m = eventHandler.obtainMessage(USER_SELECTED_LAYER);
            eventHandler.sendMessage(m);
        }else{
            LSOLog.w(" event handler is null. send message error.");
        }
    }

    /**
     * @hide
     */
    final protected void sendExportCompleted(String filepath) {
        if (eventHandler != null) {
            // The path is kept in a field, so if another export completes before delivery, the
            // listener sees the newer path.
            exportPath=filepath;
            eventHandler.sendMessage(eventHandler.obtainMessage(EXPORT_COMPLETE));
        }else{
            LSOLog.w(" event handler is null. send message error.");
        }
    }
    /**
     * @hide
     */
    final protected void sendAddAssetCompleted(List<LSOLayer> assetLists) {
                // The list is stored under the lock even when no handler exists, and
                // doAddVideoCompleted takes the same lock when it reads the list.
                synchronized (this){
            assetLayers=assetLists;
            if (eventHandler != null) {
                Message m = eventHandler.obtainMessage(ADD_ASSET_COMPLETED);
                eventHandler.sendMessage(m);
            }else{
                LSOLog.w(" event handler is null. send message error.");
            }
        }
    }
    /**
     * @hide
     */
    final protected void sendPlayCompleted() {
        if (eventHandler != null) {
            eventHandler.sendMessage(eventHandler.obtainMessage(PLAY_COMPLETED));
        }else{
            LSOLog.w(" event handler is null. send message error.");
        }
    }
    /**
     * @hide
     */
    @Override
    public void release() {

    }




}
