/*
 * Renders a composition parsed from JSON and lets callers swap image, video and text content in
 * it. setComposition wraps the composition's top-level layers in one root precomposition layer and
 * binds the animator. The animator's update listener then drives that root layer, and draw scales
 * the tree to fit the canvas. The replacement methods walk imageLayerModels or textLayers and
 * change every model whose id or file name matches, so one call can affect many layers. The cut
 * range, frame-rate and duration helpers read the animator and composition, and recycle releases
 * the models and the root layer.
 */
package com.lansosdk.LanSongAe;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.JsonReader;

import com.lansosdk.LanSongAe.animation.FrameAnimator;
import com.lansosdk.LanSongAe.font.FontAssetManager;
import com.lansosdk.LanSongAe.model.TextDocument;
import com.lansosdk.LanSongAe.model.animatable.AnimatableTransform;
import com.lansosdk.LanSongAe.model.layer.CompositionLayer;
import com.lansosdk.LanSongAe.model.layer.ImageLayerModel;
import com.lansosdk.LanSongAe.model.layer.LayerModel;
import com.lansosdk.LanSongAe.model.layer.LayerType;
import com.lansosdk.LanSongAe.model.layer.MatteType;
import com.lansosdk.LanSongAe.model.layer.TextLayer;
import com.lansosdk.LanSongAe.parser.JsonParser;
import com.lansosdk.box.AeCompositionSource;
import com.lansosdk.box.BoxMediaInfo;
import com.lansosdk.box.LSOAeCompositionAsset;
import com.lansosdk.box.LSOLog;
import com.lansosdk.box.MediaUtils;
import com.lansosdk.box.VideoInfo;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Drawable that renders a parsed AeComposition through one root CompositionLayer. Calls to
 * setFrame, setProgress and seekToFrame made before a composition is set are queued and replayed
 * by setComposition. start and stop do nothing; frames only move when the animator is set.
 */
public final class LSOAeDrawable extends Drawable implements  Animatable, Drawable.Callback {

    /**
     * Null until setComposition succeeds. While it is null, the size, rate and asset getters
     * return fixed defaults or null instead of reading it.
     */
    private AeComposition composition;
    /**
     * Null before the first setComposition and for a moment during a swap. draw and the update
     * listeners check it before using it.
     */
    CompositionLayer compositionLayer;

    /**
     * Reused by every draw. draw resets it first, so scales never build up across frames.
     */
    private final Matrix scaleMatrix =new Matrix();

    /**
     * Package-visible because the update listeners read its current value on every tick.
     */
    final FrameAnimator animator= new FrameAnimator();
    /**
     * Multiplies the composition size in updateBounds and the intrinsic sizes. draw caps it to
     * whatever fits the canvas.
     */
    private float   scale = 1;
    private final Set<Object> lockedObjects = new HashSet<>();
    /**
     * Holds calls made while composition is null. setComposition runs them once and then clears
     * the list.
     */
    private final ArrayList<PendingAction> pendingActions = new ArrayList<>();
    /**
     * Range 0..255, passed to compositionLayer.draw.
     */
    private int alpha = 255;

    private OnLSOFontAssetListener fontAssetListener;
    private FontAssetManager fontAssetManager;

    /**
     * Filled on the first getJsonTexts call made after a composition exists, and returned
     * unchanged after that.
     */
    private List<LSOAeText> textCache;
    private String filePath;

    public int scaleMode;

    /**
     * Set by updateTextWithJsonText and read by canUseHardwareLayer.
     */
    private boolean textChanged=false;

    /**
     * Handed out live by getImageLayers, so callers that change it change this drawable's state.
     */
    private ArrayList<LSOAeImageLayer> imageLayers=new ArrayList<>();
    /**
     * The list searched by every image, video and listener method by image id or file name.
     * recycle releases each model in it.
     */
    private ArrayList<ImageLayerModel> imageLayerModels=new ArrayList<>();

    /**
     * Returned as is by getTextLayerInfos.
     */
    private ArrayList<LSOAeTextLayerInfo>  textLayerInfos=new ArrayList<>();
    /**
     * Searched by name in updateTextWithJsonText. getTextLayers returns this same list.
     */
    private ArrayList<TextLayer> textLayers=new ArrayList<>();
    /**
     * Cut range set by setCutFrame. endFrame -1 means no cut end, so getValidEndFrame falls back
     * to the animator's max frame.
     */
    private int startFrame=0;
    private int endFrame=-1;

    private OnLSOAeTextListener textListener=null;

    /**
     * Package-visible. Any non-null value makes canUseHardwareLayer return false.
     */
    LSOTextDelegate textDelegate;

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<LSOAeImageLayer> getImageLayers() {
        return imageLayers;
    }

    /**
     * Leaves filePath null. fromJsonFile and fromJsonPath use the path constructor instead.
     */
    public LSOAeDrawable()
    {
        super();
        // Each animator update pushes the animator's current value into compositionLayer.
        animator.addUpdateListener(new FrameUpdateListener(this));
    }


    /**
     * Parses the whole file on the calling thread. Throws IOException if the file cannot be
     * opened.
     */
    public static LSOAeDrawable fromJsonFile(final String filePath)throws IOException {
        // The constructor only stores the path. Parsing comes from the stream opened on the next
        // line, so an unreadable file fails here with IOException.
        LSOAeDrawable drawable = new LSOAeDrawable(filePath);
        JsonReader jsonReader = new JsonReader(new InputStreamReader(new FileInputStream(filePath)));
        // The drawable is new, so pendingActions is empty and setComposition has nothing to
        // replay.
        drawable.setComposition(JsonParser.parse(jsonReader));
        return drawable;
    }

    /**
     * Goes through the same steps as fromJsonFile.
     */
    public static LSOAeDrawable fromJsonPath(final String filePath)throws IOException {
        LSOAeDrawable drawable = new LSOAeDrawable(filePath);
        JsonReader jsonReader = new JsonReader(new InputStreamReader(new FileInputStream(filePath)));
        drawable.setComposition(JsonParser.parse(jsonReader));
        return drawable;
    }

    /**
     * Keeps the path and registers FilePathFrameUpdateListener in place of FrameUpdateListener.
     */
    public LSOAeDrawable(String filePath){
        super();
        this.filePath =filePath;
        animator.addUpdateListener(new FilePathFrameUpdateListener(this));
    }
    /**
     * Maps progress linearly onto the composition's start..end frames and truncates the result.
     * With start 0 and end 100, 0.5 gives frame 50 and 0.999 gives 99.
     */
    public void setProgress(final float progress) {

        if (composition == null) {
            pendingActions.add(new SetProgressAction(this,progress));
            return;
        }
        // This local shadows the cut-range field, so progress maps over the composition's own
        // frames, not the setCutFrame range.
        float startFrame = this.composition.getStartFrame();
        // No clamping happens here: with frames 0..100, a progress of 1.5 passes 150 on to
        // setFrame.
        setFrame( (int)(startFrame+ progress * (this.composition.getEndFrame() - startFrame)));
    }


    public void setFrame(final int frame) {

        // Without a composition the frame is queued and replayed unchanged. No clamping is done
        // here.
        if (composition == null) {
            pendingActions.add(new SetFrameAction(this,frame));
            return;
        }
        animator.setFrame(frame);

    }

    /**
     * @param startIndex 裁剪起始帧索引。
     * @param endIndex   裁剪结束帧索引、
     * 当startFrame与endFrame有设置的时候， getDuration相应的只会返回startFrame到endFrame内的时长
     */
    public void setCutFrame(int startIndex,int endIndex){
        // Accepted only when end is greater than start and start is below the frame span. The end
        // is clamped to the span: with span 120, (10, 200) becomes 10..120. A rejected call only
        // logs and leaves the previous range in place.
        if(endIndex > startIndex && getFrameSpan() > startIndex){
            // The stored range feeds getDuration and getValidEndFrame, and through
            // getValidEndFrame it also feeds seekToFrame and isAtEnd.
            startFrame=startIndex;
            endFrame=endIndex;
            if(this.endFrame>getFrameSpan())
                this.endFrame=getFrameSpan();
        }else{
            LSOLog.e("LSOAeDrawable setCutFrame errror. startIndex:"+startIndex+" endIndex:"+endIndex);
        }
    }


    /**
     * Only stored. getTextListener hands it back out.
     */
    public void setTextListener(OnLSOAeTextListener listener){
        this.textListener=listener;
    }

    /**
     * 设置字体资源监听器, 如果字体管理已经创建, 则同步给它。
     */
    public void setFontAssetListener(OnLSOFontAssetListener listener){
        // The listener is kept even before the manager exists, because getFontAssetManager hands
        // it over when it creates the manager.
        this.fontAssetListener =listener;
        if(this.fontAssetManager !=null){
            this.fontAssetManager.setFontAssetListener(fontAssetListener);
        }
    }

    /**
     * 为所有的在指定图片图层(name)设置图层监听器
     */
    public void setImageLayerListenerByName(String imageLayerName,final OnLSOAeImageLayerListener listener){

        // Exact match on layer name; layers with a null name are skipped. Every match gets the
        // same listener.
        Iterator<ImageLayerModel> it=imageLayerModels.iterator();
        while(it.hasNext()){
            ImageLayerModel imgLayerModel=it.next();
            if(imgLayerModel.getLayerName()!=null && imgLayerModel.getLayerName().equals(imageLayerName)){
                imgLayerModel.setImageLayerListener(listener);
            }
        }
    }


    /**
     * 把bitmap设置给所有id为image_0的图片图层
     */
    public boolean updateImageBitmap(Bitmap bitmap){

        // Only models whose image id equals "image_0" are changed, and the bitmap is set without
        // cropping. Returns false for a null bitmap or when nothing matches.
        boolean replaceTag=false;
        if(bitmap!=null)
        {
            Iterator<ImageLayerModel> it=imageLayerModels.iterator();
            while(it.hasNext()){
                ImageLayerModel imgLayerModel=it.next();
                if(imgLayerModel.getImageId()!=null && imgLayerModel.getImageId().equals("image_0")){
                    imgLayerModel.setBitmap(bitmap);
                    replaceTag=true;
                }
            }
        }
        return replaceTag;

    }

    // 这里我们传递的是一个AeComposition
    public boolean setComposition(AeComposition composition) {
        // Passing the same composition again does nothing and leaves pending actions queued.
        // composition must be non-null, since getBounds is called on it.
        if (this.composition == composition) {
            return false;
        }

        // Stop playback before the layer tree is replaced.
        if (animator.isRunning()) {
            animator.cancel();
        }

        // Fields are cleared and the view invalidated before the new tree is built, so a draw in
        // between sees compositionLayer null and returns early.
        this.composition = null;
        compositionLayer = null;
        animator.clearComposition();
        invalidateSelf();
        this.composition = composition;
        Rect bounds = composition.getBounds();
        // 用整个合成的尺寸构造一个根预合成图层
        LayerModel containerLayer = new LayerModel(Collections.emptyList(), composition, "__container", -1L,
                LayerType.PreComp, -1L, null, Collections.emptyList(), new AnimatableTransform(), 0, 0, 0, 0.0F, 0.0F,
                bounds.width(), bounds.height(), null, null, Collections.emptyList(), MatteType.NONE, null,
                composition.getStartFrame(), composition.getEndFrame());
        // The root precomp wraps all top-level layers, sized to the composition bounds and
        // spanning its start..end frames.
        compositionLayer =
                new CompositionLayer(LSOAeDrawable.this ,
                        containerLayer, composition.getLayers(), composition);
        animator.setComposition(composition);

        // composition is already non-null here, so this goes straight to the animator rather than
        // into pendingActions.
        setProgress(animator.getAnimatedFraction());
        scale = scale;
        updateBounds();
        updateBounds();
        // Iterate over a copy and clear afterwards. Replayed actions run with a composition
        // present, so they apply directly and never requeue.
        ArrayList<PendingAction> pendingActionsCopy =
                new ArrayList<>(pendingActions);
        for (PendingAction a : pendingActionsCopy) {
            a.execute();
        }
        pendingActions.clear();

        return true;
    }

    /***
     * @param keyValue 根据指定的assets目录(name)下的图片,进行替换(广播)
     */
    public boolean updateBitmapByName(String  keyValue,Bitmap bitmap){

        // Matches on file name. The bitmap is cropped once to the first match's size and that crop
        // is reused for every match. If cropCenter returns null, the original is used. Layers of
        // 100x100 and 200x50 sharing a file both get the 100x100 crop.
        Bitmap cropBitmap=null;
        boolean replaceTag=false;
        if(keyValue!=null && bitmap!=null)
        {
            Iterator<ImageLayerModel> it=imageLayerModels.iterator();
            while(it.hasNext()){
                ImageLayerModel imgLayerModel=it.next();
                if(imgLayerModel.getFileName()!=null && imgLayerModel.getFileName().equals(keyValue)){
                    if(cropBitmap==null){
                        cropBitmap=MediaUtils.cropCenter(bitmap,imgLayerModel.getWidth(),imgLayerModel.getHeight());
                        if(cropBitmap==null){
                            cropBitmap=bitmap;
                        }
                    }
                    imgLayerModel.setBitmap(cropBitmap);
                    replaceTag=true;
                }
            }
        }
        // The call logs for null arguments as well as for no match, since both leave replaceTag
        // false.
        if(replaceTag==false){
            LSOLog.e("call updateBitmapByName error . name is "+keyValue+"bitmap is :"+bitmap);
        }
        return  replaceTag;
    }
    /***
     * @param keyValue 根据指定的assets目录(name)下的图片,进行替换(广播)
     * @param isFill 是否铺满Image。
     */
    public boolean updateBitmapByNameFill(String  keyValue,Bitmap bitmap, boolean isFill){
        // With isFill false, every match gets the original bitmap. With isFill true, one crop
        // sized to the first match is made and reused.
        Bitmap cropBitmap=bitmap;  //默认只是使用原始图片
        boolean replaceTag=false;
        if(keyValue!=null && cropBitmap!=null)
        {
            Iterator<ImageLayerModel> it=imageLayerModels.iterator();
            while(it.hasNext()){
                ImageLayerModel imgLayerModel=it.next();
                if(imgLayerModel.getFileName()!=null && imgLayerModel.getFileName().equals(keyValue)){
                    // replaceTag doubles as the first-match flag, so only the first matching
                    // model's width and height decide the crop.
                    if(isFill && replaceTag==false){
                        cropBitmap=MediaUtils.cropCenter(bitmap,imgLayerModel.getWidth(),imgLayerModel.getHeight());
                        if(cropBitmap==null){
                            cropBitmap=bitmap;
                        }
                    }
                    imgLayerModel.setBitmap(cropBitmap);
                    replaceTag=true;
                }
            }
        }
        if(replaceTag==false){
            LSOLog.e("call updateBitmapByName error . name is "+keyValue+"bitmap is :"+bitmap+" fill :"+isFill);
        }
        return  replaceTag;
    }


    /**
     *@param assetId json字符串内的asset的Id ,比如 image_11 直接图片的字符串标志
     *@param  aeAsset LSOAeCompositionAsset对象
     */
    public boolean updateImageIdByAeCompAsset(String assetId,LSOAeCompositionAsset aeAsset){
        // Rendering of the asset starts before any id is checked, even when nothing matches.
        // aeAsset must be non-null. All matches share one source, and the result reflects only the
        // last setDataSource call.
        aeAsset.startAeRender();
        AeCompositionSource   inputSource=new AeCompositionSource(aeAsset);
        boolean replaceTag=false;
        Iterator<ImageLayerModel> it=imageLayerModels.iterator();
        while(it.hasNext()){
            ImageLayerModel imgLayerModel=it.next();
            if(imgLayerModel.getImageId()!=null && imgLayerModel.getImageId().equals(assetId)){
                replaceTag=imgLayerModel.setDataSource(inputSource);
                // markUsed runs once for each matching layer, so with two matches it runs twice on
                // the same source.
                inputSource.markUsed();
            }
        }
        if(replaceTag==false)
            LSOLog.e("call updateImageIdByAeCompAsset error .image id:"+assetId);
        return replaceTag;
    }


    /***
     * @param keyValue 根据指定的assets目录(name)下的图片,进行替换(广播)
     */
    public boolean updateBitmapPathByName(String  keyValue,String bitmapPath){
        // Always passes fill true; updateBitmapPathByNameFill lets the caller choose.
        boolean replaceTag=false;

        if(keyValue!=null && bitmapPath!=null)
        {
            Iterator<ImageLayerModel> it=imageLayerModels.iterator();
            while(it.hasNext()){
                ImageLayerModel imgLayerModel=it.next();
                if(imgLayerModel.getFileName()!=null && imgLayerModel.getFileName().equals(keyValue)){
                    // The method returns true for any name match, whatever setBitmapPath does with
                    // the path.
                    imgLayerModel.setBitmapPath(bitmapPath,true);
                    replaceTag=true;
                }
            }

        }

        if(replaceTag==false){
            LSOLog.e("call updateBitmapByName error . name is "+keyValue+"bitmapPath is :"+bitmapPath);
        }

        return  replaceTag;
    }

    /**
     *@param keyValue 根据json文件内指定的Key(比如image_0) 进行替换(广播)
     *@param videoPath 替换的视频路径
     *@param setting  LSOAEVideoSetting
     */
    public boolean updateVideoBitmapByName(String keyValue,  String videoPath, LSOAEVideoSetting setting){
        // Matches on image id, not file name. The video is probed before the arguments are
        // checked, and a null setting is replaced by defaults.
        boolean replaceTag=false;
        // Keeps the caller's reference for the final log, because setting may be replaced by a
        // default object below.
        LSOAEVideoSetting originalSetting=setting;

        BoxMediaInfo mediaInfo=new VideoInfo(videoPath);
        // prepare() must succeed before any layer is touched. If the probe fails, the call logs
        // twice and returns false.
        if(keyValue!=null && videoPath!=null && mediaInfo.prepare())
        {
            if(setting==null){
                setting=new LSOAEVideoSetting();
            }

            CompositionCallback  imageCallback=null;

            Iterator<ImageLayerModel> it=imageLayerModels.iterator();
            while(it.hasNext()){
                ImageLayerModel imgLayerModel=it.next();
                if(imgLayerModel.getImageId()!=null && imgLayerModel.getImageId().equals(keyValue)){
                    if(imageCallback==null)
                    {
                        // The callback is built once, from the first match. An exception while
                        // building it returns false at once.
                        try {
                            //如果传入的时长大于Image的时长,则进行截取
                            if(mediaInfo.getDurationUs()>imgLayerModel.durationUs
                                    || (setting.endTimeUs-setting.startTimeUs)>imgLayerModel.durationUs)
                            {
                                // A caller-supplied setting is modified in place. With a layer of
                                // 3,000,000 us, a start of 1,000,000 and a 10 s video, endTimeUs
                                // becomes 4,000,000.
                                setting.endTimeUs=setting.startTimeUs+imgLayerModel.durationUs; //做一个截取
                            }
                            // The callback is keyed by keyValue, the same id the models were
                            // matched on. It is built with the possibly trimmed end time.
                            imageCallback=new CompositionCallback(keyValue,videoPath, setting.startTimeUs, setting.endTimeUs,LSOAeDrawable.this);
                            imageCallback.setLooping(setting.isLooping);
                            imageCallback.setScaleType(setting.scaleType);
                            imageCallback.setPositionInImage(setting.videoPositionInImageX, setting.videoPositionInImageY);
                            imageCallback.setScaleInImage(setting.videoScaleInImageWidth, setting.videoScaleInImageHeight);
                            imageCallback.setAngleInImage(setting.videoAngleInImage);
                            imageCallback.setBackgroundColor(setting.backGroundColor);
                            imageCallback.setRotateAngle(setting.rotateAngle);
                        }catch (Exception e) {
                            e.printStackTrace();
                            LSOLog.e("updateVideoBitmap error. ",e);
                            return false;
                        }
                    }
                    // Buffered frames are dropped before each layer is bound. The result reflects
                    // only the last setVideoCallback.
                    imageCallback.clearFrames();//每次都清除一下历史帧数据
                    replaceTag= imgLayerModel.setVideoCallback(imageCallback);
                }
            }

        }else{
            replaceTag=false;
            LSOLog.e("drawable updateVideoBitmap error.video videoPath error. image id:"+keyValue+"info is:"+mediaInfo.toString());
        }

        if(replaceTag==false){
            LSOLog.e("call updateVideoBitmap error . id is "+keyValue+"videoPath is :"+videoPath+" LSOAEVideoSetting :"+originalSetting);
        }

        return  replaceTag;
    }

    /**
     * @param keyValue 根据指定的assets目录(name)下的图片,进行替换(广播)
     * @param bitmapPath
     * @param isFill 是否铺满Image。
     */
    public boolean updateBitmapPathByNameFill(String  keyValue,String bitmapPath, boolean isFill){
        // Name-matched like updateBitmapPathByName, but passes isFill through. It returns true for
        // every match no matter what setBitmapPath does.
        boolean replaceTag=false;
        if(keyValue!=null && bitmapPath!=null)
        {
            Iterator<ImageLayerModel> it=imageLayerModels.iterator();
            while(it.hasNext()){
                ImageLayerModel imgLayerModel=it.next();
                if(imgLayerModel.getFileName()!=null && imgLayerModel.getFileName().equals(keyValue)){
                    imgLayerModel.setBitmapPath(bitmapPath,isFill);
                    replaceTag=true;
                }
            }
        }
        if(replaceTag==false){
            LSOLog.e("call updateBitmapByName error . name is "+keyValue+"bitmapPath is :"+bitmapPath);
        }
        return  replaceTag;
    }

    /**
     * 获取所有的图片相关layer图层
     */
    public ArrayList<ImageLayerModel> getImageLayerInfos(){
        // Live list, not a copy.
        return imageLayerModels;
    }

    /**
     * Unlike setFrame, this clamps the frame to the valid end and resets every image model when
     * asked for frame 0.
     */
    public void seekToFrame(int frameIndex){

        // Frame 0 calls reset on every image model, even when no composition is set yet.
        if(frameIndex==0){
            for (ImageLayerModel imageLayerModel:imageLayerModels) {
                imageLayerModel.reset();
            }
        }
        int validFrame = frameIndex;
        // Frames at or past the valid end are clamped to its last frame: end 100 and 150 give 99.
        // The queued action keeps the unclamped frameIndex.
        if(frameIndex >= getValidEndFrame()){
            validFrame = getValidEndFrame()-1;
        }

        if( composition == null){
            pendingActions.add(new SetFrameIndexAction(this,frameIndex));
            return;
        }
        // Only the upper end is clamped, so a negative frameIndex reaches the animator unchanged.
        animator.setFrame(validFrame);
    }

    /**
     * 为所有的在指定图片图层(id)设置图层监听器
     * @param assetsId
     * @param listener
     */
    public void setImageLayerListenerById(String assetsId,final OnLSOAeImageLayerListener listener){

        // Same walk as setImageLayerListenerByName, but matches on image id. Every model with that
        // id gets the same listener.
        Iterator<ImageLayerModel> it=imageLayerModels.iterator();
        while(it.hasNext()){
            ImageLayerModel imgLayerModel=it.next();
            if(imgLayerModel.getImageId()!=null && imgLayerModel.getImageId().equals(assetsId)){
                imgLayerModel.setImageLayerListener(listener);
            }
        }
    }

    /**
     * 根据json内的图片id进行图片替换(广播)
     * 这个会造成该id对应的所有图片替换成同一个.
     */
    public boolean updateBitmapById(String  keyValue,Bitmap bitmap){
        // Always crops. The crop is sized to the first match and reused for the rest.
        boolean replaceTag=false;
        if(keyValue!=null && bitmap!=null)
        {
            Bitmap cropBitmap=null;
            Iterator<ImageLayerModel> it=imageLayerModels.iterator();
            while(it.hasNext()){
                ImageLayerModel imgLayerModel=it.next();
                if(imgLayerModel.getImageId()!=null && imgLayerModel.getImageId().equals(keyValue)){
                    if(cropBitmap==null)
                        cropBitmap=MediaUtils.cropCenter(bitmap,imgLayerModel.getWidth(),imgLayerModel.getHeight());
                    imgLayerModel.setBitmap(cropBitmap);
                    replaceTag=true;
                }
            }
        }
        if(replaceTag==false){
            LSOLog.e("call updateBitmap error . id is "+keyValue+"bitmap is :"+bitmap);
        }
        return  replaceTag;
    }
    /**
     * 根据json内的图片id进行图片替换(广播)
     * 这个会造成该id对应的所有图片替换成同一个.
     *
     * @param keyValue
     * @param bitmap
     * @param isFill 是否铺满Image。
     */
    public boolean updateBitmapByIdFill(String  keyValue,Bitmap bitmap,boolean isFill){
        Bitmap cropBitmap=null;
        boolean replaceTag=false;
        if(keyValue!=null && bitmap!=null)
        {
            Iterator<ImageLayerModel> it=imageLayerModels.iterator();
            while(it.hasNext()){
                ImageLayerModel imgLayerModel=it.next();
                if(imgLayerModel.getImageId()!=null && imgLayerModel.getImageId().equals(keyValue)){
                    // With isFill false, the original bitmap is set and no crop is made.
                    if(isFill && cropBitmap==null){
                        cropBitmap=MediaUtils.cropCenter(bitmap,imgLayerModel.getWidth(),imgLayerModel.getHeight());
                        if(cropBitmap==null){
                            cropBitmap=bitmap;
                        }
                    }
                    // With isFill true, every match shares the one crop sized to the first match.
                    // With isFill false, each match gets the caller's bitmap itself.
                    imgLayerModel.setBitmap(isFill ? cropBitmap : bitmap);
                    replaceTag=true;
                }
            }
        }
        if(replaceTag==false){
            LSOLog.e("call updateBitmap error . id is "+keyValue+"bitmap is :"+bitmap+" fill :"+isFill);
        }
        return  replaceTag;
    }

    /**
     * 根据json内的图片id进行图片替换(广播)
     * 这个会造成该id对应的所有图片替换成同一个.
     */
    public boolean updateBitmapPathById(String  keyValue,String bitmapPath){
        // Id-matched version of updateBitmapPathByName. It always passes fill true and returns
        // true for any match.
        boolean replaceTag=false;
        if(keyValue!=null && bitmapPath!=null)
        {
            Iterator<ImageLayerModel> it=imageLayerModels.iterator();
            while(it.hasNext()){
                ImageLayerModel imgLayerModel=it.next();
                if(imgLayerModel.getImageId()!=null && imgLayerModel.getImageId().equals(keyValue)){
                    imgLayerModel.setBitmapPath(bitmapPath,true);
                    replaceTag=true;
                }
            }
        }
        if(replaceTag==false){
            LSOLog.e("call updateBitmap error . id is "+keyValue+"bitmapPath is :"+bitmapPath);
        }

        return  replaceTag;
    }

    /**
     * 根据assets目录(name)下的原始图片文件名字进行视频替换(广播)
     * 这个会造成该原始文件名字对应的所有图片替换成同一个视频.
     *
     * @param keyValue 图片文件名字
     * @param videoPath 替换的视频路径
     * @param setting LSOAEVideoSetting
     */
    public boolean updateVideoBitmapById(String keyValue, String videoPath, LSOAEVideoSetting setting){
        // Matches on file name. The callback is keyed by the first match's image id. Unlike the id
        // variant, the range is not trimmed to the layer duration.
        boolean replaceTag=false;
        LSOAEVideoSetting originalSetting=setting;
        BoxMediaInfo mediaInfo=new VideoInfo(videoPath);
        // Only keyValue is null-checked here. videoPath goes straight to VideoInfo, and the probe
        // result decides whether any layer is touched.
        if(keyValue!=null && mediaInfo.prepare())
        {
            if(setting==null){
                setting=new LSOAEVideoSetting();
            }

            CompositionCallback imageCallback=null;
            Iterator<ImageLayerModel> it=imageLayerModels.iterator();
            while(it.hasNext()){
                ImageLayerModel imgLayerModel=it.next();
                if(imgLayerModel.getFileName()!=null && imgLayerModel.getFileName().equals(keyValue)){
                    if(imageCallback==null)
                    {
                        try {
                            imageCallback = new CompositionCallback(imgLayerModel.getImageId(), videoPath, setting.startTimeUs, setting.endTimeUs,LSOAeDrawable.this);
                            imageCallback.setScaleType(setting.scaleType);
                            imageCallback.setLooping(setting.isLooping);
                            imageCallback.setBackgroundColor(setting.backGroundColor);
                            imageCallback.setRotateAngle(setting.rotateAngle);
                            imageCallback.setPositionInImage(setting.videoPositionInImageX, setting.videoPositionInImageY);
                            imageCallback.setScaleInImage(setting.videoScaleInImageWidth, setting.videoScaleInImageHeight);
                            imageCallback.setAngleInImage(setting.videoAngleInImage);
                        }catch (Exception e) {
                            e.printStackTrace();
                            LSOLog.e("updateVideoBitmap error. ",e);
                            return false;
                        }
                    }
                    // Each later match clears the shared callback's frames again before it is
                    // bound.
                    imageCallback.clearFrames();//每次都清除一下历史帧数据
                    replaceTag= imgLayerModel.setVideoCallback(imageCallback);
                }
            }

        }else{
            replaceTag=false;
            LSOLog.e("Drawalbe updateVideoBitmap error.video videoPath error. image name:"+keyValue+"info is:"+mediaInfo.toString());
        }

        if(replaceTag==false){
            LSOLog.e("call updateVideoBitmapByName error . name is "+keyValue+"videoPath is :"+videoPath+" LSOAEVideoSetting :"+originalSetting);
        }

        return  replaceTag;
    }



    /**
     * 根据json内的图片id进行图片替换(广播)
     * 这个会造成该id对应的所有图片替换成同一个.
     * @param id
     * @param bitmapPath
     * @param isFill 是否铺满Image。
     */
    public boolean updateBitmapPathByIdFill(String  id,String bitmapPath,boolean isFill){
        // Id-matched version of updateBitmapPathByNameFill, which passes isFill through to each
        // matching model.
        boolean replaceTag=false;
        if(id!=null && bitmapPath!=null)
        {
            Iterator<ImageLayerModel> it=imageLayerModels.iterator();
            while(it.hasNext()){
                ImageLayerModel imgLayerModel=it.next();
                if(imgLayerModel.getImageId()!=null && imgLayerModel.getImageId().equals(id)){
                    imgLayerModel.setBitmapPath(bitmapPath,isFill);
                    replaceTag=true;
                }
            }
        }
        if(replaceTag==false){
            LSOLog.e("call updateBitmap error . id is "+id+"bitmap is :bitmapPath is :"+bitmapPath);
        }
        return  replaceTag;
    }

    /**
     * Live list, like getTextLayers and getImageLayerInfos.
     */
    public List<LSOAeTextLayerInfo> getTextLayerInfos(){
        return textLayerInfos;
    }

    /**
     * 设置字体文件路径。
     * @param path
     */
    public void setFontPath(String path){
        // A null path is ignored.
        if(path!=null){
            // This creates the font manager if it does not exist yet, so a font path set before
            // any listener still reaches a manager.
            FontAssetManager fm=getFontAssetManager();
            if(fm==null){
                return;
            }
            fm.setFontPath(path);
        }

    }


    /**
     * Created lazily with the listener current at that moment; later changes are forwarded by
     * setFontAssetListener.
     */
    private FontAssetManager getFontAssetManager() {

        if (fontAssetManager == null) {
            fontAssetManager = new FontAssetManager(fontAssetListener);
        }
        return fontAssetManager;
    }

    /**
     * 通过指定文本层json对应的Name内容
     * @param jsonName <br>
     *                 比如在json文件内有该对象如下信息: <br>
     *                 "ef": [],<br>
     *                 "nm": "文本",<br>
     *                 "mn": "ADBE Text Layer",
     *                 则在这里你应该指定  文本 <br>
     * @param  newValue 新的文本
     */
    public boolean updateTextWithJsonText(String jsonName,String newValue){
        // Exact match on layer name. A null jsonName throws inside the try, is caught, and returns
        // false.
        boolean findTags=false;
        // A null or empty textLayers list skips the search, leaves findTags false and logs the
        // error.
        if(textLayers!=null && textLayers.size()>0){
            try {
                Iterator<TextLayer> textLayerIterator= textLayers.iterator();
                while (textLayerIterator.hasNext()){
                    TextLayer textLayer=  textLayerIterator.next();
                    if(jsonName.equals(textLayer.getName())){
                        // Every text layer with that exact name gets newValue. A null newValue is
                        // passed on unchanged.
                        textLayer.setText(newValue);
                        findTags=true;
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        // Overwritten by every call, so it reflects only the most recent update.
        textChanged =findTags;
        if(findTags==false) {
            LSOLog.e("call updateTextWithJsonText error . jsonText is "+jsonName+"newText is :"+newValue);
        }
        return findTags;
    }

    /**
     * The first call creates the font manager with whatever font listener is set at that moment.
     */
    public Typeface getTypeface(String fontFamily, String fontStyle) {
        // getFontAssetManager creates the manager if needed, so fm is non-null here.
        FontAssetManager fm=getFontAssetManager();
        if (fm != null) {
            return fm.getTypeface(fontFamily, fontStyle);
        }
        return null;
    }

    public ArrayList<TextLayer> getTextLayers() {
        return textLayers;
    }

    @Override
    public void draw(Canvas canvas) {
        // Nothing is drawn until setComposition has built the root layer.
        if (compositionLayer == null) {
            return;
        }
        // The local copy caps the scale without changing the field. A 1000x500 composition on a
        // 500x500 canvas with scale 1 gives extraScale min(0.5, 1) = 0.5.
        float scale = this.scale;
        float extraScale = Math.min((float) canvas.getWidth() / (float) composition.getBounds().width(),
                (float) canvas.getHeight() / (float) composition.getBounds().height());
        // 放大比例不超过画布能容纳的比例
        if (scale > extraScale) {
            scale = extraScale;
        }
        // The matrix is reset before preScale so it holds only this draw's scale, with no
        // translation.
        scaleMatrix.reset();
        scaleMatrix.preScale(scale, scale);

        compositionLayer.draw(canvas, scaleMatrix, alpha);
    }

    @Override
    public void invalidateSelf() {
        // With no callback attached, nothing happens. setComposition calls this while the old tree
        // is cleared and before the new one is built.
        Callback callback = getCallback();
        if (callback == null) {
            return;
        }
        callback.invalidateDrawable(this);
    }

    @Override
    public void setAlpha(int alpha) {
        // No invalidate is done; the new alpha applies on the next draw.
        this.alpha = alpha;

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // Color filters are ignored.
        LSOLog.w( "Use addColorFilter instead.");
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public int getOpacity() {
        // Always reported as translucent, so hosts never treat this drawable as opaque.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    /**
     * Reports false whatever the animator is doing.
     */
    @Override
    public boolean isRunning() {
        return false;
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        // The who argument is ignored. A child's invalidation is passed up as this drawable's own,
        // so the host redraws the whole composition.
        Callback callback = getCallback();
        if (callback == null) {
            return;
        }
        callback.invalidateDrawable(this);
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        // Forwards to the host with this drawable in place of who.
        Callback callback = getCallback();
        if (callback == null) {
            return;
        }
        callback.scheduleDrawable(this, what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        // Mirrors scheduleDrawable and also drops the who argument.
        Callback callback = getCallback();
        if (callback == null) {
            return;
        }
        callback.unscheduleDrawable(this, what);
    }

    /**
     * Called only from setComposition. Without a composition it leaves the existing bounds alone.
     */
    private void updateBounds() {
        if (composition == null) {
            return;
        }

        // Bounds are the composition size times scale, truncated to int.
        setBounds(0, 0, (int) (this.composition.getBounds().width() * scale),
                (int) (this.composition.getBounds().height() * scale));
    }

    @Override
    public int getIntrinsicWidth() {
        // -1 tells the Drawable framework there is no intrinsic size while no composition is set.
        return composition == null ? -1 : (int) (this.composition.getBounds().width() * scale);
    }

    @Override
    public int getIntrinsicHeight() {
        return composition == null ? -1 : (int) (this.composition.getBounds().height() * scale);
    }

    /**
     * With a valid end of 80, any frame of 79 or later counts as the end.
     */
    public boolean isAtEnd(){
        // True once the animator reaches the last valid frame, which is end minus one.
        return (int)animator.getFrame() >=getValidEndFrame()-1;
    }
    /**
     * Returns the cut start, which stays 0 unless setCutFrame accepted a range. It is not the
     * composition's start frame.
     */
    public int getStartFrame(){
        return startFrame;
    }
    /**
     * The animator's max frame minus its min frame, truncated to int. For example, 0 and 120 give
     * 120.
     */
    public int getFrameSpan(){
        return (int)(animator.getMaxFrame()-animator.getMinFrame());
    }

    private int getValidEndFrame(){
        // The cut end is used only when it lies in (0, max frame]; otherwise the max frame is
        // used.
        return (endFrame >0 && endFrame<= animator.getMaxFrame()) ? endFrame : (int)animator.getMaxFrame();
    }
    public long getDuration(){
        long  duration =animator.getDuration();
        // Scaled by the cut's share of the span. With span 100 and cut 25..75, half the animator
        // duration is returned.
        return  (endFrame >0 || startFrame >0) ?(long)(duration* (((float)(endFrame - startFrame))/ ((float)getFrameSpan())) ) : duration;
    }

    public LSOTextDelegate getTextDelegate() {
        return textDelegate;
    }

    /**
     * 文字没有被修改、没有textDelegate, 且合成中有字符数据时返回true。
     */
    public boolean canUseHardwareLayer(){
        // Requires a composition to be set, since getCharacters is called on it.
        return !textChanged && textDelegate==null  && (composition.getCharacters().size() > 0);
    }

    public AeComposition getComposition(){
        return this.composition;
    }

    /**
     * Unscaled, and 0 rather than -1 when no composition is set, unlike getIntrinsicWidth.
     */
    public int getCompositionWidth(){
        return composition!=null?composition.getWidth():0;
    }
    public int getCompositionHeight(){
        return composition!=null?composition.getHeight():0;
    }

    /**
     * 获取每帧的时长us
     * @return
     */
    public long getFrameIntervalUs(){
        // 1,000,000 divided by frame rate, truncated: 30 fps gives 33333 us. A fixed value is used
        // when no composition is set or the rate is 0.
        return (composition!=null && composition.getFrameRate()!=0 )? (long)(1000000.0f/this.composition.getFrameRate()) : 40000;
    }

    public float getFrameRate(){
        // Fixed fallback of 15 when no composition is set.
        return composition!=null?composition.getFrameRate():15;
    }


    public OnLSOAeTextListener getTextListener(){
        return textListener;
    }

    /**
     * Null while no composition is set. Otherwise this is the composition's own map, not a copy.
     */
    public Map<String, LSOAeImage> getImageAssets(){
        return composition!=null?composition.getImages(): null;
    }



    /**
     * Built once and cached. Text layers inside precomps come first, then top-level ones.
     * justification is shifted down by one. Later calls return the same list.
     */
    public List<LSOAeText> getJsonTexts(){
        // Returns null rather than an empty list when no composition is set, and caches nothing in
        // that case.
        if(composition==null){
            return  null;
        }
        if(textCache ==null) {
            List<LSOAeText> textList = new ArrayList<>();

            List<List<LayerModel>> preLayers =
                    composition.getPreCompLayers();

            if(preLayers!=null && preLayers.size()>0){
                Iterator<List<LayerModel>> layerIterator=preLayers.iterator();
                while (layerIterator.hasNext()){
                    // Each entry is one precomposition's layer list. Only layers of type Text
                    // produce an entry.
                    List<LayerModel> preLayer =layerIterator.next();
                    Iterator<LayerModel> lc = preLayer.iterator();
                     while (lc.hasNext()){
                         LayerModel layer=  lc.next();
                         if (layer.getLayerType() == LayerType.Text) {
                             TextDocument doc =(  TextDocument)layer.getTextFrame().getKeyframe().getValue();
                             LSOAeText text=new LSOAeText(layer.getName(),layer.getId(),
                                     doc.text, doc.fontName, doc.size, doc.justification-1, doc.tracking,
                                     doc.lineHeight, doc.baselineShift, doc.color, doc.strokeColor,
                                     doc.strokeWidth, doc.strokeOverFill);
                             textList.add(text);
                         }
                     }

                }

            }
            // Only top-level layers are read here, after all precomposition lists, so the result
            // lists precomposition texts first.
            List<LayerModel> curLayers= composition.getLayers();
            Iterator<LayerModel> lc = curLayers.iterator();
            while (lc.hasNext()){
                LayerModel layer=  lc.next();
                if (layer.getLayerType() == LayerType.Text) {
                    TextDocument doc =(  TextDocument)layer.getTextFrame().getKeyframe().getValue();
                    LSOAeText text=new LSOAeText(layer.getName(),layer.getId(),
                            doc.text, doc.fontName, doc.size, doc.justification-1, doc.tracking,
                            doc.lineHeight, doc.baselineShift, doc.color, doc.strokeColor,
                            doc.strokeWidth, doc.strokeOverFill);
                    textList.add(text);
                }

            }

            // Cached even when empty, so a composition with no text layers keeps returning the
            // same empty list.
            textCache = textList;
        }
        return  textCache;
    }

    /**
     * Releases the image models and the root layer. Fields and the composition stay set.
     */
    public void recycle() {
        if(this.imageLayerModels!=null){
            Iterator<ImageLayerModel> it=imageLayerModels.iterator();
            ImageLayerModel model;
            while(it.hasNext())
            {
                model=it.next();
                // Each model is released but stays in the list, so later update calls still find
                // and change released models.
                model.release();
            }
        }

        if(this.compositionLayer!=null){
            this.compositionLayer.release();
        }

    }
}
