/*
 * Declares the binding for a comment-notification list item: an avatar CircleImageView, a comment
 * container, and name and comment-text views, plus an Image avatar field that subclasses write
 * through setAvatar. The inflate helpers inflate item_notification_comment and cast the result to
 * this type.
 */
package app.veldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.veldarex.data.models.Image;

import com.remush.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class NotificationCommentItemBinding extends ViewDataBinding {

	public final CircleImageView avatarView;
	public final LinearLayout commentContainer;
	public final TextView nameView;
	public final TextView commentTextView;
	protected Image avatar;

	protected NotificationCommentItemBinding(Object bindingComponent, View root, int localFieldCount, CircleImageView avatarView, LinearLayout commentContainer, TextView nameView, TextView commentTextView) {
		super(bindingComponent, root, localFieldCount);
		this.avatarView = avatarView;
		this.commentContainer = commentContainer;
		this.nameView = nameView;
		this.commentTextView = commentTextView;
	}

	public static NotificationCommentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// Delegates to the four-argument form, passing the default component from DataBindingUtil.
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static NotificationCommentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
		// The cast relies on item_notification_comment producing a binding that extends this
		// class.
		return (NotificationCommentItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_notification_comment, root, attachToRoot, component);
	}

	public abstract void setAvatar(Image avatar);
}
