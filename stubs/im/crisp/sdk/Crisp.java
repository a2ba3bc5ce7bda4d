/*
 * Stand-in for the Crisp chat SDK's im.crisp.sdk.Crisp (not served here): there is no Crisp server to
 * identify the visitor to, so the identity set here and its reset go nowhere.
 */
package im.crisp.sdk;

import android.content.Context;

public final class Crisp {
    public static void initialize(Context context) {
    }

    public static final class User {
        public static void setEmail(String value) {
        }

        public static void setNickname(String value) {
        }
    }

    public static final class Session {
        public static void reset() {
        }
    }
}
