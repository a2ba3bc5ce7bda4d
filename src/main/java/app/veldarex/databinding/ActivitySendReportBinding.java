/*
 * Keeps view references for a screen with text fields, image slots and a send button, gathered in
 * two ways. Thirteen fields come from constructor arguments that a subclass passes in order, plus
 * caption, a second reference to the editText argument. Eleven more are looked up by id in the
 * root view after the base constructor runs.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a profile editing screen. Fields are filled from parameters whose names differ
 * from the field names, so the constructor's order of arguments decides which view lands in each
 * field.
 */
public abstract class ActivitySendReportBinding extends ViewDataBinding {
  // Names the screens use for views of this layout.
  public final EditText caption;
  /**
   * Filled by findViewById in the constructor, not from an argument; a layout without that id
   * leaves the field null.
   */
  public final Button sendReport;
  public final TextView captionCharCount;
  public final android.view.View location;
  public final TextView choosenImages;
  public final android.view.View tagPeople;
  public final EditText photoDescription;
  public final android.view.View addImage;
  public final ImageView selectedImage1;
  public final ImageView selectedImage2;
  public final ImageView selectedImage3;
  public final ImageView selectedImage4;

  public final ImageView imageView;
  public final TextView titleView;
  public final TextView subtitleView;
  public final EditText editText;
  public final ImageView iconView;
  public final ImageView clearIcon;
  public final ImageView moreIcon;
  public final ImageView shareIcon;
  public final LinearLayout linearLayout;
  public final TextView captionView;
  public final Button button;
  public final Toolbar toolbar;
  public final TextView statusView;

  protected ActivitySendReportBinding(Object obj, View view, int localFieldCount,
      ImageView actionButtonView, TextView addressView, TextView dateView,
      EditText editText, ImageView imageView, ImageView imageView2, ImageView imageView3,
      ImageView imageView4,
      LinearLayout linearLayout, TextView detailsView, TextView imageView5,
      TextView imageView6,
      Button imageView7, View imageView8, View imageView9, Toolbar imageView10,
      TextView imageView11,
      TextView imageView12) {
    // The root view passed here is the one searched by the id lookups below.
    super(obj, view, localFieldCount);
    // For example, actionButtonView goes to imageView and imageView goes to iconView. imageView5,
    // imageView6, imageView8, imageView9 and imageView11 are not kept.
    this.imageView = actionButtonView;
    this.titleView = addressView;
    this.subtitleView = dateView;
    this.editText = editText;
    this.iconView = imageView;
    this.clearIcon = imageView2;
    this.moreIcon = imageView3;
    this.shareIcon = imageView4;
    this.linearLayout = linearLayout;
    this.captionView = detailsView;
    this.button = imageView7;
    this.toolbar = imageView10;
    this.statusView = imageView12;
    // caption and editText hold the same EditText, so text set through either one is the same
    // text.
    this.caption = editText;
    // findViewById searches the view and its descendants, so these eleven lookups depend only on
    // the ids in the inflated layout and not on the order of the subclass's arguments.
    this.sendReport = view.findViewById(com.remush.R.id.send_report);
    this.captionCharCount = view.findViewById(com.remush.R.id.caption_char_count);
    this.location = view.findViewById(com.remush.R.id.location);
    this.choosenImages = view.findViewById(com.remush.R.id.choosen_images);
    this.tagPeople = view.findViewById(com.remush.R.id.tag_people);
    this.photoDescription = view.findViewById(com.remush.R.id.photo_description);
    this.addImage = view.findViewById(com.remush.R.id.add_image);
    // The four image slots are separate fields, found by selected_image1 to selected_image4, not
    // an array.
    this.selectedImage1 = view.findViewById(com.remush.R.id.selected_image1);
    this.selectedImage2 = view.findViewById(com.remush.R.id.selected_image2);
    this.selectedImage3 = view.findViewById(com.remush.R.id.selected_image3);
    this.selectedImage4 = view.findViewById(com.remush.R.id.selected_image4);
  }
}
