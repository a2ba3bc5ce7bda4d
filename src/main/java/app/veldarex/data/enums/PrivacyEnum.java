/*
 * Privacy settings, including the account-level private and suggest flags.
 */
package app.veldarex.data.enums;

public enum PrivacyEnum {
  COMMENTS, LIKED_VIDEOS, FOLLOWERS, FOLLOWING, PRIVATE_ACCOUNT, SUGGEST_ACCOUNT
}
