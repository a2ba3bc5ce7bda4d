package app.veldarex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.twitter.sdk.android.core.identity.TwitterLoginButton;

/**
 * Keeps every view it receives, under the same names as the parameters.
 */
public abstract class TwitterLoginBinding extends ViewDataBinding {

	protected TwitterLoginBinding(Object _bindingComponent,
			View _root,
			int _localFieldCount,
			TextView title,
			ImageView leftIcon,
			ImageView rightIcon,
			ImageView overlay,
			TwitterLoginButton loginButton) {

		super(_bindingComponent, _root, _localFieldCount);
		this.title = title;
		this.leftIcon = leftIcon;
		this.rightIcon = rightIcon;
		this.overlay = overlay;
		this.loginButton = loginButton;
	}

	public final TextView title;
	public final ImageView leftIcon;
	public final ImageView rightIcon;
	public final ImageView overlay;
	public final TwitterLoginButton loginButton;
}
