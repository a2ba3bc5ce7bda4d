/*
 * Reports a Video action with its position and a flag, plus separate flag changes.
 */
package app.veldarex.callbacks;

import app.veldarex.data.models.Video;

public interface VideoActionListener {
    void onVideoAction(Video video, int position, boolean value);

    void onFlagChanged(boolean checked);
}
