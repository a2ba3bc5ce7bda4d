/*
 * Uses helpers inherited from RecorderStart to open the editor or the recorder and to pick a
 * device video. From the editor, the pick must add one clip, and the selection must record the
 * file's path as its title and "video" as its description. From the recorder, the pick must open
 * NewPostActivity, and its draft must hold a byte-identical copy at the path passed in the intent.
 */
package sdk.start;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.remush.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

import app.veldarex.data.local.entity.VideoEntity;
import app.veldarex.ui.post.NewPostActivity;
import sdk.ShootVideoActivity;
import sdk.VideoOperateActivity;
import sdk.util.MediaLibrary;

/**
 * The editor's add-video button picks a video of the device in the gallery; it becomes a new
 * clip. The recorder's gallery button picks one for a new post, as a draft.
 */
public class AddVideoFromDeviceTest extends RecorderStart {

    @Test
    public void aVideoPickedInTheGalleryBecomesANewClip() throws Exception {
        VideoOperateActivity editor = openEditor();
        // The count is taken first, so the test holds for however many clips the editor starts
        // with.
        int clips = VideoOperateActivity.editManager.getClips().size();

        File video = addVideoFromDevice(editor);

        assertEquals(clips + 1, VideoOperateActivity.editManager.getClips().size());
        assertEquals(video.getPath(), MediaLibrary.getSelectedItems().get(0).title);
        assertEquals("video", MediaLibrary.getSelectedItems().get(0).description);
    }

    @Test
    public void aVideoPickedFromTheRecorderGoesToANewPost() throws Exception {
        File video = deviceVideo();
        ShootVideoActivity shoot = openRecorder();

        // The recorder's gallery button starts the pick.
        shoot.findViewById(R.id.id_use_local_video).performClick();
        NewPostActivity post = next(pick(shoot), NewPostActivity.class);

        // The draft is read back by the id carried in the intent, with -1 when the id is missing.
        VideoEntity draft = draft(post.getIntent().getLongExtra("DRAFT_ID", -1));
        assertEquals(post.getIntent().getStringExtra("app.veldarex.video.VIDEO_PATH_MESSAGE"), draft.getStoragePath());
        // The contents are compared as well as the path, so the draft must be a full copy of the
        // video.
        assertArrayEquals(Files.readAllBytes(video.toPath()), Files.readAllBytes(new File(draft.getStoragePath()).toPath()));
    }
}
