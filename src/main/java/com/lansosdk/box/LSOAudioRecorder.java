/*
 * Records microphone audio into a temporary .wav file on an AudioRecordThread, then writes a WAV
 * header at the start of the file when recording stops. start takes a one-permit semaphore, sets
 * the recording flag, starts the thread and waits for the first data. stop clears the flag, joins
 * the thread, releases the permit and writes the header. The static helpers let the thread open,
 * write and close the output stream.
 */
package com.lansosdk.box;

import android.media.AudioRecord;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 录制MIC音频数据
 */
public class LSOAudioRecorder {
	AudioRecord audioRecord;
	String outputPath; 
	protected volatile long writtenFrames = 0;	
	protected volatile long lastWriteTime;
	
	FileOutputStream fileStream = null;
	BufferedOutputStream bufferedStream = null;
	private AudioRecordThread recordThread;
	private Semaphore recordLock=new Semaphore(1);
	volatile AtomicBoolean recording=new AtomicBoolean(false);
	private boolean threadCreated=false;

	static void openOutputFile(LSOAudioRecorder recorder, File file) {
		try {
			recorder.fileStream = new FileOutputStream(file);
			recorder.bufferedStream = new BufferedOutputStream(recorder.fileStream);
			//之后由bufferedStream关闭
			recorder.fileStream = null;
		} catch (IOException e) {
			LSOLog.e("video yuvEncoder cannot open write file: ", e);
		}
	}

	static void writeData(LSOAudioRecorder recorder, byte[] data) {
		BufferedOutputStream stream = recorder.bufferedStream;
		if (stream != null) {
			try {
				stream.write(data);
			} catch (IOException e) {
				LSOLog.e(" write file error." + e);
			}
		} else {
			LSOLog.e("video encoder write file error bos is null");
		}
	}

	static void processSamples(byte[] input, byte[] output, int size) {
		// This delegates to LayerShader.gxo7 with the same arguments.
		LayerShader.gxo7(input, output, size);
	}

	static void closeOutputFile(LSOAudioRecorder recorder) {
		try {
			if (recorder.bufferedStream != null) {
				recorder.bufferedStream.close();
			}
			if (recorder.fileStream != null) {
				recorder.fileStream.close();
			}
		} catch (IOException e) {
			LSOLog.e(" write file close error.");
		}
	}

	public boolean  isRecording() {
		return this.recording.get();
	}

	public void release()  {
		if ( recording.get()) {
			stop();
		}
	}

	public void start() {
		if (recording.get() ){
			return ;
		}
		// The temp wav path is created once per recorder; a new thread object is made for each start.
		if (!threadCreated) {
			outputPath = FileUtils.createTempFile(LanSoEditorBox.getTempFileDir(),".wav");
			recordThread = new AudioRecordThread(this);
			threadCreated = true;
		} else {
			recordThread = new AudioRecordThread(this);
		}
        try {
            // The permit is held from start until stop releases it. An interruption is only
            // printed, and start carries on.
            recordLock.acquire();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
		recording.set( true);
		recordThread.start();
		
		int count=0;
		// The loop polls every 10 ms and gives up after 300 tries, which is about 3 s, even if no
		// data has arrived.
		while (writtenFrames == 0 ) { //防止未启动
			MediaUtils.sleepMillis(10);
			count++;
			if(count>=300){
				break;
			}
        }		
	}

	/**
	 * 对应start
	 */
	public String stop()  {
		
    	if (recording.get()) {
        	try {
        		recording.set(false);
                // Clearing the flag first lets the thread leave its loop. The join waits at most
                // 2000 ms.
                recordThread.join(2000);
            } catch (Exception e) {
                e.printStackTrace();
            }finally{
            	recordLock.release();
            }    		
    	}
		if(FileUtils.isValidPath(outputPath)){
			// The header is built from the current file length and overwrites the first bytes in
			// place.
			int fileLength = (int) (new File(outputPath)).length();
	        byte[] header = VideoConcatenator.createWavHeader(fileLength);
	        try {
	        	RandomAccessFile randomAccessFile = new RandomAccessFile(outputPath, "rw");
	        	randomAccessFile.seek(0);
	        	randomAccessFile.write(header);
	            randomAccessFile.close();
	            return outputPath;
	        } catch (IOException e) {
	            e.printStackTrace();
		    	LSOLog.e("AudioPadSaveWav::convert to audio wav file is error." );
		    	// The path is returned even when writing the header fails. null is returned only
		    	// when there is no valid output file.
		    	return outputPath;
	        }	
		}
		return null;
	}

}
