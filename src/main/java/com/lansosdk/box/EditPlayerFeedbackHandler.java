package com.lansosdk.box;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Runs editor player callbacks on the given looper's thread. Only the weakly referenced listener
 * receives them. If it has been collected, the message is logged and dropped.
 */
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
		LSOEditPlayerFeedback lsoEditPlayerFeedback = feedbackRef.get();
		if (lsoEditPlayerFeedback == null) {
			LSOLog.e(" unhandled events. error");
			return;
		}
		obtainMessage();
		// Codes without a case are ignored. 302 forwards arg1 and arg2, 308 forwards arg1 as the
		// error value, and 320 calls the static noOp without using the listener.
		switch (msg.what) {
		case 303:

			LSOEditPlayerFeedback.access$7000(lsoEditPlayerFeedback);
			break;

		case 302:

			LSOEditPlayerFeedback.access$7800(lsoEditPlayerFeedback,
					msg.arg1, msg.arg2);
			break;

		case 304:

			LSOEditPlayerFeedback.access$11800(lsoEditPlayerFeedback);
			break;

		case 306:

			lsoEditPlayerFeedback.notifyPreviewProgress();
			break;

		case 309:

			LSOEditPlayerFeedback.access$13200(lsoEditPlayerFeedback);
			break;

		case 305:

			LSOEditPlayerFeedback.access$14800(lsoEditPlayerFeedback);
			break;

		case 307:

			LSOEditPlayerFeedback.access$16300(lsoEditPlayerFeedback);
			break;

		case 312:

			LSOEditPlayerFeedback.access$18500(lsoEditPlayerFeedback);
			break;

		case 313:

			LSOEditPlayerFeedback.access$18600(lsoEditPlayerFeedback);
			break;

		case 314:

			LSOEditPlayerFeedback.access$18700(lsoEditPlayerFeedback);
			break;

		case 315:

			LSOEditPlayerFeedback.access$18800(lsoEditPlayerFeedback);
			break;

		case 316:

			LSOEditPlayerFeedback.access$18900(lsoEditPlayerFeedback);
			break;

		case 308:

			lsoEditPlayerFeedback.notifyError(msg.arg1);
			break;

		case 317:

			LSOEditPlayerFeedback.access$19000(lsoEditPlayerFeedback);
			break;

		case 318:

			LSOEditPlayerFeedback.access$19100(lsoEditPlayerFeedback);
			break;

		case 319:

			LSOEditPlayerFeedback.access$19200(lsoEditPlayerFeedback);
			break;

		case 320:

			LSOEditPlayerFeedback.noOp();
			break;
		}
	}
}
