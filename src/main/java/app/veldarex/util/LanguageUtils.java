/*
 * Maps a language code either to a string resource naming that language or to a literal profile
 * title in that language. Both methods treat null, empty and unrecognised codes as English.
 */
package app.veldarex.util;

import android.text.TextUtils;

import com.remush.R;

public class LanguageUtils {
    /**
     * Matching is exact and case-sensitive, so HI falls through to the default English resource.
     */
    public static int getLanguageNameRes(String lang) {
        if (TextUtils.isEmpty(lang)) {
            return R.string.english_text;
        }
        switch (lang) {
            case "hi":
                return R.string.hindi_text;

            case "bn":
                return R.string.bengali_text;

            case "te":
                return R.string.telugu_text;

            case "mr":
                return R.string.marathi_text;

            case "ur":
                return R.string.urdu_text;

            case "kn":
                return R.string.kannada_text;

            case "ml":
                return R.string.malayalam_text;

            case "or":
                return R.string.odia_text;

            default:
                return R.string.english_text;
        }
    }

    /**
     * Returns a hard-coded literal rather than a resource. The codes hi and mr share one literal,
     * and the eight codes listed here are the same eight that getLanguageNameRes recognises.
     */
    public static String getProfileTitle(String lang) {
        if (TextUtils.isEmpty(lang)) {
            return "Profile";
        }
        switch (lang) {
            case "hi":
            case "mr":
                return "\u092a\u094d\u0930\u094b\u092b\u093c\u093e\u0907\u0932";

            case "bn":
                return "্রোফাইল";

            case "te":
                return "ప్రొఫైల్";

            case "ur":
                return "پروفائل";

            case "kn":
                return "ಪ್ರೊಫೈಲ್";

            case "ml":
                return "\u0d4d\u0d30\u0d4a\u0d2b\u0d48\u0d32\u0d4d";

            case "or":
                return "ପ୍ରୋଫାଇଲ୍";

            default:
                return "Profile";
        }
    }
}
