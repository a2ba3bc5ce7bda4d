/*
 * Records a drag-and-drop move as a list of paths plus from and to positions. No check here ties
 * the positions to the list bounds.
 */
package app.veldarex.data.models;

import java.util.List;

public class DragDropItem {

  private List<String> paths;
  private int from;
  private int to;

  public int getFrom() {
    return from;
  }

  public List<String> getPaths() {
    return paths;
  }

  public int getTo() {
    return to;
  }

  public void setFrom(int from) {
    this.from = from;
  }

  public void setPaths(List<String> paths) {
    this.paths = paths;
  }

  public void setTo(int to) {
    this.to = to;
  }
}
