package app.veldarex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.veldarex.ui.studio.StudioViewModel;
import app.veldarex.views.EmptyRecyclerView;
import app.veldarex.views.EmptyView;

/**
 * Only seven of the constructor's many views are stored; the rest stay reachable only through the
 * root view.
 */
public abstract class StudioBinding extends ViewDataBinding {

    protected StudioViewModel viewModel;
    public final EmptyView emptyView;
    public final ConstraintLayout aeTemplatesBtn;
    public final EmptyView emptyLayout;
    public final LinearLayout faceswapBtn;
    public final LinearLayout pictureEditor;
    public final EmptyRecyclerView recyclerView;
    public final LinearLayout splitMergeBtn;
    public final TextView viewAll;

    /**
     * emptyView takes emptyLayout (the view tagged binding_1), aeTemplatesBtn takes
     * emptyScrollLayout, and splitMergeBtn takes headerLayout.
     */
    protected StudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            ScrollView emptyScrollView, ConstraintLayout emptyScrollLayout, EmptyView emptyLayout,
                            LinearLayout buttonZone, LinearLayout loadLayout, RelativeLayout composeButton,
                            RelativeLayout filterButton, ImageView playButton, ImageView vimeoImageView,
                            ImageView youtubeImageView, LinearLayout selectDialog, LinearLayout actionButton,
                            EmptyRecyclerView recyclerView, ImageView headerImageView, LinearLayout headerLayout,
                            TextView captionText, TextView footerText, TextView hintText, Toolbar toolbar,
                            TextView contentText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyLayout;
        this.aeTemplatesBtn = emptyScrollLayout;
        this.emptyLayout = emptyLayout;
        this.faceswapBtn = buttonZone;
        this.pictureEditor = actionButton;
        this.recyclerView = recyclerView;
        this.splitMergeBtn = headerLayout;
        // titleText is taken from the last argument, not from captionText or contentText.
        this.viewAll = titleText;
    }
}
