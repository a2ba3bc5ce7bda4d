/*
 * Parses one speech-recognition JSON result into a Segment and appends it to the shared static
 * list parsedSegments. The first candidate word of each "ws" entry is joined into the segment's
 * buffer. posX comes from the first entry's "bg" and posY from the last entry's "bg". Each call
 * appends to the same list and returns it. On any parse error nothing is appended, and the list is
 * returned unchanged.
 */
package sdk.util;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import sdk.model.Segment;

public class SpeechResultParser {
	/**
	 * 语音听写解析结果。
	 */
	public static List<Segment> parseJsonResult(String JsonResult) {
		try {
			JSONTokener tokener = new JSONTokener(JsonResult);
			JSONObject json = new JSONObject(tokener);

			// The value is unused, but a missing "sn" throws and causes the whole result to be
			// skipped.
			json.getInt("sn");
			JSONArray words = json.getJSONArray("ws");

			Segment segment = new Segment();
			segment.buffer = new StringBuffer();
			for (int i = 0; i < words.length(); i++) {
				JSONObject items = words.getJSONObject(i);
				JSONArray cw = items.getJSONArray("cw");
				JSONObject words0 = cw.getJSONObject(0);

				long bg = words.getJSONObject(i).getLong("bg");

				String word = words0.getString("w");
				segment.buffer.append(word);

				if (i == 0) {
					// Scales bg by 1,000,000 / 100. Example: bg 250 gives 2,500,000.
					segment.posX = (float) ((bg / 100.000) * 1000 * 1000);
				} else if (i == words.length() - 1) {
					if (bg > 0) {
						segment.posY = (float) ((bg / 100.000) * 1000 * 1000);
					} else {
						// When the last "bg" is 0, the second-to-last entry is used. With a single
						// word only the i == 0 branch runs, so posY is not set.
						bg = words.getJSONObject(words.length() - 2).getLong("bg");
						segment.posY = (float) ((bg / 100.000) * 1000 * 1000);
					}
				}
			}

			parsedSegments.add(segment);


		} catch (Exception e) {
			e.printStackTrace();
		}
		return parsedSegments;
	}

	/**
	 * A static list shared by every caller. Nothing in this class clears it.
	 */
	public static List<Segment> parsedSegments = new ArrayList<>();

}
