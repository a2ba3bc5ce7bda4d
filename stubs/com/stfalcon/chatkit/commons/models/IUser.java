/* Stand-in for com.stfalcon.chatkit.commons.models.IUser (ChatKit is not served here). */
package com.stfalcon.chatkit.commons.models;

public interface IUser {
    String getId();

    String getName();

    String getAvatar();
}
