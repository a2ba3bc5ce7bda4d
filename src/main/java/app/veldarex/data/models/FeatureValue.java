package app.veldarex.data.models;

/**
 * On or off state of a server feature flag.
 */
public enum FeatureValue {
  ENABLED, DISABLED
}
