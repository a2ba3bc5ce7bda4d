/*
 * Abstract binding for a screen whose toolbar container holds a tab layout and two image views. It
 * keeps four view references, all set once in the constructor, and declares no bindable variables.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class TabbedFrameBinding extends ViewDataBinding {
  @NonNull public final ImageView messenger;
  @NonNull public final TabLayout tabLayout;
  @NonNull public final ImageView layoutToggle;
  @NonNull public final ConstraintLayout toolbarContainer;

  protected TabbedFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame, ImageView backdrop, TabLayout tabLayout, ImageView icon,
      ConstraintLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messenger = backdrop;
    this.tabLayout = tabLayout;
    this.layoutToggle = icon;
    this.toolbarContainer = content;
  }
}
