/*
 * Runs on the given looper and turns numbered messages from the edit player into calls on an
 * LSOEditPlayerFeedback held by weak reference. Only add-asset progress (arg1 and arg2) and errors
 * (arg1) take data from the message. Every other listed code maps to a notification with no
 * arguments, and codes outside the switch are dropped without any call.
 */
package com.lansosdk.box;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public final class EditPlayerFeedbackHandler extends Handler {
	private final WeakReference<LSOEditPlayerFeedback> feedbackRef;
	private LSOEditPlayerFeedback strongFeedback;

	public EditPlayerFeedbackHandler(LSOEditPlayerFeedback strongFeedback,
			LSOEditPlayerFeedback weakRef, Looper looper) {
		super(looper);
		this.strongFeedback = strongFeedback;
		feedbackRef = new WeakReference<LSOEditPlayerFeedback>(weakRef);

	}

	@Override
	public final void handleMessage(Message msg) {
		// If the weakly held feedback has been collected, the message is logged and discarded
		// before any dispatch, so no notification reaches a listener that is gone.
		LSOEditPlayerFeedback lsoEditPlayerFeedback = feedbackRef.get();
		if (lsoEditPlayerFeedback == null) {
			LSOLog.e(" unhandled events. error");
			return;
		}
		obtainMessage();
		switch (msg.what) {
		case 303:

			lsoEditPlayerFeedback.doAddVideoCompleted();
			break;

		case 302:

			lsoEditPlayerFeedback.notifyAddAssetProgress(
					msg.arg1, msg.arg2);
			break;

		case 304:

			lsoEditPlayerFeedback.notifyPlayProgress();
			break;

		case 306:

			lsoEditPlayerFeedback.notifyTimeChanged();
			break;

		case 309:

			lsoEditPlayerFeedback.notifyDurationChanged();
			break;

		case 305:

			lsoEditPlayerFeedback.notifyPlayCompleted();
			break;

		case 307:

			lsoEditPlayerFeedback.notifyExportCompleted();
			break;

		case 312:

			lsoEditPlayerFeedback.notifyUserSelectedLayer();
			break;

		case 313:

			lsoEditPlayerFeedback.notifyLayerTouchDown();
			break;

		case 314:

			lsoEditPlayerFeedback.notifyUserSelectedLayer();
			break;

		case 315:

			lsoEditPlayerFeedback.notifyLayerTouchUp();
			break;

		case 316:

			lsoEditPlayerFeedback.notifyLayerTouchMove();
			break;

		case 308:

			lsoEditPlayerFeedback.notifyError(msg.arg1);
			break;

		case 317:

			lsoEditPlayerFeedback.notifyLayerTouchScale();
			break;

		case 318:

			lsoEditPlayerFeedback.notifyLayerTouchRotate();
			break;

		case 319:

			lsoEditPlayerFeedback.notifyAddEffectCompleted();
			break;

		case 320:

			// Code 320 calls a static method on the feedback class and does not touch the feedback
			// instance fetched above.
			LSOEditPlayerFeedback.noOp();
			break;
		}
	}
}
