/*
 * Inflates the language list and the email contacts layouts under AppTheme with a throwaway
 * FrameLayout parent, then binds each root through its binding class's (component, root)
 * constructor. The language case checks that positional fields of LanguageListBinding hold the
 * views carrying specific ids. The contacts case only checks that the tab strip and the pager are
 * bound.
 */
package app.veldarex.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import com.remush.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The language list and the email-contacts tabs inflate into the bindings that their screens read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LanguageAndContactsLayoutsTest {

  private View inflate(int layout) {
    LayoutInflater inflater = LayoutInflater.from(
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    // The FrameLayout gives the inflater a parent to build layout params from, while false leaves
    // the root detached so the binding can take it.
    return inflater.inflate(layout, new FrameLayout(inflater.getContext()), false);
  }

  @Test
  public void languageIdsReachTheLabelsAndTicksOfTheList() {
    View list = inflate(R.layout.activity_language_list);
    LanguageListBinding binding = new LanguageListBinding(null, list);
    // "en" ticks the second icon; Odia pairs the seventh label with the eighth icon.
    assertEquals(R.id.eng_tick, binding.secondIcon.getId());
    // Labels and icons are not offset the same way for every language. English's label is second
    // and so is its tick, but Odia's label is seventh while its tick is eighth.
    assertEquals(R.id.english, binding.secondLabel.getId());
    assertEquals(R.id.odia, binding.seventhLabel.getId());
    assertEquals(R.id.or_tick, binding.eighthIcon.getId());
  }

  @Test
  public void emailContactsLayoutHoldsTheTabsAndPager() {
    LayoutInflater inflater = LayoutInflater.from(
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    ViewGroup parent = new FrameLayout(inflater.getContext());
    // The same inflation as the helper, written out in full: a parent for layout params, with the
    // root not attached.
    TabsBinding binding = new TabsBinding(null, inflater.inflate(R.layout.fragment_email_contacts, parent, false));
    assertNotNull(binding.tabLayout);
    assertNotNull(binding.viewPager);
  }
}
