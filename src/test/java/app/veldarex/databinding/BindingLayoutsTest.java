/*
 * Inflates four layouts, builds each binding class directly on the inflated root, and checks that
 * its fields are the same views findViewById returns. It then runs the pending-binding cycle on
 * two of the bindings.
 */
package app.veldarex.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.ObservableBoolean;

import com.remush.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Inflates bound layouts and maps them into their binding classes the way the app's mapper does
 * (the binding class's public constructor over the inflated root).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {

  private View inflate(int layout) {
    // Wrapping the application in AppTheme gives inflation a theme from which the layouts' theme
    // attributes can be resolved.
    LayoutInflater inflater = LayoutInflater.from(
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    ViewGroup parent = new FrameLayout(inflater.getContext());
    // Passing a parent with attachToRoot false gives the root FrameLayout layout params without
    // attaching it.
    return inflater.inflate(layout, parent, false);
  }

  @Test
  public void boundLayoutsMapIntoTheirBindingClasses() {
    View sheet = inflate(R.layout.pick_photo_dialog_sheet);
    // Before any binding exists, the root carries the data binding layout tag naming its layout.
    assertEquals("layout/pick_photo_dialog_sheet_0", sheet.getTag());
    // Null is passed as the first constructor argument, the binding component.
    ChoosePhotoSheetBinding sheetBinding = new ChoosePhotoSheetBinding(null, sheet);
    assertSame(sheet, sheetBinding.getRoot());
    // Field names differ from the view ids, so each field is checked against the view found by its
    // id.
    assertSame(sheet.findViewById(R.id.take_photo), sheetBinding.cameraOption);
    assertSame(sheet.findViewById(R.id.choose_from_gallery), sheetBinding.galleryOption);
    // The root's layout tag is cleared once the binding owns the view.
    assertNull(sheet.getTag());
    // Once executed this layout has nothing more to bind, so no binding stays pending.
    sheetBinding.executePendingBindings();
    assertFalse(sheetBinding.hasPendingBindings());

    View boost = inflate(R.layout.activity_boost);
    BoostBinding boostBinding = new BoostBinding(null, boost);
    assertSame(boost.findViewById(R.id.boostBtn), boostBinding.actionButton);

    View input = inflate(R.layout.activity_account_preferences_input);
    PhoneNumberBinding inputBinding = new PhoneNumberBinding(null, input);
    assertSame(input.findViewById(R.id.pref_input_title), inputBinding.titleText);
    assertSame(input.findViewById(R.id.toolbar_title), inputBinding.toolbarTitle);

    View content = inflate(R.layout.content_main);
    ContentVisibilityBinding contentBinding = new ContentVisibilityBinding(null, content);
    assertSame(content.findViewById(R.id.overlay), contentBinding.overlay);
    ObservableBoolean observer = new ObservableBoolean(true);
    // Variable id 41 is accepted for this layout and marks the binding pending until
    // executePendingBindings runs.
    assertTrue(contentBinding.setVariable(41, observer));
    assertTrue(contentBinding.hasPendingBindings());
    contentBinding.executePendingBindings();
    assertFalse(contentBinding.hasPendingBindings());
    // An id the layout has no variable for is refused.
    assertFalse(contentBinding.setVariable(7, observer));
  }
}
