/*
 * Background thread that records mono 16-bit PCM from the microphone at 44100 Hz into the
 * recorder's output file. It creates the recorder's AudioRecord, opens the output file, then reads
 * and writes chunks while the recorder's recording flag is true, counting frames and stamping the
 * last write time. When the flag clears, it stops and releases the AudioRecord and closes the
 * file.
 */
package com.lansosdk.box;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Process;

import java.io.File;
import java.nio.ByteBuffer;

final class AudioRecordThread extends Thread {
	private LSOAudioRecorder recorder;
	
	AudioRecordThread(LSOAudioRecorder mAudioRecord) {
		recorder =mAudioRecord;
	}

	@Override
	public void run() {
		// The thread is raised to audio priority before any capture starts.
		Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
		final int minBufferSize = AudioRecord.getMinBufferSize(44100,
				AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
		int buffer_size = MediaUtils.atLeast6114(minBufferSize);
		recorder.audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, 44100, AudioFormat.CHANNEL_CONFIGURATION_MONO,
				AudioFormat.ENCODING_PCM_16BIT, buffer_size);

		// A recorder that failed to initialise (no microphone permission, microphone busy) stays
		// so: the thread ends without recording.
		if (recorder.audioRecord.getState() == AudioRecord.STATE_UNINITIALIZED) {
			recorder.audioRecord.release();
			recorder.audioRecord = null;
			return;
		}
		final ByteBuffer buf = ByteBuffer.allocate(buffer_size);
		recorder.audioRecord.startRecording();

		LSOAudioRecorder.openOutputFile(recorder, new File(recorder.outputPath));

		while (recorder.recording.get()==true) {
			int readBytes = 0;
			buf.position(0).limit(0);
			// Each read asks for at most 2048 bytes into the backing array. The position and limit
			// are reset first so that the limit can then mark this read's length.
			readBytes = recorder.audioRecord.read(buf.array(), 0, 2048);

			recorder.writtenFrames++;
			recorder.lastWriteTime = System.nanoTime();
			// Negative results and reads as large as the whole buffer are logged and skipped, not
			// written.
			if (readBytes >= 0 && (readBytes < buffer_size)) {
				buf.limit(readBytes);

				System.currentTimeMillis();
				 // The output array is twice the number of bytes read, and processSamples fills it
				 // from the raw bytes.
				 final byte[] bytes =new byte[readBytes*2];
				 
				 LSOAudioRecorder.processSamples(bytes,buf.array(),readBytes);
				 LSOAudioRecorder.writeData(recorder, bytes);
			}else{
			  LSOLog.e("MicRecorder read data result lenth error :length is:" + readBytes);
			}
		}

		if (recorder.audioRecord != null) {
			try {
				recorder.audioRecord.stop();
				recorder.audioRecord.release();
				recorder.audioRecord = null;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		LSOAudioRecorder.closeOutputFile(recorder);
	}
}
