package app.veldarex.ui.studio;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;

import app.veldarex.ui.CustomizedMatisseGallery;
import app.veldarex.ui.studio.gallery.StudioGalleryActivity;
import com.remush.R;

/** Jobs 4 and 5: face swap, split and merge, the picture editor and the studio gallery from the Studio tab. */
public class StudioToolsTest extends StudioStart {
    @Test
    public void faceSwap() throws Exception {
        studioTab();
        FaceSwapVideosActivity faceSwap = tool(R.id.faceswap_btn, FaceSwapVideosActivity.class);
        assertNotNull(faceSwap);
    }

    @Test
    public void splitMergeEditorAndGallery() throws Exception {
        studioTab();
        assertNotNull(tool(R.id.split_merge_btn, SplitAndMergeActivity.class));
        assertNotNull(tool(R.id.picture_editor, CustomizedMatisseGallery.class));
        assertNotNull(tool(R.id.view_all, StudioGalleryActivity.class));
    }
}
