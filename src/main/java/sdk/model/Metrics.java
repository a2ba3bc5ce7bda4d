/*
 * Public width, height and scale values with no logic; all start at zero.
 */
package sdk.model;

public class Metrics {

    public int width;
    public int height;
    public double scale;
}
