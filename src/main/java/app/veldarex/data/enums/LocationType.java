/*
 * Where a file is read from: internal storage or packaged assets.
 */
package app.veldarex.data.enums;

public enum LocationType {
  INTERNAL_STORAGE,
  ASSETS
}
