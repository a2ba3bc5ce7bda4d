/*
 * Relays the add-effect-completed event to the LSOEditPlayerRender it was built with, by calling
 * that render's onEffectAdded.
 */
package com.lansosdk.box;

final class EffectCompletedListener implements
		OnLanSongSDKAddEffectCompletedListener {
	private LSOEditPlayerRender render;

	EffectCompletedListener(LSOEditPlayerRender editPlayerRender) {
		render = editPlayerRender;
	}

	@Override
	public final void onAddEffectCompleted() {

		render.onEffectAdded();
	}
}
