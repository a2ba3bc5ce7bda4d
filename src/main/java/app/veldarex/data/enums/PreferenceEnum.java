/*
 * Per-profile switches such as blocking, hiding posts or post notifications.
 */
package app.veldarex.data.enums;

public enum PreferenceEnum {
  BLOCK, HIDE_POSTS, POST_NOTIFICATIONS, PRIVATE_ACCOUNT, SUGGEST_ACCOUNT
}
