/*
 * Static helpers for activities: showing a one-button alert and opening VideoPlayerActivity on a
 * video.
 */
package sdk.aftereffects;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import java.util.ArrayList;

import sdk.player.VideoPlayerActivity;

public class AeUtils {

    public AeUtils(){
        new ArrayList<String>();
    }

    /**
     * Shows nothing once the activity is destroyed, and prints any exception from building or
     * showing the dialog instead of throwing it.
     */
    public static void showAlert(Activity activity, final String msg){
         try{
             if(!activity.isDestroyed()){
                 new AlertDialog.Builder(activity)
                         .setTitle("prompt")
                         .setMessage(msg)
                         .setPositiveButton("determine", new DialogInterface.OnClickListener() {
                             // Empty, so pressing the button only dismisses the dialog.
                             public void onClick(DialogInterface dialog, int whichButton) {

                             }
                         }).show();
             }
         }
         catch (Exception e){
             e.printStackTrace();
         }
    }

    /**
     * Passes the path and type as the videopath and type extras.
     */
    public static void openVideoPlayer(Activity activity, String videoPath, String type) {
        Intent intent = new Intent(activity, VideoPlayerActivity.class);
        intent.putExtra("videopath", videoPath);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }
}
