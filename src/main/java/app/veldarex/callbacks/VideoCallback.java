/*
 * Single callback that is handed the selected Video object.
 */
package app.veldarex.callbacks;

import app.veldarex.data.models.Video;

public interface VideoCallback {
  void onVideoSelected(Video video);
}
