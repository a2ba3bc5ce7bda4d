/*
 * Model for one entry of the adjust panel. The icons and the title are fixed at construction. Only
 * value changes, through setValue, as the user moves that adjustment.
 */
package sdk.model;

/**
 * One adjustment of the adjust panel (brightness, contrast, ...): its icons when selected and not,
 * its title, and the current value of the layer's filter.
 */
public class AdjustItem {

    private final int selectedIconRes;
    private final int iconRes;
    private final String title;
    /**
     * Mutable, so the panel can store the current value back into the item.
     */
    private float value;

    public AdjustItem(int selectedIconRes, int iconRes, String title, float value) {
        this.selectedIconRes = selectedIconRes;
        this.iconRes = iconRes;
        this.title = title;
        this.value = value;
    }

    public int getSelectedIconRes() {
        return selectedIconRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the same field as getTitle. Both names give the title.
     */
    public String getName() {
        return title;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }
}
