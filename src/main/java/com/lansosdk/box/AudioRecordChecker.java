/*
 * Probes whether the microphone can record by opening an AudioRecord and reading 100 bytes. It
 * flags recording as unavailable in LanSoEditorBox if setup fails, nothing is read, or any
 * exception occurs.
 */
package com.lansosdk.box;

import android.media.AudioRecord;

final class AudioRecordChecker implements Runnable {
	public final void run() {
		try {
			final int minsz = AudioRecord.getMinBufferSize(44100, 2, 2);
			final AudioRecord ar = new AudioRecord(1, 44100, 2, 2, minsz);
			// A state of 0 means the recorder did not initialize; errors from release are ignored
			// before flagging it unavailable.
			if (ar.getState() == 0) {
				try {
					ar.release();
				} catch (Exception ex) {
				}
				LanSoEditorBox.setAudioRecordUnavailable();
				return;
			}
			else {
				ar.startRecording();
				if (ar.read(new byte[100], 0, 100) <= 0) {
					LanSoEditorBox.setAudioRecordUnavailable();
				}
				ar.stop();
				ar.release();
			}
		} catch (Exception e) {
			e.printStackTrace();
			LanSoEditorBox.setAudioRecordUnavailable();
		}
	}
}
