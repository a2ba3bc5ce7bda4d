/*
 * Declares storage for PostDraft rows: insert and update, deletion by id or event id, and lookups
 * by id, slug, user and status. It also offers a LiveData of one user's posts for observers.
 */
package app.veldarex.data.local.dao;

import androidx.lifecycle.LiveData;

import app.veldarex.data.enums.PostStatus;
import app.veldarex.data.local.entity.PostDraft;

import java.util.List;

public interface PostDao {

  long insertPost(PostDraft post);

  void updatePost(PostDraft post);

  int deleteById(long id);

  PostDraft findById(long id);

  PostDraft findBySlug(String slug);

  List<PostDraft> findByUserAndStatus(String userId, PostStatus status);

  List<PostDraft> findPostsByUser(String userId);

  LiveData<List<PostDraft>> observePostsByUser(String userId);

  int deleteByEventId(String eventId);
}
