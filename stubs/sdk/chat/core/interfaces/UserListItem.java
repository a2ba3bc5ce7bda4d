// Stand-in for the chat library's UserListItem (not served here): what a user list shows.
package sdk.chat.core.interfaces;

public interface UserListItem {
    String getEntityID();
    String getName();
    String getStatus();
    String getAvatarURL();
    Boolean getIsOnline();
}
