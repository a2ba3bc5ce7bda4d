/*
 * Abstract data-binding base that holds typed references to the views of a screen layout, so
 * callers reach widgets through fields instead of looking them up by id. A concrete subclass must
 * call the protected constructor, which first hands the binding component, root view and local
 * field count to ViewDataBinding and then stores a chosen subset of the view arguments in final
 * fields. All sixteen fields are final, so each keeps the view it was given for the life of the
 * binding.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button actionButton;
    @NonNull
    public final android.widget.LinearLayout bottomLayout;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.TextView emptyText;
    @NonNull
    public final android.widget.LinearLayout footerLayout;
    @NonNull
    public final android.widget.TextView errorText;
    @NonNull
    public final android.widget.RelativeLayout headerLayout;
    @NonNull
    public final android.widget.TextView infoText;
    @NonNull
    public final android.widget.LinearLayout listLayout;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.Button retryButton;
    @NonNull
    public final android.widget.Button secondaryButton;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView toolbarTitle;
    @NonNull
    public final android.widget.TextView titleText;
    /**
     * The argument list is much wider than the field set: only sixteen view arguments are stored,
     * and three text fields take arguments with other names (titleText gets btnDelete,
     * subtitleText gets btnSubscribe, infoText gets btnSubscriptions).
     */
    protected ContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container, android.widget.ImageView headerBackground, android.widget.ImageView headerImage, android.widget.ImageView reloadImage, android.widget.ImageView errorView, android.widget.Button actionButton, android.widget.TextView btnDelete, android.widget.TextView btnFavorites, android.widget.TextView btnSubscribe, android.widget.TextView btnSubscriptions, android.widget.RelativeLayout headerLayout, android.widget.TextView legend, android.widget.Button secondaryButton, android.widget.LinearLayout bottomLayout, android.widget.TextView txtAuthor, android.widget.ProgressBar progressBar, android.widget.Button retryButton, android.widget.LinearLayout mainLayout, android.widget.TextView emptyText, android.widget.TextView errorText, com.google.android.material.appbar.AppBarLayout appbarLayout, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView toolbarTitle, android.widget.LinearLayout listLayout, android.widget.TextView subtitleText, android.widget.LinearLayout layout, android.widget.TextView infoText, android.widget.TextView txtDuration, android.widget.TextView txtLike, android.widget.TextView txtViews, android.widget.LinearLayout footerLayout, android.widget.LinearLayout headerLayout_, android.widget.TextView titleText, android.widget.TextView txtDescription
    ) {
        // The superclass must be initialised before any field is set; _localFieldCount tells
        // ViewDataBinding how many observable slots this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.actionButton = actionButton;
        this.titleText = btnDelete;
        this.subtitleText = btnSubscribe;
        this.infoText = btnSubscriptions;
        this.headerLayout = headerLayout;
        this.secondaryButton = secondaryButton;
        this.bottomLayout = bottomLayout;
        this.progressBar = progressBar;
        this.retryButton = retryButton;
        this.emptyText = emptyText;
        this.errorText = errorText;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.listLayout = listLayout;
        this.footerLayout = footerLayout;
    }
}
