/*
 * Plays an audio layer along a composition timeline. FrameTimeMapper maps time since
 * startTimeOfComp into a position in the cut source, and FrameCache plays a decoded cache file.
 * The cache-path constructor opens the player at once. The VideoInfo constructors leave the player
 * to preparePlayer, which extracts the audio first if no cache exists. updatePlayback is driven by
 * each presentation time and does nothing while paused. Volume and looping reach the player only
 * once it exists.
 */
package com.lansosdk.box;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 音频独立图层 (不必是mp4)
 */
public class LSOAudioLayer extends LSOObject {
	/**
	 * 原始路径
	 */
	private String filePath;
	/**
	 * 原始时长，单位微秒
	 */
	private long originalDurationUs;

	/**
	 * 采用播放器播放;
	 */
	private FrameCache player;

	private FrameTimeMapper cutter  ;
	private boolean audioPlaying; //当前"应该"的播放状态

	private AtomicBoolean paused=new AtomicBoolean(false);//默认情况下，为播放状态
	
	/**
	 * 音频音量
	 */
	private float audioVolume = 1.0f;
	/**
	 * 显示时长，单位微秒
	 */
	private long displayDurationUs = 0;

	/**
	 * 是否强制不播放
	 */
	private boolean forcePlaying;
	
	private String cachedPath = null;     //缓存解码后的音频文件;

	private long startTimeOfComp = 0;      //默认为0. 现在是在编辑区, 特效从什么时候开始显示.软件调用方可以修改.
	private long endTimeUs;
	
	private long pendingSeekUs=-1;//存下来等resume的seek
	
	private AtomicBoolean looping=new AtomicBoolean(false);

    public LSOAudioLayer(String cachePath,long durationUs,boolean paused) {
        this.cachedPath = cachePath;
        this.paused.set(paused);
        this.originalDurationUs = durationUs;
        this.displayDurationUs = originalDurationUs;
    	// The mapper and the player both start out sized to the full duration, so nothing is cut.
    	cutter = new FrameTimeMapper(displayDurationUs);
    	player =new FrameCache(cachedPath, displayDurationUs);
    	player.open();
		if(this.paused.get()){
			player.pause();
		}	
    }
	
	/**
	 * 构造函数,从音频信息生成.
	 */
	public LSOAudioLayer(VideoInfo audioInput, boolean isStartPaused){
		this.filePath=audioInput.filePath;
		this.paused.set(isStartPaused);

		this.originalDurationUs = (long)(audioInput.aDuration*1000*1000);
		this.displayDurationUs = originalDurationUs;
		
		cutter = new FrameTimeMapper(displayDurationUs);
	}

	/**
	 * 构造函数,从视频的截取段生成.
	 */
	public LSOAudioLayer(VideoInfo audioInput, boolean isStartPaused,long srcStartPosUs,long srcEndPosUs){
		this.filePath= audioInput.filePath;
		this.paused.set(isStartPaused);
		// The end is clamped to the audio length. With 10000000 us of audio and a request for
		// 2000000..15000000, 8000000 us starting at 2000000 are extracted. If the end is not past
		// the start, nothing is extracted and preparePlayer later extracts the whole file.
		this.originalDurationUs = audioInput.getAudioDurationUs();
		
		long endUs=srcEndPosUs;
		if(endUs>originalDurationUs){
			endUs=originalDurationUs;
		}
		if(endUs>srcStartPosUs){
			originalDurationUs =(endUs-srcStartPosUs);		
			CodecDetector audioCutter = new CodecDetector();
			this.cachedPath=audioCutter.extractAudio(this.filePath,srcStartPosUs,originalDurationUs);
		}			
		cutter = new FrameTimeMapper(originalDurationUs);
		displayDurationUs = originalDurationUs;
	}

	protected final void preparePlayer(){
		// The shared MediaUtils.completed flag is raised for the duration of preparation and
		// cleared at the end.
		MediaUtils.completed.set(true);
		if (cachedPath == null) {
			CodecDetector audioCutter = new CodecDetector();
			cachedPath = audioCutter.extractAudio(this.filePath);
		}
    	player =new FrameCache(cachedPath, displayDurationUs);
    	player.open();
    	player.setVolume(audioVolume);
    	// Looping set before the player existed is applied here, because setLooping forwards only
    	// to an existing player.
    	if(looping.get()){
    		cutter.setLooping(true);
    		player.setLooping(true);
    	}
		if(this.paused.get()){
			player.pause();
		}			
		MediaUtils.completed.set(false);
	}

	
	protected final void setEndTime(long endTime) {
		this.endTimeUs=endTime;
	}

	protected final void setForcePlaying(boolean isForcePlaying) {
		this.forcePlaying = isForcePlaying;
		// This dereferences player, so it must be called after preparePlayer or the cache-path
		// constructor.
		if(forcePlaying){
			paused.set(true);
			player.pause();
		}
	}

	protected final String getCachedPath(){
		return this.cachedPath;
	}


    /**
     * 根据当前时间处理音频播放, 包括循环播放.
     */
	final void updatePlayback(long presentationTimeUs) {
		// 如果是暂停,直接返回
		if(paused.get()){
			return;
		}
		if(player==null){
			return;
		}
		// Before startTimeOfComp nothing changes, so an already playing player keeps playing.
		if(presentationTimeUs >= startTimeOfComp) {
			if(forcePlaying) {
				player.pause();
				audioPlaying = false;
				return;
			}
			//原始的时间到裁剪后播放时间的映射
			long mapTime=cutter.mapPosition(presentationTimeUs - startTimeOfComp);
			// A negative mapped time means the position is outside the playable part, so a playing
			// player is paused.
			if(mapTime>=0){
				if (!player.isPlaying()) {
					player.seekTo(mapTime);
					player.play();
					audioPlaying = true;
				} else{
					// 检查是否需要回环
					if (cutter.seekRequested.get()) { //循环模式
						cutter.seekRequested.set(false);
						player.seekTo(mapTime);
						player.play();
						audioPlaying = true;
					} else{
						// The position is remembered so that resumePlayback can seek to it.
						pendingSeekUs=mapTime;
					}
				}
			}else{  //说明时间还未到开始时间.
				if (audioPlaying) {
					player.pause();
					audioPlaying = false;
				}
			}
		}
	}

	protected final boolean isLooping(){
		return looping.get();
	}
	
	protected final void pausePlayback(){
		if(!paused.get()){  //如果不是暂停状态.
			if(player!=null){
				paused.set(true);
				player.pause();
			}
		}
	}
	
	protected final void resumePlayback(){
		if(paused.get()){   //如果是暂停状态.
			if(player!=null){
				paused.set(false);	
				// A stored position of -1 means none was recorded. Clearing paused lets the next
				// updatePlayback call drive the player again.
				if(pendingSeekUs>=0){
					player.seekTo(pendingSeekUs);
				}
			}
		}
	}
	
	public float getAudioVolume() {
		return audioVolume;
	}
	
	public long getCutEndTimeUs() {
		return cutter.getEndUs(); // us
	}

	public long getCutStartTimeUs() {
		return cutter.getStartUs();
	}
	/**
	 * 要播放显示的时长
	 */
	public long getDisplayDurationUs() {
		if(looping.get()){
			// While looping, the length runs from startTimeOfComp to endTimeUs, as set through
			// setEndTime.
			return endTimeUs-startTimeOfComp;
		}else{
			return displayDurationUs;
		}
	}

	/**
	 * 返回原始的时长
	 */
	public long getOriginalDurationUs() {
		return originalDurationUs;
	}

	/**
	 * 返回音频图层在编辑区域的起始时间, 单位us
	 */
	public long getStartTimeOfComp() {
		return startTimeOfComp;
	}

	/**
	 * 删除缓存文件并释放播放器.
	 */
	@Override
	public void release() {
		super.release();
		// The decoded cache file is deleted together with the player.
		FileUtils.delete(cachedPath);
		if(player!=null){
			player.release();
			player=null;
		}
	}


	/**
	 * 设置音频音量, 最大值为5.0f
	 */
	public void setAudioVolume(float volume)
    {
        // Only the upper limit is checked.
        if(volume > 5.0f ) {
            LSOLog.e("setAudioVolume error. audio volume max value is 5.0f");
            return  ;
        }
		this.audioVolume = volume;
		if(player!=null){
			player.setVolume(volume);
		}
    }

	/**
	 * 裁剪音频. 一开始不裁剪, 系统默认播放全音频.
	 * @param srcStartUs 原始音频的截取点
	 * @param srcEndUs 原始音频的截取终点
	 */
	public void setCutDurationUs(long srcStartUs,long srcEndUs){
		long startInputUs=srcStartUs;
		long endInputUs=srcEndUs;

		if(endInputUs>originalDurationUs){
			endInputUs=originalDurationUs;
		}
		if(startInputUs<0){
			startInputUs=0;
		}
		// The cut must be longer than 300000 us. A start of -100 becomes 0, and an end of 200000
		// is then rejected. The player must already exist here.
		if(endInputUs>(startInputUs+300000L)){
			cutter.setCut(startInputUs, endInputUs);
			player.setCutRange(startInputUs, endInputUs);
			displayDurationUs=cutter.getEndUs()-cutter.getStartUs();
		}else{
			LSOLog.e("The minimum time is at least 300ms 裁剪至少300毫秒. ");
		}	
	}

	/**
	 * 重复或取消音频重复播放
	 */
	public void setLooping(boolean isLoop){
		looping.set(isLoop);
		if(this.player != null){
			cutter.setLooping(isLoop);
	    	player.setLooping(isLoop);
		}		
	}
	/**
	 * 设置在合成中的开始播放位置. 默认为0;
	 */
	public void setStartTimeOfComp(long startTimeUs){
		// Negative start times are ignored.
		if(startTimeUs>=0){
			this.startTimeOfComp=startTimeUs;
		}
	}
	

	private String tag;

	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return tag;
	}
}
