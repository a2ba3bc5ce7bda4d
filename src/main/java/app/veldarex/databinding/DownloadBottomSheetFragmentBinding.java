/*
 * Base binding for a download sheet. It stores the header, the title view, two LinearLayouts and a
 * progress bar as final fields for subclasses and callers. The view model field stays empty until
 * a subclass fills it.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.veldarex.ui.video.DownloadVideoViewModel;

/**
 * Base binding for a video list header and body; title and day are accepted but not stored.
 */
public abstract class DownloadBottomSheetFragmentBinding extends ViewDataBinding {
    protected DownloadBottomSheetFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout header, TextView titleView, LinearLayout container, LinearLayout layout, TextView title, TextView day, ProgressBar progressBar) {
        // Only the component, the root and the local field count go to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.titleView = titleView;
        this.container = container;
        this.layout = layout;
        // The progress bar is kept so subclasses can show or hide loading.
        this.progressBar = progressBar;
    }

    public final LinearLayout header;
    /**
     * Subclasses assign the view model; it stays null until they do.
     */
    protected DownloadVideoViewModel mViewModel;
    public final TextView titleView;
    public final LinearLayout container;
    /**
     * Both container and layout are LinearLayouts, so the constructor's argument order alone
     * decides which view is which.
     */
    public final LinearLayout layout;
    public final ProgressBar progressBar;
}
