/*
 * Plain data holder for dimensions, a duration, a layer number, segments, an icon bitmap and a
 * label, all public and unset by default.
 */
package sdk.model;

import android.graphics.Bitmap;

import java.util.List;

public class Item {

    public int width;
    public int height;
    public double duration;
    public int layer;

    public List<Segment> segments;
    public Bitmap icon;
    public String label;
}
