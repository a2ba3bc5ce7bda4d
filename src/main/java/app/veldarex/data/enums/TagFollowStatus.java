/*
 * Follow states of a tag, each with a camelCase string. There is no parser, only getValue and the
 * public value field.
 */
package app.veldarex.data.enums;

public enum TagFollowStatus {
  FOLLOWING("following"),
  NOT_FOLLOWING("notFollowing"),
  CAN_FOLLOW("canFollow");

  public final String value;

  TagFollowStatus(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }
}
