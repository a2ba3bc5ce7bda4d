/*
 * A pair of counts: how many items are completed out of total.
 */
package app.veldarex.data.models;

public class OverAllProgress {
    public int completed;
    public int total;
}
