package app.veldarex.video;

import android.content.Intent;
import android.os.Bundle;

import sdk.ShootVideoActivity;

/**
 * Full-screen portrait camera recording over an mp3: the file given as "mp3Path" (or the usual
 * INTENT_SOUND) plays as the recorder's music track.
 */
public class CameraLayerFullPortWithMp3Activity extends ShootVideoActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        String mp3Path = intent.getStringExtra("mp3Path");
        if (mp3Path != null && intent.getStringExtra("INTENT_SOUND") == null) {
            intent.putExtra("INTENT_SOUND", mp3Path);
        }
        super.onCreate(savedInstanceState);
    }
}
