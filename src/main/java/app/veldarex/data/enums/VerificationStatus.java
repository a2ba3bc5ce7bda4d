/*
 * States of account verification: pending, verified, unverified or failed.
 */
package app.veldarex.data.enums;

public enum VerificationStatus {
  PROCESSING,
  VERIFIED,
  UNVERIFIED,
  FAILED
}
