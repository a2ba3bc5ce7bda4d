/*
 * Plain public holder for a long time and an int total.
 */
package app.veldarex.data.models;

public class Search {
  public long time;
  public int total;
}
