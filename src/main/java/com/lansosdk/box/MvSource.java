/*
 * Decodes a video frame by frame into temporary files so that a layer can fetch frames by
 * timestamp. decodeAll writes each decoded frame through cacheSlice into its own file and records
 * its path and timestamp in slices. getFrame later reads the file at or before a requested time,
 * both sides sharing slices and lastCachedUs under sliceLock. After the first three frames
 * decodeAll notifies saveSlicelock2, and it notifies again when decoding ends. SliceDeleter
 * removes the files once release is called, either from release itself or from the end of
 * decodeAll.
 */
package com.lansosdk.box;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import com.lansosdk.LanSongAe.decoder.FrameGrabber;

/**
 * MV视频数据源(MV图层对应的视频源) <br/>
 * 把视频的每一帧解码后缓存到文件中, 供MV图层读取.
 */
public final class MvSource extends TaskBase{
    private byte[] frameData;

    
    private long lastCachedUs; //上次缓存帧的时间戳
    private AtomicBoolean running=new AtomicBoolean(false); //线程运行标志位
    private AtomicBoolean finished=new AtomicBoolean(false);  //是否完成?
    List<CachedFrame> slices  =  new ArrayList<CachedFrame>();
    
    Object sliceLock= new Object();
    private AtomicBoolean prepared=new AtomicBoolean(false);
    
    private String videoPath;  //视频源的路径

    private BoxMediaInfo info;
    
    private int width;
    private int height;


    private long durationUs;  //持续时间
	private String cachePath;   //cache的路径
    private final Object saveSlicelock2 = new Object();
    private volatile boolean workDone = false;
    
    public MvSource(String url,String cacheFilePath){
    	info =new BoxMediaInfo(url);
        // If the media info cannot be prepared, info is cleared, size and duration stay 0, and
        // decodeAll does nothing.
        if (info.prepare()) {
            width = info.getWidth();
            height = info.getHeight();
            this.videoPath = url;
            this.cachePath=cacheFilePath;
            
            running.set(false);
            
            durationUs = info.getDurationUs();
            
            setDuration(durationUs);
            
        } else {
        	info=null;
        }
    }
    
    
    public final String getPath(){
    	return videoPath;
    }
    
    
    

	/**
	 * 获取指定时间戳上的帧数据,这里只能读取到初始化此文件源时,缓存好的帧.
	 * 
	 * @param timeUs
	 * @param imageData
	 * @return
	 */
	public final boolean getFrame(long timeUs,byte[] imageData) {
		synchronized(sliceLock){
			// Only times up to the last cached frame are served, and each request returns the
			// frame at or before it. Example with frames at 0, 40,000 and 80,000 µs: 50,000 reads
			// the 40,000 µs file, and any time at or before 0 reads the first.
			if(!slices.isEmpty() && timeUs<=lastCachedUs){
				CachedFrame  cf1= slices.get(0);
				if(timeUs<=cf1.timeUs){
					return readFile(cf1.path,imageData);
				}else{
					for(int i=0;i<slices.size()-1;i++){
						CachedFrame  cf2= slices.get(i);
						CachedFrame  cf3= slices.get(i+1);
						if(timeUs==cf2.timeUs){
							return readFile(cf2.path,imageData);
						}else if(timeUs>cf2.timeUs && timeUs< cf3.timeUs){
							return readFile(cf2.path,imageData);
						}else if(timeUs==cf3.timeUs){
							return readFile(cf2.path,imageData);
						}
					}
				}
			}else{
				LSOLog.w("get frame out of exist. timeUs :"+timeUs);
			}
		}
		return false;
	    
	}


	//将数据读取在data数组中, 如果有数据.
	private static boolean readFile(String fn ,byte[] data){
		// True when the file exists and a single read into data completes without an exception.
		boolean ret=false;
		if(FileUtil.exists(fn)){
			 try {
	        	 InputStream is = new  BufferedInputStream(new FileInputStream(fn));
	            is.read(data);
	             is.close();
	            ret=true;
	        } catch (Exception e) {
	             e.printStackTrace();
	        }
		 }
		return ret;
	}
	
	
	
	/**
	 * 图像的宽度
	 * @return
	 */
	public final int getWidth() {
		return width;
	}

	/**
	 * 图像的高度
	 * @return
	 */
	public final int getHeight() {
		return height;
	}

	/**
	 * 返回持续时间，单位为微秒
	 * @return
	 */
	public final long getDurationUs(){
		return durationUs;
	}
	
	/**
	 * 是否含有音频数据.
	 * @return  true表示含有音频 ;  false表示没有音频
	 */
	public final boolean hasAudio(){
		return info.hasAudio();
	}
    
    
	private void scheduleCleanup(){
        if (slices != null) {
        	TaskExecutor.getInstance().execute(new SliceDeleter(this));
        }
    }
    
    @Override
    protected final void finalize() throws Throwable {
        super.finalize();
        this.release();
        scheduleCleanup();
    }
    
    
    
    private int repeatCount=0;
    private long previousPts=0;
    
    /**
     * Each non-negative position is written to a new temp file and appended, even when it repeats
     * the previous one. Three equal positive positions in a row (1000, 1000, 1000) raise
     * repeatCount to 2 and mark decoding finished.
     */
    private void cacheSlice(long anim, long save) {
        long currentPositionUs=FrameGrabber.readFrame(anim,save,frameData);
        if (currentPositionUs >= 0) {
        	synchronized(sliceLock){
            String fn=FileUtil.newTempFilePath();
            MediaUtils.writeBytes(fn, frameData);
            slices.add(new CachedFrame(fn,currentPositionUs));
            lastCachedUs=currentPositionUs;
        	}
            updateProgress(currentPositionUs);
        }
       
        // 同一个时间戳连续重复出现时, 认为已解码完成.
        if(currentPositionUs>0 && currentPositionUs==previousPts){
        	repeatCount++;
        	if(repeatCount>=2){
        		finished.set(true);
        		return;
        	}
        }else{
        	repeatCount=0;
        	previousPts=currentPositionUs;
        }
        
    }

	/**
	 * 开始解码出所有的帧，写入cache路径;
	 * <p>
	 * 前3帧缓存好后, 会通知等待的线程.
	 * 
	 * @see TaskBase
	 * @throws Exception 
	 */
	public final void decodeAll() throws Exception {
		if(info==null){
			return;
		}
		if(!FileUtil.exists(videoPath)||!FileUtil.exists(cachePath)){
    		return;
    	}
		running.set(true);
		
		long mfd = LayerShader.fox1(videoPath);
		long mfw = LayerShader.fox1(cachePath);

		// Four bytes per pixel, matching the buffer size MvSourceLayer reads into.
		frameData = new byte[(width * height) << 2];
		
        // Three frames are cached before workDone is set and a waiter on saveSlicelock2 is woken.
        for(int x=0;x<3;x++){
			cacheSlice(mfd,mfw);
			prepared.set(true);
		}
		
        synchronized(saveSlicelock2){
        	workDone = true;
        	saveSlicelock2.notify();
        }
        
		// Stops when release clears running, when LayerShader.fox4 returns true, or when
		// cacheSlice has marked decoding finished.
		while (running.get() && !LayerShader.fox4(mfd)) {
			if(!finished.get()){
				cacheSlice(mfd,mfw);
			}else{
				break;
			}
		}
		LayerShader.fox3(mfd);
		LayerShader.fox3(mfw);
		
		finished.set(true);//设置播放完成.
		
		// release skips cleanup while decoding runs, so if it cleared running during the loop, the
		// files are scheduled for deletion here instead.
		if(!running.get()){
			scheduleCleanup();
		}
		running.set(false);
		synchronized(saveSlicelock2){
        	workDone = true;
        	saveSlicelock2.notify();
        }
	}
	
	/**
	 * 释放资源
	 */
	@Override
	public final void release() {
		// While decoding runs, only the flag is cleared, and decodeAll schedules the cleanup when
		// its loop ends.
		if(!running.get()){
			scheduleCleanup();
		}
		running.set(false);
	}
}
