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

/** Job 2: the Studio home lists its banners; templates by category, their preview and the template search. */
public class StudioTemplatesTest extends StudioStart {
    /** Job 3 stops here: the template's zip is fetched from a fixed CDN host, which is out of reach; the button comes back. */
    @Test
    public void aTemplateThatCannotBeFetchedCanBeTriedAgain() throws Exception {
        studioTab();
        AeTemplatesMainActivity templates = tool(R.id.ae_templates_btn, AeTemplatesMainActivity.class);
        RecyclerView sections = list(templates.findViewById(R.id.main_content));
        await("sections listed", () -> sections.getAdapter() != null && sections.getAdapter().getItemCount() > 0);
        sections.measure(0, 0);
        sections.layout(0, 0, 1080, 1920);
        sections.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.view_all).performClick();
        AeTemplatesActivity category = next(templates, AeTemplatesActivity.class);
        AeTemplatesVideoFragment[] videos = new AeTemplatesVideoFragment[1];
        await("templates of the category listed", () -> {
            for (androidx.fragment.app.Fragment f : category.getSupportFragmentManager().getFragments())
                if (f instanceof AeTemplatesVideoFragment) videos[0] = (AeTemplatesVideoFragment) f;
            return videos[0] != null && !videos[0].viewModel.getItems().isEmpty();
        });
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        android.view.View download = videos[0].getView().findViewById(R.id.button);
        download.performClick();
        await("download failed", () -> "Download failed please try again".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertTrue(download.isEnabled());
    }

    @Test
    public void studioHomeBrowsesAndSearchesTemplates() throws Exception {
        studioTab();
        RecyclerView banners = list(studio.getView());
        await("banners listed", () -> banners.getAdapter().getItemCount() > 0);

        AeTemplatesMainActivity templates = tool(R.id.ae_templates_btn, AeTemplatesMainActivity.class);
        RecyclerView sections = list(templates.findViewById(R.id.main_content));
        await("sections listed", () -> sections.getAdapter() != null && sections.getAdapter().getItemCount() > 0);
        sections.measure(0, 0);
        sections.layout(0, 0, 1080, 1920);
        sections.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.view_all).performClick();
        AeTemplatesActivity category = next(templates, AeTemplatesActivity.class);
        AeTemplatesVideoFragment[] videos = new AeTemplatesVideoFragment[1];
        await("templates of the category listed", () -> {
            for (androidx.fragment.app.Fragment f : category.getSupportFragmentManager().getFragments())
                if (f instanceof AeTemplatesVideoFragment) videos[0] = (AeTemplatesVideoFragment) f;
            return videos[0] != null && !videos[0].viewModel.getItems().isEmpty();
        });
        assertEquals("Beat cut template", ((app.veldarex.data.models.Video) videos[0].viewModel.getItems().get(0)).getName());

        templates.findViewById(R.id.search_view).performClick();
        AeTemplatesSearchActivity search = next(templates, AeTemplatesSearchActivity.class);
        assertNotNull(search);
    }
}
