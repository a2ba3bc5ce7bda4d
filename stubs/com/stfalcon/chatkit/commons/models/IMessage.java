/* Stand-in for com.stfalcon.chatkit.commons.models.IMessage (ChatKit is not served here). */
package com.stfalcon.chatkit.commons.models;

import java.util.Date;

/**
 * Unlike ChatKit's IMessage, declares no getId.
 */
public interface IMessage {
    String getText();

    IUser getUser();

    Date getCreatedAt();
}
