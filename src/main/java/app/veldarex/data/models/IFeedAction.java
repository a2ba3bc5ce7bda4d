/*
 * Abstract data-binding observable whose subclasses supply counts, icons and colors for comment,
 * fev and share actions, plus an animate flag.
 */
package app.veldarex.data.models;

public abstract class IFeedAction extends androidx.databinding.BaseObservable {

    /**
     * Package-private default of false, separate from the abstract isAnimate() that subclasses
     * define.
     */
    boolean isAnimate = false;

    public abstract boolean isAnimate();

    public abstract int getCommentColor();
    public abstract int getCommentCount();
    public abstract int getCommentIcon();

    public abstract int getFevBackground();
    public abstract int getFevColor();
    public abstract int getFevCount();
    public abstract int getFevIcon();

    public abstract int getShares();
    public abstract int getSharesColor();
    public abstract int getSharesIcon();

}
