/*
 * Describes a downloadable archive from its JSON fields and fetches it. downloadTo downloads the
 * archive to zipFile under a base directory, then extracts it into the file folder beside it, and
 * exists checks for that extracted folder. The Activity overload uses Downloader and Extractor;
 * the other uses DownloaderUtil and ExtractorUtil.
 */
package com.ixlatia.util;

import android.app.Activity;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class FaceSwapTemplate {

    String url ; // url of the archive
    String name; // name of the file
    String hash; // hash of the file
    String file; // name of the extracted file or folder
    String zipFile; // name of the downloaded archive
    int id;
    Float version;  // version

    public FaceSwapTemplate(String url , String name , String hash , int id , Float version , String zipFile, String file){
        this.url = url;
        this.name = name;
        this.hash = hash;
        this.id = id;
        this.version = version;
        this.file = file;
        this.zipFile = zipFile;
    }

    /**
     * Removes the entry named by name, not file, under path; the result of delete is not checked.
     */
    private void delete(File path){
        File file = new File(path , this.name);
        if(file.exists()){
            file.delete();
        }
    }

    /**
     * Returns null when any of the seven keys is missing or has the wrong type; version is read as
     * a double and narrowed to float.
     */
    public static FaceSwapTemplate fromJsonObject(JSONObject jsonObject){
        try {
            return new FaceSwapTemplate(
                    jsonObject.getString("url"),
                    jsonObject.getString("name"),
                    jsonObject.getString("hash"),
                    jsonObject.getInt("id"),
                    (float)jsonObject.getDouble("version"),
                    jsonObject.getString("zipFile"),
                    jsonObject.getString("file")
            );
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void downloadTo(Activity activity , File destinationPath){
        File zipDestinationPath = new File(destinationPath, zipFile);
        File fileDestinationPath = new File(destinationPath, file);
        // download the archive, then unzip it to fileDestinationPath
        Downloader down = new Downloader(activity, zipDestinationPath);
        // The extractor's return value is not used here; exists reports whether the extracted
        // folder is present afterwards.
        File downloadedZip = down.start(url);

        Extractor exc = new Extractor(activity, fileDestinationPath);
        exc.start(downloadedZip);
    }

    public void downloadTo(File destinationPath){
        File zipDestinationPath = new File(destinationPath, zipFile);
        File fileDestinationPath = new File(destinationPath, file);
        // download the archive, then unzip it to fileDestinationPath
        DownloaderUtil down = new DownloaderUtil(zipDestinationPath);
        File downloadedZip = down.start(url);

        ExtractorUtil exc = new ExtractorUtil(fileDestinationPath);
        exc.start(downloadedZip);
    }

    /**
     * Only checks that the path exists, not its contents or version.
     */
    public boolean exists(File destinationPath){
        File fileDestinationPath = new File(destinationPath, file);
        return fileDestinationPath.exists();
    }
}
