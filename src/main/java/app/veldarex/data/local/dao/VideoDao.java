/*
 * Declares the local store's operations on saved video entities: an observable list lookup by
 * name, two kinds of insert, single-row reads by id or name, renaming and deletion by id.
 */
package app.veldarex.data.local.dao;

import androidx.lifecycle.LiveData;

import app.veldarex.data.local.entity.VideoEntity;

import java.util.List;

public interface VideoDao {
    LiveData<List<VideoEntity>> observeByName(String name);

    void insert(VideoEntity videoEntity);

    /**
     * Unlike insert, this returns the new row's id, which is the key getById and deleteById take.
     */
    long insertAndReturnId(VideoEntity videoEntity);

    VideoEntity getById(long id);

    VideoEntity getByName(String name);

    /**
     * Renames every stored entry matching oldName.
     */
    void updateName(String oldName, String newName);

    /**
     * Returns how many rows were removed, 0 when the id is absent.
     */
    int deleteById(long id);
}
