/*
 * Holds one in-memory draft VideoEntity that carries a FromTemplate and is created on first demand
 * with its creation time. Entities are handed to VideoSaver for saving, and stored drafts are read
 * back by id through the DAO from database.userDao().
 */
package app.veldarex.ui.studio.aeTemplates;

import app.veldarex.base.BaseViewModel;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.local.VeldarexDataBase;
import app.veldarex.data.local.dao.VideoDao;
import app.veldarex.data.local.entity.VideoEntity;
import app.veldarex.data.models.FromTemplate;
import app.veldarex.repository.AppPreferences;
import app.veldarex.services.VideoSaver;

import java.util.Date;

import javax.inject.Inject;

public class FromTemplateViewModel extends BaseViewModel{

    private VideoDao templateDao;
    private VideoSaver videoService;
    private VideoEntity draft;

    private FromTemplate template;


    @Inject
    public FromTemplateViewModel(CachingDataSource dataSource, VeldarexDataBase database,
                                 VideoSaver videoService) {

        this.templateDao = database.userDao();
        this.videoService = videoService;
        database.effectsDao();

    }

    public long saveDraft(VideoEntity videoEntity) {
        return videoService.saveVideoEntity(videoEntity);
    }

    public FromTemplate getTemplate() {
        if (template == null) {
            ensureDraft();
        }
        return draft.getFromTemplate();
    }

    /**
     * Creates the draft and its template only once; later calls return the same objects, so
     * createdAt keeps the time of the first call.
     */
    public VideoEntity ensureDraft() {
        if (draft == null) {
            template =new FromTemplate();
            draft =new VideoEntity();
            draft.setFromTemplate(template);
            draft.setCreatedAt(new Date());
        }
        return draft;
    }

    /**
     * Reads a stored entity by id, independent of the in-memory draft.
     */
    public VideoEntity getDraft(long id) {
        return templateDao.getById(id);
    }

    @Override
    public AppPreferences getAppPref() {
        return appPref;
    }
}
