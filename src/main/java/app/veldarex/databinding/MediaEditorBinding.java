/*
 * Holds the views of a comment and media screen: a toolbar, a message list and a media list with
 * their empty-state views, an emoji-capable input with a send button, an attachment preview, a
 * Lottie loading animation and a VideoView. It also holds a CommentsViewModel variable. Nothing is
 * bound here, so all wiring between these views and the view model lives in subclasses or callers.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MediaEditorBinding extends ViewDataBinding {
    public final android.widget.FrameLayout container;
    public final android.view.View divider;
    public final hani.momanii.supernova_emoji_library.helper.EmojiconEditText inputText;
    public final app.veldarex.views.EmptyView emptyMessages;
    public final android.widget.ImageButton sendButton;
    public final app.veldarex.views.EmptyView emptyState;
    public final app.veldarex.views.EmptyRecyclerView messageList;
    public final android.widget.FrameLayout contentFrame;
    public final android.widget.ImageView attachmentPreview;
    public final com.airbnb.lottie.LottieAnimationView loadingAnimation;
    public final app.veldarex.views.EmptyRecyclerView mediaList;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.VideoView videoView;
    /**
     * Typed as CommentsViewModel and set by a subclass. Only the subclass reads it.
     */
    protected app.veldarex.ui.comments.CommentsViewModel mViewModel;
    protected MediaEditorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout container
        , android.view.View divider
        , android.view.View editorLayout
        , hani.momanii.supernova_emoji_library.helper.EmojiconEditText inputText
        , app.veldarex.views.EmptyView emptyMessages
        , android.widget.ImageButton sendButton
        , app.veldarex.views.EmptyView emptyState
        , app.veldarex.views.EmptyRecyclerView messageList
        , android.widget.FrameLayout contentFrame
        , android.widget.LinearLayout buttonsLayout
        , android.widget.ImageView attachmentPreview
        , com.airbnb.lottie.LottieAnimationView loadingAnimation
        , app.veldarex.views.EmptyRecyclerView mediaList
        , android.widget.LinearLayout inputLayout
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.VideoView videoView
        , android.widget.LinearLayout videoLayout
    ) {
        // The local field count fixes how many observable slots the base class allocates for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.divider = divider;
        this.inputText = inputText;
        this.emptyMessages = emptyMessages;
        this.sendButton = sendButton;
        this.emptyState = emptyState;
        this.messageList = messageList;
        this.contentFrame = contentFrame;
        this.attachmentPreview = attachmentPreview;
        this.loadingAnimation = loadingAnimation;
        this.mediaList = mediaList;
        this.toolbar = toolbar;
        this.videoView = videoView;
    }
}
