/* Stand-in for com.stfalcon.chatkit.commons.models.IDialog (ChatKit is not served here): one conversation of a dialogs list. */
package com.stfalcon.chatkit.commons.models;

/**
 * Unlike ChatKit's IDialog, declares no getUsers or setLastMessage.
 */
public interface IDialog<MESSAGE extends IMessage> {
    String getId();

    String getDialogPhoto();

    String getDialogName();

    MESSAGE getLastMessage();

    int getUnreadCount();
}
