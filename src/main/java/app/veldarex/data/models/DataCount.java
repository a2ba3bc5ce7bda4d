/*
 * Carries a single integer count in a public field, defaulting to 0.
 */
package app.veldarex.data.models;

public class DataCount {

  public int count;
}
