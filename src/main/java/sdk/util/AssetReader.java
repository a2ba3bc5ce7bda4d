/*
 * Reads a text file from the app's assets into one string. Lines are joined with nothing between
 * them, so line breaks are lost. If opening or reading fails, the stack trace is printed and
 * whatever was read before the failure is returned, which may be an empty string.
 */
package sdk.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class AssetReader {

    public static String readAssetText(String fileName, Context context) {
        String line;
        StringBuilder lineBuilder = new StringBuilder();
        try {
            AssetManager am = context.getAssets();
            BufferedReader bReader = new BufferedReader(new InputStreamReader(am.open(fileName)));
            while((line = bReader.readLine())!= null) {
                lineBuilder.append(line);
            }
        }catch (IOException e) {
            e.printStackTrace();
        }
        return lineBuilder.toString();
    }
}
