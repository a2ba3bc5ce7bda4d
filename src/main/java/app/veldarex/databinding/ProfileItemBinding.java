/*
 * Declares a binding with an icon, an action button and four text views, plus a protected
 * SplashViewModel field. It has no inflate helpers or setters of its own, so subclasses supply the
 * binding logic.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.veldarex.viewmodel.SplashViewModel;

public abstract class ProfileItemBinding extends ViewDataBinding {

	public final ImageView icon;
	public final Button actionButton;
	public final TextView titleView;
	public final TextView subtitleView;
	public final TextView detailView;
	public final TextView footerView;
	protected SplashViewModel viewModel;

	protected ProfileItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, Button actionButton, TextView titleView, TextView subtitleView, TextView detailView, TextView footerView) {
		super(bindingComponent, root, localFieldCount);
		this.icon = icon;
		this.actionButton = actionButton;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
		this.detailView = detailView;
		this.footerView = footerView;
	}
}
