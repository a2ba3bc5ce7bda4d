/*
 * Decodes a source video through HwSupportChecker.decodeFrame and appends frames to a
 * SegmentCache, keeping at most one frame per 40 ms of timestamps. saveSlices runs the decode
 * once. writeSlice passes a frame and its time on to the cache's readSlice, and release discards
 * the cache.
 */
package com.lansosdk.box;

import java.util.concurrent.atomic.AtomicBoolean;
import com.lansosdk.LanSongAe.hardware.HwSupportChecker;

/**
 * 解码源视频的每一帧, 并写入分段缓存.<br/>
 */

public final class SliceSaver extends TaskBase {
    private byte[] frameData = null;

    private BoxMediaInfo info;
    
    private long lastDecodePtsUs=-1;
    private long lastSavedPts=-1;
    private long frameIntervalUs = 40000; //跳帧的微秒数

    private long oneSecondUs =1000000;
    
    private SegmentCache   sliceWriter   ;
    private String sourcePath;
    private String outputPath;
    private AtomicBoolean released=new AtomicBoolean(false);
    
    public SliceSaver(BoxMediaInfo info,String path){
    	this.info=info;
        int vWidth = this.info.vWidth;
        int vHeight = this.info.vHeight;
        this.outputPath=path;
        sliceWriter= new SegmentCache(vWidth,vHeight);
         
        // Sized for 1.5 bytes per pixel: 640 x 480 gives 460,800 bytes.
        frameData = MediaUtils.allocateBytes(vWidth*vHeight*3/2);
        sourcePath=path;
        setDuration(this.info.getDurationUs());
    }
    
   
    
    /**
     * 开始运行本模块.
     * @throws Exception ,读取错误时.
     */
    protected final void saveSlices() throws Exception {

        // A finished run is not repeated; completed is set true here only after a run in which
        // updateProgress never returned true.
        if(this.completed.get()){
    		return;
    	}
        boolean ret =false;
        
        long mfd = LayerShader.fox1(sourcePath);
        
        while(!LayerShader.fox4(mfd) && !ret){
        	long pts=HwSupportChecker.decodeFrame(mfd,-1,frameData);
        	
        	if(pts>=0){
        		// Frames closer than frameIntervalUs to the last kept one are dropped: timestamps
        		// 0, 20,000, 40,000, 60,000 and 80,000 keep 0, 40,000 and 80,000.
        		if(lastDecodePtsUs==-1||pts>=(lastDecodePtsUs+frameIntervalUs)){
        			// A true result from updateProgress ends the loop, and the saved slices are
        			// then discarded instead of closed, leaving completed false.
        			ret=updateProgress(pts);
    		        sliceWriter.appendSlice(frameData, pts);
    		        lastDecodePtsUs=pts;
        		}
        	} 
        }
    	LayerShader.fox3(mfd);
        LSOLog.d("save slice f28 lastDecodePtsUs:"+lastDecodePtsUs);
        if(ret){
        	this.completed.set(false);
            sliceWriter.cleanup();
        }else{
        	this.completed.set(true);
        	sliceWriter.close();
        }
    }
    
    /**
    * 传递一帧数据到内部进行处理
    * @param e
    * @param time
    * @return
    */
	public final synchronized boolean writeSlice(byte[] e, long time) {
		// Returns false once release has cleared the writer.
		if (sliceWriter != null) {
			return sliceWriter.readSlice(e, time);
		} else {
			return false;
		}
	}
    
    /**
     * 返回最后一次保存的帧的时间戳(微秒).
     * @return
     */
	public final long getLastDecodePtsUs(){
		return lastDecodePtsUs;
	}
	
    /**
     * 释放本任务.
     */
    @Override
    public final void release() {
    	this.completed.set(false);
    	if (sliceWriter != null) {
    		sliceWriter.cleanup();
    		sliceWriter =null;
    	}
    	released.set(true);
        frameData = null;
    }
}
