/*
 * Saves video records through the VideoDao taken from VeldarexDataBase. saveVideoEntity stamps the
 * current user id, requires the video file to exist on disk, and returns the row id or -1.
 * updateVideoEntity writes the entity as given. authManager is field-injected after construction,
 * so it is usable only once injection has finished.
 */
package app.veldarex.services;

import app.veldarex.data.local.VeldarexDataBase;
import app.veldarex.data.local.dao.VideoDao;
import app.veldarex.data.local.entity.VideoEntity;
import app.veldarex.repository.AppPreferences;

import java.io.File;

import javax.inject.Inject;

public class VideoSaver {

    private VideoDao videoEntityDao;

    @Inject
    protected AppPreferences authManager;


    /**
     * Constructor injection supplies the database; authManager is not yet set at this point.
     */
    @Inject
    public VideoSaver(VeldarexDataBase db) {

        videoEntityDao = db.userDao();
    }


    /**
     * An id of 0 or -1 means a new record: an existing row with the same storage path is reused
     * and its id returned, otherwise the row is inserted. Any other id must already exist, or the
     * call returns -1. Example: id 7 with no row 7 in the table returns -1.
     */
    public long saveVideoEntity(VideoEntity videoEntity){

        // The user id is written before validation, so the caller's object is changed even when
        // the save fails.
        videoEntity.setUserId(authManager.getAuthentication().getUserId());

        if(videoEntity.getStoragePath()==null || !new File(videoEntity.getStoragePath()).exists()) {
            System.out.println( "Unable to save video entity to db please check if required info exists or file exists in storage");
            return -1;
        }

        if(videoEntity.getId() == 0 || videoEntity.getId() == -1){
            VideoEntity entity = videoEntityDao.getByName(videoEntity.getStoragePath());
            if(entity == null ){
                return videoEntityDao.insertAndReturnId( videoEntity );
            }else {
                System.out.println("storage path already exists");
                return entity.getId();
            }
        }else {
            VideoEntity entity = videoEntityDao.getById(videoEntity.getId());
            if(entity != null ){
                videoEntity.setId(entity.getId());
                // Updates an existing row through insert, so the outcome depends on the DAO's
                // conflict strategy for the same id.
                videoEntityDao.insert( videoEntity );
                return videoEntity.getId();
            }
        }

        System.out.println( "Unable to save video entity to db please check if required info exists or file exists in storage");
        return -1;
    }

    /**
     * No file check and no user id stamping; any exception from the DAO is printed and swallowed.
     */
    public void updateVideoEntity(VideoEntity videoEntity){

try {
    videoEntityDao.insert( videoEntity );

}catch (Exception e){
    e.printStackTrace();
}
    }

}
