package sdk.start;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.Test;

import sdk.VideoOperateActivity;
import sdk.util.MediaLibrary;

/** Job 3: the editor's add-video button picks a video of the device in the gallery; it becomes a new clip. */
public class AddVideoFromDeviceTest extends RecorderStart {

    @Test
    public void aVideoPickedInTheGalleryBecomesANewClip() throws Exception {
        VideoOperateActivity editor = openEditor();
        int clips = VideoOperateActivity.editManager.getClips().size();

        File video = addVideoFromDevice(editor);

        assertEquals(clips + 1, VideoOperateActivity.editManager.getClips().size());
        assertEquals(video.getPath(), MediaLibrary.getSelectedItems().get(0).title);
        assertEquals("video", MediaLibrary.getSelectedItems().get(0).description);
    }
}
