// Stand-in for the chat library's Config (not served here): the settings the app reads.
package sdk.chat.core.session;

public class Config {
    public boolean clientPushEnabled = false;
    public boolean onlySendPushToOfflineUsers = false;
    public String pushNotificationAction;
    public String pushNotificationSound = "";
    public int pushNotificationColor = 0xffff0000;
    public int pushNotificationImageDefaultResourceId;
    public long privateChatRoomLifetimeMinutes = 0;
    public boolean replyFromNotificationEnabled = true;
    public boolean markAsReadFromNotificationEnabled = true;
}
