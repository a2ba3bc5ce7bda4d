/*
 * Writes error-level log lines under one fixed tag, putting the caller's tag and values into the
 * message text with separators that differ between the three overloads.
 */
package sdk.util;

import android.util.Log;

public class DebugLog {

	public static void logError(String tag, Object imsg) {
		Log.e("liiiiiiiii", tag + "   " + imsg);
	}

	public static void logError(String tag, Object imsg, String Omsg) {
		Log.e("liiiiiiiii", tag + "  :   " + imsg + "   :   " + Omsg);
	}

	public static void logError(String tag, Object imsg, String Omsg, Object i) {
		Log.e("liiiiiiiii", tag + "  :  " + imsg + "      " + Omsg + "  :  " + i);
	}
}
