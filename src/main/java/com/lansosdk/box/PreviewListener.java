/*
 * Starts a preview of a time range on the edit player render. It stores the start and end in the
 * render's atomic fields, sets seekState to 1, seeks to the start and clears the pause state.
 */
package com.lansosdk.box;

final class PreviewListener implements TimeRangeListener {
	private LSOEditPlayerRender render;

	PreviewListener(LSOEditPlayerRender editPlayerRender) {
		render = editPlayerRender;
	}

	@Override
	public final void onTimeRange(long startUs, long endUs) {
		LSOLog.d("animation/effect/transition previewing....startTime:"
				+ startUs + " toTime: " + endUs);
		render.seekTargetUs.set(startUs);
		render.loopEndUs.set(endUs);
		render.seekState.set(1);
		render.seekToTimeUs(startUs);
		render.clearPauseState();
	}
}
