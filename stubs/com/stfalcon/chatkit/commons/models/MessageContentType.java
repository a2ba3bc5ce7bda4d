/* Stand-in for com.stfalcon.chatkit.commons.models.MessageContentType (ChatKit is not served here). */
package com.stfalcon.chatkit.commons.models;

public interface MessageContentType extends IMessage {
    interface Image extends IMessage {
        String getImageUrl();
    }
}
