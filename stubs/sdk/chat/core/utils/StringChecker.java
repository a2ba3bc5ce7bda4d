// Stand-in for the chat library's StringChecker (not served here).
package sdk.chat.core.utils;

public class StringChecker {
    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
