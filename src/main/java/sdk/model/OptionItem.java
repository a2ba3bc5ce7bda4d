/*
 * Model for one option entry. The icon and the title are fixed, and only the enabled flag can
 * change.
 */
package sdk.model;

/**
 * One entry of an option menu (clip tools, speed curves): an icon, a title and whether it can be
 * used now.
 */
public class OptionItem {

    /**
     * The field is public and also has setEnabled, so callers can change it either way.
     */
    public boolean enabled;
    private final int iconRes;
    private final String title;

    public OptionItem(int iconRes, String title, boolean enabled) {
        this.iconRes = iconRes;
        this.title = title;
        this.enabled = enabled;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
