/*
 * Describes a downloadable model from its JSON fields. exists checks for the file named by file
 * under a base directory, and storeTo downloads the archive to a "temp" file there and extracts it
 * into that name. loadFrom hands the resulting path to Native.loadModel.
 */
package com.ixlatia.util;

import android.app.Activity;

import com.ixlatia.Native;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class Model {

    String url ; // url of the model
    String name; // name of the file
    String hash; // hash of the file
    String file; // file name
    int id;
    Float version;  // version

    public Model(String url , String name , String hash , int id , Float version , String file){
        this.url = url;
        this.name = name;
        this.hash = hash;
        this.id = id;
        this.version = version;
        this.file = file;
    }

    private void delete(File path){
        File file = new File(path , this.name);
        if(file.exists()){
            file.delete();
        }
    }

    /**
     * Any missing or mistyped key makes this return null; version is narrowed from double to
     * float.
     */
    public static Model fromJsonObject(JSONObject jsonObject){
        try {
            return new Model(
                    jsonObject.getString("url"),
                    jsonObject.getString("name"),
                    jsonObject.getString("hash"),
                    jsonObject.getInt("id"),
                    (float)jsonObject.getDouble("version"),
                    jsonObject.getString("file")
            );
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns true whenever Native.loadModel returns without throwing.
     */
    private Boolean loadFrom(File path){
        String filePath = new File(path , this.file).getPath();
        Native.loadModel(filePath);
        return true;
    }

    private void storeTo(Activity activity , File destinationPath ){
        // Every model downloads to the same "temp" name under destinationPath.
        File source = new File(destinationPath, "temp");
        File dest = new File(destinationPath, file);
        // download the archive, then unzip it to dest
        Downloader down = new Downloader( activity , source );
        File downloadedZip = down.start(url);
        // The extractor creates dest itself before unpacking, so it need not exist beforehand.
        Extractor exc = new Extractor(activity , dest );
        exc.start(downloadedZip);
    }

    public boolean exists(File destinationPath){
        File fileDestinationPath = new File(destinationPath, file);
        return fileDestinationPath.exists();

    }
}
