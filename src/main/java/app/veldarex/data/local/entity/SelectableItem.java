package app.veldarex.data.local.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Holds an id and whether it is selected; it starts unselected.
 */
public class SelectableItem  {

    @SerializedName(value = "id")
    private int id;

    @SerializedName(value = "selected")
    private boolean selected = false;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    /** How many rows matched the query this item was read by (not stored in the table). */
    private transient int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }


}
