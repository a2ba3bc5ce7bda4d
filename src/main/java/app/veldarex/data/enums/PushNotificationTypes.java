/*
 * Kinds of event a push notification reports, such as comments or follows.
 */
package app.veldarex.data.enums;

public enum PushNotificationTypes {
    COMMENT_VIDEO, LIKE_VIDEO, VIDEO_MENTION,FOLLOW_USER,NEW_VIDEO
}
