package app.veldarex.video;

import sdk.ShootVideoActivity;

/**
 * Entry to making a new video: the camera recorder, with whatever sound the starting intent
 * carries (INTENT_SOUND and its audio extras).
 */
public class CreateVideoActivity extends ShootVideoActivity {
}
