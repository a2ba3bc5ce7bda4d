package app.veldarex.ui.studio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import app.veldarex.ui.studio.aeTemplates.AeTemplatesMainActivity;
import app.veldarex.ui.studio.aeTemplates.AeTemplatesSearchActivity;
import com.remush.R;

/** Jobs 2 and 3: the Studio home lists its banners; templates by category and their preview, a template download that fails, the template search. */
public class StudioTemplatesTest extends StudioStart {
    @Test
    public void studioHomeBrowsesAndSearchesTemplates() throws Exception {
        studioTab();
        RecyclerView banners = list(studio.getView());
        await("banners listed", () -> banners.getAdapter().getItemCount() > 0);

        AeTemplatesMainActivity templates = tool(R.id.ae_templates_btn, AeTemplatesMainActivity.class);
        RecyclerView sections = list(templates.findViewById(R.id.main_content));
        await("sections listed", () -> sections.getAdapter() != null && sections.getAdapter().getItemCount() > 0);
        android.view.View[] viewAll = new android.view.View[1];
        await("a section row shown", () -> {
            sections.measure(0, 0);
            sections.layout(0, 0, 1080, 1920);
            return (viewAll[0] = viewAll(sections)) != null;
        });
        viewAll[0].performClick();
        AeTemplatesActivity category = next(templates, AeTemplatesActivity.class);
        AeTemplatesVideoFragment[] videos = new AeTemplatesVideoFragment[1];
        await("templates of the category listed", () -> {
            for (androidx.fragment.app.Fragment f : category.getSupportFragmentManager().getFragments())
                if (f instanceof AeTemplatesVideoFragment) videos[0] = (AeTemplatesVideoFragment) f;
            return videos[0] != null && !videos[0].viewModel.getItems().isEmpty();
        });
        assertEquals("Beat cut template", ((app.veldarex.data.models.Video) videos[0].viewModel.getItems().get(0)).getName());

        // job 3 stops here: the template's zip is fetched from a fixed CDN host, out of reach; the button comes back
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        android.view.View download = videos[0].getView().findViewById(R.id.button);
        download.performClick();
        await("download failed", () -> "Download failed please try again".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertTrue(download.isEnabled());

        templates.findViewById(R.id.search_view).performClick();
        AeTemplatesSearchActivity search = next(templates, AeTemplatesSearchActivity.class);
        assertNotNull(search);
    }

    /** The "view all" of the first section row on screen. */
    private static android.view.View viewAll(RecyclerView sections) {
        for (int i = 0; i < sections.getChildCount(); i++) {
            android.view.View found = sections.getChildAt(i).findViewById(R.id.view_all);
            if (found != null) return found;
        }
        return null;
    }
}
