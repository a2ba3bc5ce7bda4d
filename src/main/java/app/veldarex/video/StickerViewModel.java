/*
 * Holds one VideoEntity draft for the screens that share this view model, creating it lazily with
 * an empty FromTemplate and a creation time. loadDraft can switch the draft to a stored row
 * fetched by id through the VideoDao. Saving and updating go through VideoSaver, while insertDraft
 * writes straight to the DAO. Every getter passes through getOrCreateDraft, so callers never
 * receive a null draft or a null FromTemplate.
 */
package app.veldarex.video;

import app.veldarex.base.BaseViewModel;
import app.veldarex.data.local.VeldarexDataBase;
import app.veldarex.data.local.dao.VideoDao;
import app.veldarex.data.local.entity.VideoEntity;
import app.veldarex.data.models.FromTemplate;
import app.veldarex.services.VideoSaver;

import java.util.Date;

import javax.inject.Inject;

/**
 * The draft shared by the recorder, the media picker and the editor: one VideoEntity, created on
 * first use or loaded by id, with the FromTemplate record of what was used to make it.
 */
public class StickerViewModel extends BaseViewModel {

    private final VideoDao draftDao;
    private final VideoSaver videoSaver;
    /**
     * Stays null until getOrCreateDraft or a successful loadDraft assigns it; after that it is
     * only ever replaced, never cleared.
     */
    private VideoEntity draft;

    @Inject
    public StickerViewModel(VeldarexDataBase database, VideoSaver videoSaver) {
        // The DAO that the database exposes as userDao() is used here to read and insert drafts.
        this.draftDao = database.userDao();
        this.videoSaver = videoSaver;
    }

    /** The current draft; a new one, stamped with its creation time, on the first call. */
    public VideoEntity getOrCreateDraft() {
        if (draft == null) {
            draft = new VideoEntity();
            draft.setFromTemplate(new FromTemplate());
            draft.setCreatedAt(new Date());
        }
        // This check also covers drafts brought in by loadDraft, whose stored row may have no
        // FromTemplate.
        if (draft.getFromTemplate() == null) {
            draft.setFromTemplate(new FromTemplate());
        }
        return draft;
    }

    /**
     * Same as getOrCreateDraft, so calling it also creates the draft.
     */
    public VideoEntity getDraft() {
        return getOrCreateDraft();
    }

    /** The template record of the current draft (audio, templates, split-and-merge ids used). */
    public FromTemplate getPost() {
        return getOrCreateDraft().getFromTemplate();
    }

    public FromTemplate getFromTemplate() {
        return getPost();
    }

    /** Makes the stored draft with this id the current one; -1 or an unknown id keeps it. */
    public void loadDraft(long id) {
        if (id == -1L) {
            return;
        }
        VideoEntity stored = draftDao.getById(id);
        if (stored != null) {
            draft = stored;
        }
    }

    /** Saves through VideoSaver (file must exist; same path reuses the row); returns the row id. */
    public long saveDraft(VideoEntity videoEntity) {
        return videoSaver.saveVideoEntity(videoEntity);
    }

    /** Inserts a new row and returns its id. */
    public long insertDraft(VideoEntity videoEntity) {
        // Skips VideoSaver, so no file check is made and no existing row is reused; every call
        // adds a row.
        return draftDao.insertAndReturnId(videoEntity);
    }

    public void updateDraft(VideoEntity videoEntity) {
        videoSaver.updateVideoEntity(videoEntity);
    }
}
