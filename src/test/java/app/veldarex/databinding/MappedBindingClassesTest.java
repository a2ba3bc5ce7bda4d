/*
 * Drives a table of layout names and binding class names. For each row, the layout id is read from
 * R.layout by reflection and the layout is inflated under AppTheme. The named class in this
 * package is then built through its public (DataBindingComponent, View) constructor with a null
 * component. Each binding must report the inflated view as its root and settle after one
 * executePendingBindings. Every failure is caught and recorded with its layout name, so one run
 * lists all broken rows together.
 */
package app.veldarex.databinding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Each layout, inflated, maps into the binding class that the app's mapper names for it, and its
 * first bindings run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MappedBindingClassesTest {

  /**
   * Each row is {layout resource name, simple name of a class in app.veldarex.databinding}. Both
   * are resolved by reflection, so a renamed resource or class shows up as a recorded
   * NoSuchFieldException or ClassNotFoundException, not as a compile error. Where a row names an
   * Impl class, that is the class instantiated.
   */
  private static final String[][] LAYOUTS = {
      {"activity_search_ae_templates", "CollapsingSearchBinding"},
      {"phonenumber_list_viewholder", "ContactItemBinding"},
      {"fragment_action_input", "CredentialsFormBinding"},
      {"item_credits_challenge", "ItemCreditsChallengeBindingImpl"},
      {"item_credits_pack", "CreditsPackBinding"},
      {"generic_toast", "CreditsToastBinding"},
      {"chat_snackbar", "ChatSnackbarBindingImpl"},
      {"item_credit_transaction", "CreditsTransactionItemBinding"},
      {"dialog_video_adjust", "FilterBinding"},
      {"duet_camera_mp3_layout", "FullscreenRecordBinding"},
      {"activity_single_media_select", "NextStepBinding"},
      {"activity_split_and_merge", "ActivitySplitAndMergeBindingImpl"},
      {"item_notification_badges", "NotificationItemBinding"},
      {"item_notification_credits", "ItemNotificationCreditsBindingImpl"},
      {"activity_push_notifications", "NotificationSettingsBindingImpl"},
      {"effect_item", "PictureItemBinding"},
      {"toolbar_follow_tags", "ToolbarFollowTagsBindingImpl"},
      {"toolbar_home", "ToolbarHomeBindingImpl"},
      {"add_sound_toolbar", "AddSoundToolbarBindingImpl"},
      {"sticker_item", "SimpleCardItemBinding"},
      {"view_continue_with_providers", "SocialLoginBinding"},
      {"item_stickers_collection", "ItemStickersCollectionBindingImpl"},
      {"activity_gallery", "StickerSearchBinding"},
      {"item_template_category", "TagItemBinding"},
      {"toolbar_view", "ToolbarViewBinding"},
      {"activity_re_ae_video_edit", "ActivityReAeVideoEditBindingImpl"},
      {"item_video_search_template", "VideoItemBindingImpl"},
      {"fragment_action_event", "ViewModelPairBinding"},
      {"activity_invites", "ViewPagerScreenBinding"},
      {"activity_favorites", "ViewPagerTabBinding"},
      {"popupwindow_voice_recording", "VoiceRecordingBinding"},
      {"dialog_mosaic", "WatermarkMosaicBinding"},
      {"fragment_webview", "FragmentWebviewBindingImpl"}
  };

  @Test
  public void layoutsMapIntoTheirBindingClasses() throws Exception {
    LayoutInflater inflater = LayoutInflater.from(
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.remush.R.style.AppTheme));
    java.util.List<String> failed = new java.util.ArrayList<>();
    for (String[] row : LAYOUTS) {
      try {
        // getInt(null) reads the static int field of R.layout whose name is row[0].
        int layout = com.remush.R.layout.class.getField(row[0]).getInt(null);
        View root = inflater.inflate(layout, new FrameLayout(inflater.getContext()), false);
        // The constructor lookup or the cast fails, and is recorded, when the class lacks a public
        // (DataBindingComponent, View) constructor or is not a ViewDataBinding. An exception
        // thrown inside the constructor arrives wrapped in InvocationTargetException, and that
        // wrapper's text in the list does not show the cause.
        ViewDataBinding binding = (ViewDataBinding) Class.forName("app.veldarex.databinding." + row[1])
            .getConstructor(DataBindingComponent.class, View.class).newInstance(null, root);
        // The layout name is the assertion message, so a failed check can be told apart inside the
        // collected list.
        assertSame(row[0], root, binding.getRoot());
        binding.executePendingBindings();
        assertFalse(row[0], binding.hasPendingBindings());
      } catch (Throwable e) {
        // Throwable is caught so that the AssertionErrors from the checks above join the list
        // instead of ending the loop.
        failed.add(row[0] + ": " + e);
      }
    }
    // Comparing against an empty list makes a failing assertion print every recorded failure.
    assertEquals(new java.util.ArrayList<String>(), failed);
  }
}
