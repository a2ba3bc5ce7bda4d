package app.veldarex.ui.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.veldarex.data.enums.MediaType;
import app.veldarex.data.enums.PostStatus;
import app.veldarex.data.local.entity.PostDraft;
import app.veldarex.data.local.entity.VideoEntity;
import app.veldarex.ui.BackendJobs;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Post a video: the draft becomes a post waiting for upload; tags are searched (issue 13, job 5). */
@RunWith(RobolectricTestRunner.class)
public class PostJobTest extends BackendJobs {

    @Test
    public void draftBecomesAnUploadingPostAndTagsAreFound() throws Exception {
        CreatePostViewModel post = CreatePostViewModel_Factory.newInstance(() -> data, () -> prefs,
                database::postDao, database::userDao);
        VideoEntity draft = new VideoEntity();
        draft.setStoragePath("/sdcard/remush/clip.mp4");
        draft.setType(MediaType.VIDEO);
        long draftId = post.saveDraft(draft);
        post.loadDraft(draftId);

        PostDraft created = post.createPost("First steps #dance", true, "DANCE", "PUBLIC");
        List<PostDraft> uploading = database.postDao().findByUserAndStatus("tester", PostStatus.UPLOADING);
        assertEquals(1, uploading.size());
        assertEquals(created.getId(), uploading.get(0).getId());
        assertEquals("First steps #dance", uploading.get(0).getTitle());
        assertNull(database.userDao().getById(draftId));

        post.resetAndSearchTags("dan");
        await("tags found", () -> !post.getTags().isEmpty());
    }
}
