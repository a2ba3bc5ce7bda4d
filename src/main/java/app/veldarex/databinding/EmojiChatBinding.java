/*
 * Abstract data-binding base for a comments layout. It has an emoji-capable message input, a send
 * button, two EmptyRecyclerView lists with EmptyView placeholders, a Lottie loading animation and
 * several bars and containers. The constructor stores each view in a public final field and
 * registers the included layout binding as a child of this one. A CommentsViewModel slot is kept
 * for subclass binding code.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.veldarex.ui.comments.CommentsViewModel;
import app.veldarex.views.EmptyRecyclerView;
import app.veldarex.views.EmptyView;

import com.airbnb.lottie.LottieAnimationView;

import hani.momanii.supernova_emoji_library.helper.EmojiconEditText;

public abstract class EmojiChatBinding extends ViewDataBinding {
  /**
   * CommentsViewModel reference for subclass binding code. This class neither sets nor reads it,
   * so it stays null unless a subclass assigns it.
   */
  protected CommentsViewModel homeHandler;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final EmojiconEditText messageInput;

  @NonNull
  public final LinearLayout inputBar;

  @NonNull
  public final ImageView attachIcon;

  @NonNull
  public final EmptyView emptyView;

  /**
   * A binding for an included layout, not a plain View. Reach the included views through this
   * object's own fields.
   */
  @NonNull
  public final IncludedLayoutBinding includedLayout;

  @NonNull
  public final ImageButton sendButton;

  @NonNull
  public final EmptyView secondEmptyView;

  @NonNull
  public final EmptyRecyclerView messageList;

  @NonNull
  public final FrameLayout loadingContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout footerBar;

  @NonNull
  public final LinearLayout toolbarBar;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final EmptyRecyclerView secondList;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final FrameLayout overlayContainer;

  /**
   * Callers must pass the views in exactly this parameter order. Swapping two arguments of the
   * same type, such as the two EmptyRecyclerView or TextView slots, still compiles but stores the
   * wrong views in the fields.
   */
  protected EmojiChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, View divider, View emptyView, EmojiconEditText messageInput,
      LinearLayout inputBar, ImageView attachIcon, EmptyView emptyView1,
      IncludedLayoutBinding includedLayout, ImageButton sendButton, EmptyView secondEmptyView,
      EmptyRecyclerView messageList, FrameLayout loadingContainer, TextView titleText,
      TextView subtitleText, LinearLayout footerBar, LinearLayout toolbarBar,
      LottieAnimationView loadingAnimation, EmptyRecyclerView secondList, LinearLayout bottomBar,
      FrameLayout overlayContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.divider = divider;
    this.messageInput = messageInput;
    this.inputBar = inputBar;
    this.attachIcon = attachIcon;
    // The emptyView field takes the EmptyView-typed argument emptyView1, not the View-typed
    // emptyView that comes earlier in the parameter list.
    this.emptyView = emptyView1;
    this.includedLayout = includedLayout;
    // Reads the field, so it must run after the assignment above. Called any earlier, it would
    // receive null instead of the included binding. It registers this binding as the container of
    // the included binding.
    setContainedBinding(this.includedLayout);
    this.sendButton = sendButton;
    this.secondEmptyView = secondEmptyView;
    this.messageList = messageList;
    this.loadingContainer = loadingContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerBar = footerBar;
    this.toolbarBar = toolbarBar;
    this.loadingAnimation = loadingAnimation;
    this.secondList = secondList;
    this.bottomBar = bottomBar;
    this.overlayContainer = overlayContainer;
  }
}
