/*
 * Builds SearchResultsAdapter by hand with one trending tag and a listener that records its
 * arguments. One row is then created, bound and clicked, to check the text shown, the item and
 * action type handed back, and the row's stable id.
 */
package app.veldarex.ui.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.data.models.TrendingTag;

import com.remush.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A #tag suggestion of the new-post caption shows in the search list and is handed back when tapped. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TagSuggestionRowTest {

  @Test
  public void tappedTagRowHandsTheTagToTheListener() {
    // The name keeps the hash sign that the row shows; the slug has none and feeds the item id.
    TrendingTag tag = new TrendingTag();
    tag.setName("#sport");
    tag.setSlug("sport");
    List<TrendingTag> items = new ArrayList<>();
    items.add(tag);
    // Slot 0 receives the tapped item, slot 1 the action type.
    Object[] picked = new Object[2];
    ContextThemeWrapper context =
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    SearchResultsAdapter adapter = new SearchResultsAdapter(
        (item, position, actionType) -> { picked[0] = item; picked[1] = actionType; },
        context, false, items);

    RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
    adapter.onBindViewHolder(holder, 0);
    SearchResultViewHolder row = (SearchResultViewHolder) holder;
    assertEquals("#sport", row.getBinding().usernameText.getText().toString());
    row.getBinding().rootLayout.performClick();

    assertSame(tag, picked[0]);
    // 34 is the action type the adapter hands back for this row.
    assertEquals(34, picked[1]);
    // The item id is the slug's String hashCode widened to long. Two tags with the same slug
    // therefore share an id.
    assertEquals("sport".hashCode(), adapter.getItemId(0));
  }
}
