/*
 * Forwards decode progress to the LayerWrapper and keeps decoding unless its reverseState equals
 * 2.
 */
package com.lansosdk.box;

final class ConvertProgressListener implements DecodeConfig {
	private LayerWrapper editor;

	ConvertProgressListener(LayerWrapper editor) {
		this.editor = editor;
	}

	public final boolean onProgress(int p) {
		editor.updateProgress(p);
		return editor.reverseState.get() != 2;
	}
}
