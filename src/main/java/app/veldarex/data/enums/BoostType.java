/*
 * Names what a boost is applied to: a video or a profile.
 */
package app.veldarex.data.enums;

public enum BoostType {
  VIDEO, PROFILE
}
