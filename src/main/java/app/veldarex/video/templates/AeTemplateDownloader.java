/*
 * Works out the storage folder for After Effects templates of one numeric type, under the app's
 * private files directory, and carries the template it was built for. The constructor only picks
 * up a folder that already exists, and initTemplatesDir creates the folder when needed.
 */
package app.veldarex.video.templates;

import android.content.Context;

import app.veldarex.data.models.AETemplate;

import java.io.File;

/**
 * Where an After Effects template of one type is downloaded and unpacked: the folder
 * files/aetemplates/&lt;type&gt;, made on first use, and the template being prepared.
 */
public class AeTemplateDownloader {

    public final int type;
    public final AETemplate template;
    /** Null until initTemplatesDir has run. */
    public String templatesDir;

    public AeTemplateDownloader(Context context, int type, AETemplate template) {
        this.type = type;
        this.template = template;
        // Only reads the file system here, so templatesDir is set only when the folder is already
        // on disk.
        File dir = templatesDirOf(context, type);
        if (dir.isDirectory()) {
            templatesDir = dir.getAbsolutePath();
        }
    }

    /** Creates the templates folder of this type and remembers its path. */
    public void initTemplatesDir(Context context) {
        File dir = templatesDirOf(context, type);
        // The result of mkdirs is ignored, so templatesDir is set even if the folder could not be
        // created.
        dir.mkdirs();
        templatesDir = dir.getAbsolutePath();
    }

    private static File templatesDirOf(Context context, int type) {
        // For example, type 2 gives <filesDir>/aetemplates/2.
        return new File(context.getFilesDir(), "aetemplates" + File.separator + type);
    }
}
