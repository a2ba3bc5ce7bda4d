/*
 * Reads the app mapper's private static layoutIds table by reflection and inflates every layout id
 * in it through DataBindingUtil. Each failure is collected under its resource entry name instead
 * of stopping at the first one, so a single run reports every broken layout. The table's size is
 * also pinned, so a layout added to or dropped from the mapper is noticed.
 */
package app.veldarex.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.remush.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Every layout of the app's mapper inflates through DataBindingUtil into its binding class. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingUtilLayoutsTest {

  @Test
  public void everyMappedLayoutInflatesIntoItsBinding() throws Exception {
    // layoutIds is static, so get(null) reads it; its keys are the layout resource ids that are
    // inflated below.
    Field field = app.veldarex.DataBinderMapperImpl.class.getDeclaredField("layoutIds");
    field.setAccessible(true);
    SparseIntArray layouts = (SparseIntArray) field.get(null);
    Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    LayoutInflater inflater = LayoutInflater.from(context);
    List<String> failures = new ArrayList<>();
    for (int i = 0; i < layouts.size(); i++) {
      String name = context.getResources().getResourceEntryName(layouts.keyAt(i));
      try {
        // The FrameLayout parent lets the root's layout params be generated, while false keeps the
        // root detached. A null binding is counted as a failure just like a thrown one.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layouts.keyAt(i), new FrameLayout(context), false);
        if (binding == null) {
          failures.add(name + ": no binding");
        }
      } catch (RuntimeException | Error e) {
        // Errors are caught as well, since a missing class or a failing static initialiser
        // surfaces as an Error rather than an exception.
        failures.add(name + ": " + e);
      }
    }
    // The size is asserted before the failures. If the count changes, that assertion is the one
    // reported, even when other layouts also fail.
    assertEquals(303, layouts.size());
    assertTrue(failures.size() + " layouts fail: " + failures, failures.isEmpty());
  }
}
