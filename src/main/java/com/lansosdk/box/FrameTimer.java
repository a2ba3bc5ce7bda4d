/*
 * Throttles frames by the wall-clock gap between calls. The reference time is reset on every call,
 * so a steady run of closely spaced calls keeps being skipped.
 */
package com.lansosdk.box;

final class FrameTimer
{
	private long lastTickNs = -1;
	private long firstTimestamp = -1;

	/**
	 * 距上次调用不足100毫秒时返回true; 第一次调用也返回true.
	 */
	public final boolean shouldSkipFrame(long timestamp)
	{
		if (lastTickNs == -1)
		{
			firstTimestamp = timestamp;
			lastTickNs = MediaUtils.getCurrentTime();
			return true;
		}

		long delta = (MediaUtils.getCurrentTime() - lastTickNs);

		lastTickNs = MediaUtils.getCurrentTime();

		return delta < 100;
	}
}
