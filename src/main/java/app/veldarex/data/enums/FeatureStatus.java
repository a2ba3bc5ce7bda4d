/*
 * Lock state of a feature, as returned by applyForGems.
 */
package app.veldarex.data.enums;

public enum FeatureStatus {
  LOCKED,PROCESSING,UNLOCKED
}
