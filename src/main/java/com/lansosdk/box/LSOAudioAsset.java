/*
 * Probes a media file, which must have an audio track, and stores its path and audio duration in
 * microseconds. It opens an AudioReader and starts reading, and release closes that reader.
 */
package com.lansosdk.box;

import java.io.FileNotFoundException;

/**
 * LSOAudioAsset代表一个音频素材类。
 */
public class LSOAudioAsset {
    private String audioPath;
	private long durationUs;
	/**
	 * 媒体信息类。
	 */
	private VideoInfo mediaInfo;
	/**
	 * 音频读取类。
	 */
	private AudioReader audioReader;
	
	public LSOAudioAsset(String videoPath)throws Exception {

		mediaInfo = new VideoInfo(videoPath);
		if (mediaInfo.prepare() && mediaInfo.hasAudio()) {
			this.audioPath=videoPath;
			// The audio duration is in seconds, so 2.5 becomes 2500000 us.
			durationUs=(long)(mediaInfo.aDuration*1000*1000);
			audioReader =new AudioReader(audioPath);	
			if(audioReader.open()){
				audioReader.startReading();
			}else{
				// A reader that fails to open is discarded, but construction still succeeds with a
				// null reader.
				audioReader.close();
				audioReader=null;
			}
		} else {
            // This is thrown when probing fails or when the file has no audio.
            throw new FileNotFoundException("LSOAudioAsset input videoPath is error.mediaInfo is:"+mediaInfo.toString());
		}
	}

	@Override
	protected void finalize() throws Throwable {
		super.finalize();	
	}

	public String getAudioPath() {
		return audioPath;
	}
	
	/**
	 * 音频文件的时长，单位为微秒，1秒等于1000_000微秒。
	 * @return 音频文件的时长。
	 */
	public long getDurationUs() {
		return durationUs;
	}
	
	/**
	 * 关闭音频输入。
	 */
	public void release(){
		if (audioReader != null) {
			audioReader.close();
			audioReader=null;
		} 		
	}
	
	
	@Override
	public String toString() {
		String  out="";
		if(mediaInfo!=null){
			out="LSOAudioAsset : "+mediaInfo.toString();
		}else{
			out="LSOAudioAsset : "+audioPath;
		}
		return out;
	}
	

}
