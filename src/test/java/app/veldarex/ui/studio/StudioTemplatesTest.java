package app.veldarex.ui.studio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.veldarex.MainActivity;
import app.veldarex.data.local.entity.VideoEntity;
import app.veldarex.ui.music.MusicActivity;
import app.veldarex.ui.studio.aeTemplates.AEResultVideoPlayerActivity;
import app.veldarex.ui.studio.aeTemplates.AESelectionActivity;
import app.veldarex.ui.studio.aeTemplates.ReAEVideoEditActivity;
import app.veldarex.ui.studio.aeTemplates.ReplaceableActivity;
import app.veldarex.ui.studio.aeTemplates.SingleMediaSelectActivity;
import app.veldarex.ui.studio.aeTemplates.AeTemplatesMainActivity;
import app.veldarex.ui.studio.aeTemplates.AeTemplatesSearchActivity;
import com.remush.R;

/** The Studio home lists its banners (each once, also when the screen is made again); templates by category (a section's "view all" or one of its thumbnails) and their preview, the template search; a video made from a template; a template's texts edited on and off screen. */
public class StudioTemplatesTest extends StudioStart {
    @Test
    public void studioHomeBrowsesAndSearchesTemplates() throws Exception {
        AeTemplatesVideoFragment videos = templatesOfACategory();
        assertEquals("Beat cut template", ((app.veldarex.data.models.Video) videos.viewModel.getItems().get(0)).getName());

        // back on the templates home, a section row lays its templates out in a row; a thumbnail opens the template's page at it
        RecyclerView sections = list(templates.findViewById(R.id.main_content));
        android.view.View[] thumbnail = new android.view.View[1];
        await("a section's thumbnails laid out", () -> {
            laidOut(sections);
            RecyclerView row = list(sections.getChildAt(0));
            return row.getChildCount() > 0 && (thumbnail[0] = row.getChildAt(0).findViewById(R.id.item_simple_picture)) != null;
        });
        thumbnail[0].performClick();
        AeTemplatesActivity page = next(templates, AeTemplatesActivity.class);
        assertEquals(0, page.getIntent().getIntExtra("videoIndex", -1));

        templates.findViewById(R.id.search_view).performClick();
        AeTemplatesSearchActivity search = next(templates, AeTemplatesSearchActivity.class);
        assertNotNull(search);
    }

    @Test
    public void studioListsEachBannerOnceWhenMadeAgain() throws Exception {
        studioTab();
        RecyclerView banners = list(studio.getView());
        await("banners listed", () -> banners.getAdapter().getItemCount() > 0);
        int listed = banners.getAdapter().getItemCount();
        // the tabs only hide and show the Studio; turning the phone makes the main screen again,
        // whose Studio keeps its view model and loads the banners anew
        MainActivity turned = recreated(main);
        StudioFragment again = (StudioFragment) turned.getSupportFragmentManager().findFragmentByTag("StudioFragment");
        await("banners loaded again", () -> Boolean.FALSE.equals(again.viewModel.getShimmerEvent().getValue()));
        assertEquals(listed, list(again.getView()).getAdapter().getItemCount());
    }

    @Test
    public void makesAVideoFromATemplate() throws Exception {
        DevicePictures.add(5);
        AeTemplatesVideoFragment videos = templatesOfACategory();
        // the template's zip comes from the templates' host (pointed at the backend stand-in) and opens the media picking
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        videos.getView().findViewById(R.id.button).performClick();
        AESelectionActivity selection = next(videos.requireActivity(), AESelectionActivity.class);

        // the four pictures the template asks for, picked in the grid
        android.view.View grid = selection.getSupportFragmentManager().findFragmentById(R.id.main_content).getView();
        for (int i = 1; i <= 4; i++) laidOut(grid).findViewHolderForAdapterPosition(i).itemView.performClick(); // the camera cell comes first
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        selection.findViewById(R.id.tv_selected_tips).performClick();
        ReAEVideoEditActivity editor = next(selection, ReAEVideoEditActivity.class);

        // the first picture replaced by the fifth, the text retyped, the music replaced by a sound
        laidOut(editor.findViewById(R.id.rv_ae_video)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_edit).performClick();
        SingleMediaSelectActivity single = next(editor, SingleMediaSelectActivity.class);
        laidOut(single.getSupportFragmentManager().findFragmentById(R.id.main_content).getView()).findViewHolderForAdapterPosition(5).itemView.performClick();
        single.findViewById(R.id.next).performClick();
        shadowOf(editor).receiveResult(single.getIntent(), shadowOf(single).getResultCode(), shadowOf(single).getResultIntent());
        editor.findViewById(R.id.ae_video_text).performClick();
        laidOut(editor.findViewById(R.id.rv_ae_text)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ae_text_edit_tv).performClick();
        android.app.Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.dialog_input_edit_text)).setText("Happy birthday");
        input.findViewById(R.id.dialog_input_confirm).performClick();
        editor.findViewById(R.id.edit_music).performClick();
        useFirstSound(editor, next(editor, MusicActivity.class));

        // the export becomes a draft shown on the result screen
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        editor.findViewById(R.id.continue_btn).performClick();
        AEResultVideoPlayerActivity result = next(editor, AEResultVideoPlayerActivity.class);
        VideoEntity draft = result.viewModel.getDraft(result.getIntent().getLongExtra("DRAFT_ID", -1));
        String made = new String(Files.readAllBytes(new File(draft.getStoragePath()).toPath()));
        assertTrue(made, made.contains(DevicePictures.path(4)) && made.contains("Happy birthday") && made.contains("sunny"));
    }

    @Test
    public void textsEditedOnAndOffScreenComeBackInTheirOrder() throws Exception {
        ArrayList<String> texts = new ArrayList<>();
        for (int i = 1; i <= 60; i++) texts.add("Line " + i);
        ReplaceableActivity replace = Robolectric.buildActivity(ReplaceableActivity.class,
                new Intent(main, ReplaceableActivity.class).putStringArrayListExtra("REPLACEABLE_TEXTS", texts)).setup().get();
        RecyclerView list = findView(replace.getWindow().getDecorView(), RecyclerView.class);
        layout(list);
        ((EditText) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.edit_text)).setText("Happy birthday");
        list.scrollToPosition(59);
        layout(list);
        ((EditText) list.findViewHolderForAdapterPosition(59).itemView.findViewById(R.id.edit_text)).setText("See you");
        replace.findViewById(R.id.save_btn).performClick();
        ArrayList<String> saved = shadowOf(replace).getResultIntent().getStringArrayListExtra("resultArray");
        assertEquals(60, saved.size());
        assertEquals("Happy birthday", saved.get(0));
        assertEquals("Line 30", saved.get(29));
        assertEquals("See you", saved.get(59));
    }

    private AeTemplatesMainActivity templates;

    /** From the Studio tab to the templates of the first category ("view all" of its row). */
    private AeTemplatesVideoFragment templatesOfACategory() throws Exception {
        studioTab();
        RecyclerView banners = list(studio.getView());
        await("banners listed", () -> banners.getAdapter().getItemCount() > 0);

        assertEquals(android.view.View.VISIBLE, studio.getView().findViewById(R.id.ae_templates_btn).getVisibility());
        templates = tool(R.id.ae_templates_btn, AeTemplatesMainActivity.class);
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
        return videos[0];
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
