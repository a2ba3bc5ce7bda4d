/*
 * On its looper, passes message 604 to the global LSOLog.logListener with arg1 and the String in
 * obj. Any other message, or a missing listener, is ignored.
 */
package com.lansosdk.box;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class LogHandler extends Handler {
	public LogHandler(Looper looper) {
		super(looper);
	}

	@Override
	public final void handleMessage(Message msg) {
		if (msg.what == 604 && LSOLog.logListener != null) {
			LSOLog.logListener.onLogOut(msg.arg1, (String) msg.obj);
		}
	}
}
