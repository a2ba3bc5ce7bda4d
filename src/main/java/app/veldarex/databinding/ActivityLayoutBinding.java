/*
 * Holds direct references to the views of one inflated layout so that screen code can reach them
 * as fields. A subclass calls the protected constructor with the views, and the constructor stores
 * only some of them. Six of the extra fields point at the same objects as the annotated fields, so
 * both names reach one widget.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final LinearLayout container;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final TextView countText;
  @NonNull
  public final SeekBar seekBar;
  @NonNull
  public final LottieAnimationView animationView;
  @NonNull
  public final TextView captionText;
  @NonNull
  public final TextView footerText;
  @NonNull
  public final View divider;
  @NonNull
  public final TextView hintText;
  @NonNull
  public final Toolbar toolbar;
  public final Button boostBtn;
  public final TextView boostCost;
  public final TextView boostDuration;
  public final TextView creditsLabel;
  /**
   * This field takes the messageLayout argument. In the same way, creditsLabel, getMoreCreditsLink
   * and hoursValue take labelText, infoText and headerText, which no other field keeps.
   */
  public final LinearLayout creditsProgress;
  public final TextView creditsValue;
  public final TextView getMoreCreditsLink;
  public final TextView hoursUnit;
  public final TextView hoursValue;
  public final LottieAnimationView loadingView;
  /**
   * No field keeps actionBar, chipsLayout, deleteButton, footerLayout, isPrivateText, iconView,
   * titleLayout, submitButton or toolbarTitle.
   */
  protected ActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionBar, Button actionButton, TextView headerText, LinearLayout chipsLayout,
      TextView titleText, ImageView deleteButton, LinearLayout footerLayout, TextView infoText,
      TextView isPrivateText, TextView labelText, LinearLayout container,
      TextView subtitleText, TextView countText, SeekBar seekBar, ImageView iconView,
      LottieAnimationView animationView, TextView captionText, TextView footerText, View divider,
      TextView hintText, LinearLayout messageLayout, LinearLayout titleLayout,
      ImageView submitButton, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boostBtn = actionButton;
    this.boostCost = captionText;
    this.boostDuration = subtitleText;
    this.creditsLabel = labelText;
    this.creditsProgress = messageLayout;
    this.creditsValue = countText;
    this.getMoreCreditsLink = infoText;
    this.hoursUnit = hintText;
    this.hoursValue = headerText;
    this.loadingView = animationView;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.container = container;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.seekBar = seekBar;
    this.animationView = animationView;
    this.captionText = captionText;
    this.footerText = footerText;
    this.divider = divider;
    this.hintText = hintText;
    this.toolbar = toolbar;
  }
}
