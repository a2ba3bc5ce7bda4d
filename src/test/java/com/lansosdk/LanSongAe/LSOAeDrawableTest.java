/*
 * Loads a composition JSON file into LSOAeDrawable and checks its size, frame interval, image
 * assets and text layers, and checks that a truncated file fails to load. Both tests go through
 * writeJson. JUnit builds a new TemporaryFolder for each test, so the fixed name data.json never
 * collides between them.
 */
package com.lansosdk.LanSongAe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileWriter;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LSOAeDrawableTest {

    /**
     * JUnit creates this folder before each test and deletes it, with everything written into it,
     * after the test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File writeJson(String json) throws Exception {
        // TemporaryFolder.newFile throws an IOException when the file already exists, so writeJson
        // can be called only once per test.
        File f = tmp.newFile("data.json");
        try (FileWriter w = new FileWriter(f)) {
            w.write(json);
        }
        return f;
    }

    @Test
    public void loadsATemplateAndListsItsTextsWithJustificationShiftedDown() throws Exception {
        // The JSON has one image asset and one precomp asset holding a text layer, and two
        // top-level layers: an image layer that uses image_0 and a text layer named title.
        File f = writeJson("{\"w\":720,\"h\":1280,\"fr\":25,\"ip\":0,\"op\":100,"
                + "\"assets\":[{\"id\":\"image_0\",\"w\":300,\"h\":200,\"p\":\"img_0.png\",\"u\":\"images/\"},"
                + "{\"id\":\"comp_0\",\"layers\":[{\"ty\":5,\"nm\":\"inner\",\"ind\":3,"
                + "\"t\":{\"d\":{\"k\":[{\"s\":{\"t\":\"first\",\"f\":\"Roboto\",\"s\":40,\"j\":2}}]}}}]}],"
                + "\"layers\":[{\"ty\":2,\"nm\":\"photo\",\"ind\":1,\"refId\":\"image_0\"},"
                + "{\"ty\":5,\"nm\":\"title\",\"ind\":2,"
                + "\"t\":{\"d\":{\"k\":[{\"s\":{\"t\":\"Hello\",\"f\":\"Roboto\",\"s\":60,\"j\":1}}]}}}]}");

        LSOAeDrawable drawable = LSOAeDrawable.fromJsonFile(f.getAbsolutePath());

        assertEquals(720, drawable.getCompositionWidth());
        assertEquals(1280, drawable.getCompositionHeight());
        // 25 frames per second gives 1,000,000 / 25 = 40,000 microseconds per frame.
        assertEquals(40000L, drawable.getFrameIntervalUs());
        assertNotNull(drawable.getImageAssets().get("image_0"));

        List<LSOAeText> texts = drawable.getJsonTexts();
        // Only the two text layers count: one inside the precomp and one at the top level. The
        // image layer adds nothing.
        assertEquals(2, texts.size());
        // Precomp texts come first, then the top-level ones; justification is shifted down by one.
        assertEquals("first", texts.get(0).text);
        // The precomp text has j 2, which is read back as 1. The title's j 1 is read back as 0
        // below.
        assertEquals(1, texts.get(0).justification);
        assertEquals("Hello", texts.get(1).text);
        assertEquals("title", texts.get(1).layerName);
        assertEquals(0, texts.get(1).justification);
    }

    @Test(expected = java.io.IOException.class)
    public void aBrokenJsonFailsToLoad() throws Exception {
        // The JSON stops after the first field, so the parser reaches the end of input inside an
        // open object.
        File f = writeJson("{\"w\":720,");
        LSOAeDrawable.fromJsonFile(f.getAbsolutePath());
    }
}
