/*
 * Challenge data that is read-only except viewType, the one field with a setter, so a list can
 * assign the row layout itself after the object is filled.
 */
package app.veldarex.data.models;

/**
 * A challenge that earns credits, and the row type it is shown with.
 */
public class CreditsChallenge {

    private String name;
    private String description;
    private int creditsCount;
    private String actionButtonTItle;
    /**
     * Read through isShowActionButton; it is independent of actionButtonTItle, which may be set
     * either way.
     */
    private boolean showActionButton;
    private int viewType;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public int getCreditsCount() {
        return creditsCount;
    }

    public String getActionButtonTItle() {
        return actionButtonTItle;
    }

    public boolean isShowActionButton() {
        return showActionButton;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
