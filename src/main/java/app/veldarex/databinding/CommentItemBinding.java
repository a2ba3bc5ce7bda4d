/*
 * Typed view holder for the item_comments layout. The static inflate methods build the concrete
 * binding from that layout, and its constructor stores the child views as final fields. Callers
 * then push state into it through setComment, setLiked and setPinned. The comment is kept in a
 * bindable field that getComment reads back, while liked and pinned have no getter here, so their
 * state is held only by the concrete subclass.
 */
package app.veldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.veldarex.data.models.Comment;

import com.remush.R;

import de.hdodenhof.circleimageview.CircleImageView;

import hani.momanii.supernova_emoji_library.helper.EmojiconTextView;

@SuppressWarnings("unchecked")
public abstract class CommentItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton likeButton;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final EmojiconTextView commentText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView likesText;

  @NonNull
  public final TextView authorText;

  /**
   * Last comment handed to setComment; it is null until one is set, and getComment returns null
   * then.
   */
  @Bindable
  protected Comment comment;

  /**
   * tagsLayout is received but not stored, so it can only be found through the root view.
   */
  protected CommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton likeButton, LinearLayout actionsLayout, LinearLayout tagsLayout,
      CircleImageView avatar, EmojiconTextView commentText, TextView timeText, TextView likesText,
      TextView authorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.likeButton = likeButton;
    this.actionsLayout = actionsLayout;
    this.avatar = avatar;
    this.commentText = commentText;
    this.timeText = timeText;
    this.likesText = likesText;
    this.authorText = authorText;
  }

  public abstract void setComment(@Nullable Comment comment);

  public abstract void setLiked(@Nullable Boolean liked);

  public abstract void setPinned(@Nullable Boolean pinned);

  @Nullable
  public Comment getComment() {
    return comment;
  }

  /**
   * Overload taking an explicit binding component, marked deprecated; it inflates item_comments
   * through inflateInternal and returns the typed binding.
   */
  @Deprecated
  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object DataBindingComponent) {
    return ViewDataBinding.<CommentItemBinding>inflateInternal(inflater, R.layout.item_comments, root, attachToRoot, DataBindingComponent);
  }

  /**
   * Preferred overload: delegates with DataBindingUtil's default component, which is null unless
   * one has been set.
   */
  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
