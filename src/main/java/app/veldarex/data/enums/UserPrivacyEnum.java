/*
 * The four privacy settings of PrivacyEnum without its account-level flags.
 */
package app.veldarex.data.enums;

public enum UserPrivacyEnum {
  COMMENTS, LIKED_VIDEOS, FOLLOWERS, FOLLOWING
}
