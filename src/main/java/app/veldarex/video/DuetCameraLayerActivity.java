package app.veldarex.video;

import android.content.Intent;
import android.os.Bundle;

import sdk.ShootVideoActivity;

/**
 * Records a duet with another user's video. Started from the player with "existingVideoPath" (the
 * cached video), "audioPath" (its sound) and "duetUsername"; the recorder runs with that sound as
 * its music track, credited to the duet partner.
 */
public class DuetCameraLayerActivity extends ShootVideoActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        String audioPath = intent.getStringExtra("audioPath");
        if (audioPath != null && intent.getStringExtra("INTENT_SOUND") == null) {
            intent.putExtra("INTENT_SOUND", audioPath);
            intent.putExtra("INTENT_AUDIO_NAME", "Duet - " + intent.getStringExtra("duetUsername"));
            intent.putExtra("INTENT_PROFILE_USERNAME", intent.getStringExtra("duetUsername"));
        }
        super.onCreate(savedInstanceState);
    }
}
