/*
 * Abstract binding that takes a title, three ImageViews and a TwitterLoginButton and exposes them
 * both under their own names and under further alias fields.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.twitter.sdk.android.core.identity.TwitterLoginButton;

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

		// Aliases share objects: leftIcon backs facebookLoginButton and facebookButton, overlay
		// backs myTwitterLoginButton and twitterButton, rightIcon backs googleButton, and title
		// backs twitterTextView and footerText.
		this.googleButton = rightIcon;

		this.facebookLoginButton = leftIcon;

		this.myTwitterLoginButton = overlay;

		// twitterLoginButton and loginButton are the same TwitterLoginButton, so a listener set
		// through either applies to one view.
		this.twitterLoginButton = loginButton;

		this.twitterTextView = title;

		this.facebookButton = leftIcon;

		this.twitterButton = overlay;

		this.footerText = title;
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
	public final ImageView googleButton;
	public final ImageView facebookLoginButton;
	public final ImageView myTwitterLoginButton;
	public final TwitterLoginButton twitterLoginButton;
	public final TextView twitterTextView;
	public final ImageView facebookButton;
	public final ImageView twitterButton;
	public final TextView footerText;
}
