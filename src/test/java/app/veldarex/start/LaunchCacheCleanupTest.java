/*
 * Checks that creating the RemoveCache service clears two cache folders while leaving other data
 * alone. It places empty files in the external-cache shares folder, the files-dir templates folder
 * and a drafts folder, then builds and creates the service. It polls until the template file is
 * gone and destroys the service before asserting.
 */
package app.veldarex.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import app.veldarex.services.RemoveCache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Launch: MainActivity starts RemoveCache, which empties the shared-media and template
 * caches left by the last run and keeps the folders themselves and other files.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LaunchCacheCleanupTest {

    /**
     * The folder chain is made first because FileOutputStream throws FileNotFoundException when
     * the parent is missing. Opening and closing the stream leaves an empty file, or truncates one
     * that is already there.
     */
    private static File fileIn(File dir, String name) throws IOException {
        dir.mkdirs();
        File file = new File(dir, name);
        new FileOutputStream(file).close();
        return file;
    }

    @Test
    public void launchEmptiesTheCachesOfTheLastRun() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File share = fileIn(new File(context.getExternalCacheDir(), "shares"), "clip.mp4");
        File template = fileIn(new File(context.getFilesDir(), "templates"), "t.json");
        File draft = fileIn(new File(context.getFilesDir(), "drafts"), "keep.mp4");

        // create() runs onCreate, which starts the removal; get() keeps the instance so onDestroy
        // can be called on it once the wait is over.
        RemoveCache service = Robolectric.buildService(RemoveCache.class).create().get();
        // the template caches are emptied on a background thread
        for (int i = 0; i < 50 && template.exists(); i++) {
            // At most 50 waits of 20 ms, about one second; the assertions then run whether or not
            // the file has gone.
            Thread.sleep(20);
        }
        service.onDestroy();

        assertTrue(!share.exists() && !template.exists());
        assertTrue(share.getParentFile().isDirectory());
        // The drafts folder is outside the cleared caches, so its file has to survive.
        assertEquals(true, draft.exists());
    }
}
