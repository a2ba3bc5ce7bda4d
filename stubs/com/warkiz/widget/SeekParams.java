/* Stand-in for com.warkiz.widget.SeekParams (IndicatorSeekBar is not served here): one seek event. */
package com.warkiz.widget;

public class SeekParams {
    /**
     * Only the two progress values are carried here, whereas the library's SeekParams also has
     * seekBar, fromUser, thumbPosition and tickText.
     */
    public int progress;
    public float progressFloat;
}
