// Stand-in for the chat library's ActionKeys (not served here): intent actions of notifications.
package sdk.chat.core.notifications;

public class ActionKeys {
    public static final String MARK_AS_READ = "sdk.chat.core.notifications.MARK_AS_READ";
    public static final String REPLY = "sdk.chat.core.notifications.REPLY";
}
