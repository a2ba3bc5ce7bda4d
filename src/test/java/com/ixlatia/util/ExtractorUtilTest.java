/*
 * Tests `ExtractorUtil`, which unpacks a zip into the folder it is built with and returns that
 * folder from `start`. The `zip` helper writes a temporary archive from name and content pairs.
 * One test checks that a top-level entry and a nested entry land under the destination, with the
 * top-level contents intact. The other checks that an entry named `../evil.txt` does not appear in
 * the folder above the destination.
 */
package com.ixlatia.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Face swap: a template archive is unpacked into the template folder, and only there. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExtractorUtilTest {

    /**
     * A fresh temporary folder for each test, deleted afterwards.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Arguments are read in pairs, name then content: ("config.json", "{\"1\":1}") becomes one
     * entry. An odd count throws at `i + 1`.
     */
    private File zip(String... namesAndContents) throws Exception {
        File zip = tmp.newFile();
        // Try-with-resources closes the stream, which writes the archive's end before anything
        // reads it.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            for (int i = 0; i < namesAndContents.length; i += 2) {
                out.putNextEntry(new ZipEntry(namesAndContents[i]));
                out.write(namesAndContents[i + 1].getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
        }
        return zip;
    }

    @Test
    public void unpacksTemplateIntoItsFolder() throws Exception {
        // The destination is only a path; it is not created before `start`.
        File dest = new File(tmp.getRoot(), "template");
        // The `images/1.jpg` entry needs its subfolder made under the destination.
        File result = new ExtractorUtil(dest).start(zip("config.json", "{\"1\":1}", "images/1.jpg", "x"));
        assertEquals(dest, result);
        assertEquals("{\"1\":1}", new String(Files.readAllBytes(new File(dest, "config.json").toPath()), StandardCharsets.UTF_8));
        assertTrue(new File(dest, "images/1.jpg").isFile());
    }

    @Test
    public void entryLeavingTheFolderIsNotWritten() throws Exception {
        File dest = new File(tmp.getRoot(), "template");
        new ExtractorUtil(dest).start(zip("../evil.txt", "x"));
        // From `template`, `../evil.txt` resolves to the temporary root; no file may exist there.
        assertFalse(new File(tmp.getRoot(), "evil.txt").exists());
    }
}
