/*
 * Selectable entry with an order and either a resource id or a name, depending on the constructor;
 * the one not set stays 0 or null. The checked flag starts false and is changed only through
 * setChecked.
 */
package sdk.model;

public class Slot {

    private boolean checked = false;
    private int resId;
    private String name;
    private int order;

    public Slot(int resId, int order) {
        this.resId = resId;
        this.order = order;
    }

    public Slot(String name, int order) {
        this.order = order;
        this.name = name;
    }

    public int getResId() {
        return resId;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getName() {
        return name;
    }

    public int getOrder() {
        return order;
    }

    public boolean isChecked() {
        return checked;
    }
}
