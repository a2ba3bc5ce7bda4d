/*
 * Public scale and position values and a string buffer, plus an enabled flag that starts false and
 * is changed only through setEnabled.
 */
package sdk.model;

public class Segment {

    public float scale;
    public float posX;
    public float posY;

    public StringBuffer buffer;
    private boolean enabled = false;

    public void setEnabled(boolean flag) {
        enabled = flag;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
