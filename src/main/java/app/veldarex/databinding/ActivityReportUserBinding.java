/*
 * Declares the view fields and static factory methods of the report screen's binding. A subclass
 * passes all thirty-three views to the constructor: two ScrollViews, a Toolbar and thirty
 * TextViews. The constructor stores each view in the field of the same name. The inflate overloads
 * all end in ViewDataBinding.inflateInternal with R.layout.activity_report_user, and the bind
 * overloads wrap a view already inflated from that layout. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package app.veldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.remush.R;

/**
 * Base of the binding for the report screen with its reasons for accounts and videos.
 */
public abstract class ActivityReportUserBinding extends ViewDataBinding {
  /**
   * The two ScrollViews are the only containers passed in; the reason TextViews arrive as separate
   * arguments, so their nesting inside these layouts cannot be seen from this class.
   */
  @NonNull
  public final android.widget.ScrollView reportAccountLayout;

  @NonNull
  public final android.widget.ScrollView reportVideoLayout;

  /**
   * Reason views often come in pairs, such as animalCruelty and animalCrueltyVideo, and each is
   * its own field, so code that handles one reason for both kinds must reference both fields.
   */
  @NonNull
  public final android.widget.TextView animalCruelty;

  @NonNull
  public final android.widget.TextView animalCrueltyVideo;

  @NonNull
  public final android.widget.TextView bullyingVideo;

  @NonNull
  public final android.widget.TextView childEndangerment;

  @NonNull
  public final android.widget.TextView copyrightViolationVideo;

  @NonNull
  public final android.widget.TextView criminalActivityVideo;

  @NonNull
  public final android.widget.TextView fraudScamVideo;

  @NonNull
  public final android.widget.TextView graphicContent;

  @NonNull
  public final android.widget.TextView harassmentBullying;

  @NonNull
  public final android.widget.TextView harmfulVideo;

  @NonNull
  public final android.widget.TextView hateSpeech;

  @NonNull
  public final android.widget.TextView hateSpeechVideo;

  @NonNull
  public final android.widget.TextView illegalActs;

  @NonNull
  public final android.widget.TextView impersonation;

  @NonNull
  public final android.widget.TextView intellectualPropertyVideo;

  @NonNull
  public final android.widget.TextView minorRightsViolation;

  @NonNull
  public final android.widget.TextView otherIssue;

  @NonNull
  public final android.widget.TextView otherIssueVideo;

  @NonNull
  public final android.widget.TextView pornographyAndNudityVideo;

  @NonNull
  public final android.widget.TextView pornographyNudity;

  /**
   * reportUserTitle comes before reportTitle in the constructor; since both are TextViews, a
   * subclass call that swaps them compiles and silently exchanges the two titles.
   */
  @NonNull
  public final android.widget.TextView reportUserTitle;

  @NonNull
  public final android.widget.TextView reportTitle;

  @NonNull
  public final android.widget.TextView regulatedGoodsVideo;

  @NonNull
  public final android.widget.TextView selfHarmSuicideVideo;

  @NonNull
  public final android.widget.TextView spamScam;

  @NonNull
  public final android.widget.TextView spamVideo;

  @NonNull
  public final android.widget.TextView suicideOrSelfHarm;

  /**
   * The only Toolbar here; toolbarTitle is held as a separate TextView field.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  @NonNull
  public final android.widget.TextView violentGraphicVideo;

  @NonNull
  public final android.widget.TextView wrongInformationVideo;

  /**
   * All thirty-three view arguments are stored. Because thirty of them share the TextView type,
   * the compiler cannot catch two swapped arguments, and the subclass's argument order is the only
   * thing that ties each field to its view.
   */
  protected ActivityReportUserBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ScrollView reportAccountLayout
      , android.widget.ScrollView reportVideoLayout
      , android.widget.TextView animalCruelty
      , android.widget.TextView animalCrueltyVideo
      , android.widget.TextView bullyingVideo
      , android.widget.TextView childEndangerment
      , android.widget.TextView copyrightViolationVideo
      , android.widget.TextView criminalActivityVideo
      , android.widget.TextView fraudScamVideo
      , android.widget.TextView graphicContent
      , android.widget.TextView harassmentBullying
      , android.widget.TextView harmfulVideo
      , android.widget.TextView hateSpeech
      , android.widget.TextView hateSpeechVideo
      , android.widget.TextView illegalActs
      , android.widget.TextView impersonation
      , android.widget.TextView intellectualPropertyVideo
      , android.widget.TextView minorRightsViolation
      , android.widget.TextView otherIssue
      , android.widget.TextView otherIssueVideo
      , android.widget.TextView pornographyAndNudityVideo
      , android.widget.TextView pornographyNudity
      , android.widget.TextView reportUserTitle
      , android.widget.TextView reportTitle
      , android.widget.TextView regulatedGoodsVideo
      , android.widget.TextView selfHarmSuicideVideo
      , android.widget.TextView spamScam
      , android.widget.TextView spamVideo
      , android.widget.TextView suicideOrSelfHarm
      , androidx.appcompat.widget.Toolbar toolbar
      , android.widget.TextView toolbarTitle
      , android.widget.TextView violentGraphicVideo
      , android.widget.TextView wrongInformationVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportAccountLayout = reportAccountLayout;
    this.reportVideoLayout = reportVideoLayout;
    this.animalCruelty = animalCruelty;
    this.animalCrueltyVideo = animalCrueltyVideo;
    this.bullyingVideo = bullyingVideo;
    this.childEndangerment = childEndangerment;
    this.copyrightViolationVideo = copyrightViolationVideo;
    this.criminalActivityVideo = criminalActivityVideo;
    this.fraudScamVideo = fraudScamVideo;
    this.graphicContent = graphicContent;
    this.harassmentBullying = harassmentBullying;
    this.harmfulVideo = harmfulVideo;
    this.hateSpeech = hateSpeech;
    this.hateSpeechVideo = hateSpeechVideo;
    this.illegalActs = illegalActs;
    this.impersonation = impersonation;
    this.intellectualPropertyVideo = intellectualPropertyVideo;
    this.minorRightsViolation = minorRightsViolation;
    this.otherIssue = otherIssue;
    this.otherIssueVideo = otherIssueVideo;
    this.pornographyAndNudityVideo = pornographyAndNudityVideo;
    this.pornographyNudity = pornographyNudity;
    this.reportUserTitle = reportUserTitle;
    this.reportTitle = reportTitle;
    this.regulatedGoodsVideo = regulatedGoodsVideo;
    this.selfHarmSuicideVideo = selfHarmSuicideVideo;
    this.spamScam = spamScam;
    this.spamVideo = spamVideo;
    this.suicideOrSelfHarm = suicideOrSelfHarm;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.violentGraphicVideo = violentGraphicVideo;
    this.wrongInformationVideo = wrongInformationVideo;
  }

  /**
   * Inflates the layout with root as the parent, attaching it when attachToRoot is true, and uses
   * the default DataBindingComponent.
   */
  @NonNull
  public static ActivityReportUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets the caller choose the component; inflateInternal inflates
   * R.layout.activity_report_user and returns the binding created for it, typed as this class.
   */
  @NonNull
  @Deprecated
  public static ActivityReportUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReportUserBinding>inflateInternal(inflater, R.layout.activity_report_user, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is left detached and gets no layout parameters from a
   * parent ViewGroup.
   */
  @NonNull
  public static ActivityReportUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false for attachToRoot make this the detached form of the four-argument
    // overload.
    return ViewDataBinding.<ActivityReportUserBinding>inflateInternal(inflater, R.layout.activity_report_user, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from R.layout.activity_report_user, using the
   * default component.
   */
  public static ActivityReportUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for the view; the cast assumes
    // the view came from this layout.
    return (ActivityReportUserBinding)bind(component, view, R.layout.activity_report_user);
  }
}
