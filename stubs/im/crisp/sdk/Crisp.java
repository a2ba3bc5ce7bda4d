/*
 * Stand-in for the Crisp chat SDK's im.crisp.sdk.Crisp (not served here): keeps the website id and the
 * visitor's session data (email, nickname, data fields) of this process; Session.reset() forgets them.
 */
package im.crisp.sdk;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Crisp {
    private static String websiteId;

    private Crisp() {
    }

    public static void initialize(Context context) {
    }

    public static void setWebsiteId(String id) {
        websiteId = id;
    }

    public static String getWebsiteId() {
        return websiteId;
    }

    public static final class User {
        private static String email;
        private static String nickname;
        private static String phone;

        private User() {
        }

        public static void setEmail(String value) {
            email = value;
        }

        public static String getEmail() {
            return email;
        }

        public static void setNickname(String value) {
            nickname = value;
        }

        public static String getNickname() {
            return nickname;
        }

        public static void setPhone(String value) {
            phone = value;
        }
    }

    public static final class Session {
        private static final Map<String, String> data = new LinkedHashMap<>();

        private Session() {
        }

        public static void setData(String key, String value) {
            data.put(key, value);
        }

        public static Map<String, String> getData() {
            return data;
        }

        /** Ends the visitor's session: its data and the user's identity are forgotten. */
        public static void reset() {
            data.clear();
            User.email = null;
            User.nickname = null;
            User.phone = null;
        }
    }
}
