/*
 * Maps error codes to display text for the current locale. Both methods choose a table by
 * comparing the locale with Locale.US and Locale.TRADITIONAL_CHINESE, otherwise using the
 * simplified Chinese tables. getMessage defers to getFallbackMessage for codes it cannot resolve.
 */
package app.speech.text;

import java.util.Locale;

/**
 * 本类主要用来提供错误码对应的说明信息等
 */
public class LocalizedText {
	/**
	 * Matched with equals, so Locale.ENGLISH (no country) still gets the Chinese tables.
	 */
	private static Locale locale = Locale.CHINA;

	private LocalizedText() {}

	/**
	 * 根据错误码获取错误描述信息
	 */
	public static String getMessage(int errorCode) {
		String[] messages = ChineseStrings.messages;
		if (locale.equals(Locale.US)) {
			messages = EnglishStrings.messages;
		} else if (locale.equals(Locale.TRADITIONAL_CHINESE)) {
			messages = TraditionalChineseStrings.messages;
		}
		// A zero, negative or too-large code returns the unexpected-error text instead of
		// throwing.
		if (errorCode > 0 && errorCode < messages.length) {
			return messages[errorCode];
		}
		return getFallbackMessage(1);
	}

	/**
	 * 获取默认错误描述信息
	 */
	public static String getFallbackMessage(int type) {
		String[] fallbackMessages = ChineseStrings.fallbackMessages;
		if (locale.equals(Locale.US)) {
			fallbackMessages = EnglishStrings.fallbackMessages;
		} else if (locale.equals(Locale.TRADITIONAL_CHINESE)) {
			fallbackMessages = TraditionalChineseStrings.fallbackMessages;
		}
		// An out-of-range type gives an empty string rather than an exception.
		if (type < 0 || type >= fallbackMessages.length) {
			return "";
		}
		return fallbackMessages[type];
	}
}
