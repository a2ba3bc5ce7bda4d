/*
 * Binds a toolbar screen with a submit button, several text views, a divider, a content container,
 * an empty-state text and a toolbar. Eight extra unannotated fields alias views that are already
 * exposed under other names, so either name reaches the same view object. The leadingText
 * parameter is not stored.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ToolbarScreenBinding extends ViewDataBinding {

    @NonNull
    public final Button submitButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout contentContainer;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final Toolbar toolbar;
    /**
     * These eight alias fields are assigned from the same constructor parameters as the annotated
     * fields above, as set out in the first block of the constructor body.
     */
    public final Button boostBtn;
    public final TextView commentsCount;
    public final TextView likesCount;
    public final TextView viewsCount;
    public final TextView totalReach;
    public final TextView emptyView;
    public final LinearLayout statsContainer;
    public final View progressBar;

    /**
     * Every parameter except leadingText ends up in at least one field; toolbar is the only one
     * without an alias.
     */
    protected ToolbarScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, Button submitButton,
                                   TextView titleText, TextView subtitleText, TextView countText, TextView dateText,
                                   View divider, LinearLayout contentContainer, TextView emptyText, Toolbar toolbar,
                                   TextView leadingText) {
        super(_bindingComponent, _root, _localFieldCount);
        // Anything set through an alias shows up under its paired name too, since both hold the
        // same reference.
        this.boostBtn = submitButton;
        this.commentsCount = countText;
        this.likesCount = dateText;
        this.viewsCount = subtitleText;
        this.totalReach = titleText;
        this.emptyView = emptyText;
        this.statsContainer = contentContainer;
        this.progressBar = divider;
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.dateText = dateText;
        this.divider = divider;
        this.contentContainer = contentContainer;
        this.emptyText = emptyText;
        this.toolbar = toolbar;
    }
}
