/*
 * Gives the drafts screen its data: a LiveData of the user's cached drafts from CachingDataSource,
 * frame lookups from the effects DAO, and the settings for the empty state. The fragment must call
 * loadDrafts before it reads getDrafts. appPref, which loadDrafts reads, is injected by the
 * factory after construction.
 */
package app.veldarex.ui.profile.drafts;

import androidx.lifecycle.LiveData;

import app.veldarex.base.EventViewModel;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.local.VeldarexDataBase;
import app.veldarex.data.local.dao.EffectsDao;
import app.veldarex.data.local.entity.FrameItem;
import app.veldarex.data.local.entity.VideoEntity;

import com.remush.R;

import java.util.List;

import javax.inject.Inject;

public class DraftVideosViewModel extends EventViewModel<VideoEntity> {

    private CachingDataSource repository;
    private EffectsDao draftDao;
    /**
     * Null until loadDrafts runs; each call replaces it with a new LiveData, so observers of an
     * earlier instance get nothing from the new one.
     */
    private LiveData<List<VideoEntity>> drafts;

    @Inject
    public DraftVideosViewModel(CachingDataSource repository, VeldarexDataBase veldarexDataBase) {
        this.repository = repository;
        this.draftDao = veldarexDataBase.effectsDao();
    }

    /**
     * Deletes the draft's row; the drafts list observes the rows and drops it.
     */
    int deleteDraft(long id) {
        return repository.deleteById(id);
    }


    /**
     * Returns the FrameItem directly rather than as LiveData, so the query runs on the calling
     * thread; the fragment calls it from a click handler.
     */
    public FrameItem getDraftDetails(long frameId) {
        return draftDao.findCollectionById(frameId);
    }

    @Override
    public void initErrorViewModel(boolean fillHorizontal, boolean compactMode) {
        emptyErrorViewModel.setImage(R.drawable.ic_add_music);
        emptyErrorViewModel.setTitle(R.string.text_drafts_empty);
        emptyErrorViewModel.setDescription(R.string.text_drafts_empty_description);
        emptyErrorViewModel.setButtonText(R.string.action_find_sounds);
        emptyErrorViewModel.setImageVisible(false);
        emptyErrorViewModel.setDescriptionVisible(true);
        emptyErrorViewModel.setLoading(false);
        emptyErrorViewModel.setImageWidth(R.dimen.fav_tags_empty_image_width);
        emptyErrorViewModel.setImageHeight(R.dimen.fav_tags_empty_image_height);
        emptyErrorViewModel.setTitleVisible(false);
        emptyErrorViewModel.setFillHorizontal(fillHorizontal);
        emptyErrorViewModel.setCompactMode(compactMode);
        emptyErrorViewModel.setBackgroundColor(R.color.white);
        emptyErrorViewModel.setButtonBackground(R.drawable.ic_container_with_ripple);
        emptyErrorViewModel.setLayoutWidth(R.dimen.fav_tags_empty_btn_width);
        emptyErrorViewModel.setLayoutHeight(R.dimen.fav_tags_empt_btn_height);
    }

    LiveData<List<VideoEntity>> getDrafts() {
        return drafts;
    }

    public void loadDrafts() {
        // Reads the user id from appPref, which the factory sets only after the constructor
        // returns, so this must not be called from the constructor.
        drafts = repository.observeCachedDrafts(appPref.getAuthentication().getUserId());
    }
}
