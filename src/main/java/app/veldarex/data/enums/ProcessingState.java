/*
 * Outcome of a processing step: running, succeeded or failed.
 */
package app.veldarex.data.enums;

public enum ProcessingState {
  PROCESSING,
  SUCCESS, FAILED
}
