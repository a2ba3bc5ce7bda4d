/*
 * No methods are declared, so implementing it only adds this marker type.
 */
package app.veldarex.callbacks;

public interface MarkerTag {
}
