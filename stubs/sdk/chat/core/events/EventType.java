// Stand-in for the chat library's EventType (not served here).
package sdk.chat.core.events;

public enum EventType {
    ThreadAdded, ThreadRemoved, ThreadDetailsUpdated, ThreadMetaUpdated, ThreadUsersUpdated, ThreadUserRoleUpdated,
    MessageAdded, MessageUpdated, MessageRemoved, MessageReadReceiptUpdated,
    UserMetaUpdated, UserPresenceUpdated, ContactAdded, ContactDeleted, TypingStateUpdated, Logout
}
