/*
 * Holds the English message tables, built once in a static initializer. LocalizedText selects them
 * only when its locale equals Locale.US exactly. Both arrays are public and non-final, so they are
 * shared mutable state read on every lookup.
 */
package app.speech.text;

public class EnglishStrings {
	// 错误码对应的描述信息，下标即错误码
	public static String[] messages;
	// 默认错误描述信息
	public static String[] fallbackMessages;

	static {
		// 界面文本（未被引用）
		String[] uiTexts = {"Powered by <a href=\"http://dev.voicecloud.cn/msc/help.html\">iFLYTEK</a> ",
				"http://dev.voicecloud.cn/msc/help.html", "I know", "Details", "Cancel", "Done", "Settings", "More",
				"Restart", "Retry", "Replay", "Request result",
				"1.Please keep moderate speech\n2.Away from mic about 10 centimeters\n3.Please use it in a relative quiet environment\n4.Severel words can be once",
				"1.Please keep moderate speech\n2.Away from mic about 10 centimeters\n3.Please use it in a relative quiet environment\n"};
		// 状态提示文本（未被引用）
		String[] statusTexts = {"Help", "Connecting server...", "Speak now", "Getting result...", "Getting audio...", "Error",
				"iFLYTEK TTS", "Uploading data"};
		// Indexed by error code, with the same layout as the simplified and traditional Chinese
		// tables. The array has 72 entries, so getMessage accepts codes 1 to 71. Code 7 gives
		// "Invalid parameter", while 0 or 72 fall through to the fallback text "Unexpected error".
		// A new code must be appended at the same position in all three tables, or lookups in one
		// language will return the wrong text.
		messages = new String[]{"", "Network failure", "Access result timeout", "Invalid network connection",
				"Permission denied", "Invalid result", "Connect to server failed", "Invalid parameter",
				"Unexpected error", "Recording failed", "No match", "No speech detected", "Coding error",
				"Invalid text", "Open file failed", "Audioplayer error", "Out of memory", "Text overflow",
				"Login check failed", "Network is busy", "Invalid data", "Invalid grammar", "Local resource failed",
				"invalid user", "invalid password", "Permission denied VoiceApp", "Browser not installed",
				"engine busy,please wait", "engine init fail", "engine not installed", "local engine error",
				"script error", "invalid authorization", "No picture detected", "Picture no content",
				"Silent or low volume", "Noisy or short audio", "Not paper data", "Wrong paper content",
				"Wrong audio format", "Other data exception", "Wrong paper format", "Exist unlisted word",
				"Face not detected", "Face inclined to left", "Face inclined to right", "Face clockwise rotated",
				"Face anti-clockwise rotated", "Wrong image size", "Abnormal illumination", "Face occultation",
				"Invalid model", "Illegal input type", "Incomplete input", "Too much input data", "Kernel exception",
				"Rgn exceeded 9", "Truncated sonic wave", "Too much noise", "Low volume", "Zero audio", "Short audio",
				"Mismatching audio", "No enough audio", "Model not found", "Model is creating", "Already existed",
				"Group not existed", "Group is empty", "User not in group", "Overflow", "Unavailable authid"};
		// getFallbackMessage reads this by index: 0 gives "Error code", 1 gives "Unexpected
		// error", and any other index gives an empty string.
		fallbackMessages = new String[]{"Error code", "Unexpected error"};
	}
}
