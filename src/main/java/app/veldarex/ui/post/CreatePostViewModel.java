/*
 * Holds the state of a post being composed: a draft video row from the local store, the media file
 * path, and the latest tag or user search results used for mention suggestions. loadDraft must
 * first load a real draft, because setFilePath, updateDraftText and createPost all dereference it.
 * The search methods fill the shared tags and users lists from remote callbacks and then fire a
 * payload-free single event so the view rereads the list. createPost turns the in-memory draft
 * into a stored post and deletes the draft row.
 */
package app.veldarex.ui.post;

import androidx.lifecycle.ViewModel;

import app.veldarex.base.SingleLiveEvent;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.DataSource;
import app.veldarex.data.enums.MediaType;
import app.veldarex.data.enums.PostStatus;
import app.veldarex.data.local.dao.VideoDao;
import app.veldarex.data.local.dao.PostDao;
import app.veldarex.data.local.entity.PostDraft;
import app.veldarex.data.local.entity.VideoEntity;
import app.veldarex.data.models.Profile;
import app.veldarex.data.models.TrendingTag;
import app.veldarex.data.models.graphql.Methods;
import app.veldarex.error.ApiMethod;
import app.veldarex.error.ApiResultCode;
import app.veldarex.repository.AppPreferences;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class CreatePostViewModel extends ViewModel {

    /**
     * Set only by loadDraft with an id other than -1; stays null on a fresh instance until then.
     */
    private VideoEntity draft;
    /**
     * Fired with no payload once the tags list has been replaced; observers read the data through
     * getTags.
     */
    private SingleLiveEvent<Void> tagsLoadedEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> usersLoadedEvent = new SingleLiveEvent<>();
    private String filePath;
    /**
     * These lists are cleared and refilled in place, so a caller that keeps the reference from
     * getTags or getUsers sees later results without asking again.
     */
    private List<TrendingTag> tags = new ArrayList<>();
    private List<Profile> users = new ArrayList<>();
    private CachingDataSource dataManager;
    @Inject
    AppPreferences sessionManager;
    @Inject
    PostDao postDao;
    @Inject
    VideoDao draftDao;

    @Inject
    CreatePostViewModel(CachingDataSource dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Copies title, template flag, storage path, type and editor flag from the draft, stamps the
     * current time and the signed-in user's id, and marks the post UPLOADING. It then inserts the
     * row and writes the returned row id back, so the caller gets an entity whose id matches the
     * stored row.
     */
    private PostDraft buildPostEntity(String title, boolean enableDuet, String category, String postVisibility) {
        PostDraft collectionEntity = new PostDraft();
        collectionEntity.setCreatedAt(new Date());
        collectionEntity.setTitle(title);
        collectionEntity.setFromTemplate(draft.getFromTemplate());
        collectionEntity.setPostStatus(PostStatus.UPLOADING);
        collectionEntity.setStoragePath(this.draft.getStoragePath());
        collectionEntity.setUserId(sessionManager.getAuthentication().getUserId());
        // A draft with no media type is posted as VIDEO.
        collectionEntity.setType(draft.getType() != null ? draft.getType() : MediaType.VIDEO);
        collectionEntity.setCreatedByRemushEditor(draft.isCreatedByRemushEditor());
        collectionEntity.setDuetEnabled(enableDuet);
        collectionEntity.setCategory(category);
        collectionEntity.setPostVisibility(postVisibility);
        long postId = postDao.insertPost(collectionEntity);
        collectionEntity.setId(postId);
        return collectionEntity;
    }

    private void insertDraft(VideoEntity postDraft) {
        draftDao.insert(postDraft);
    }

    public long saveDraft(VideoEntity postDraft) {
        return draftDao.insertAndReturnId(postDraft);
    }

    /**
     * The draft row is deleted before the post is built, but buildPostEntity reads only the
     * in-memory draft object, which still holds every field it needs.
     */
    public PostDraft createPost(String title, boolean enableDuet, String category, String postVisibility) {
        draftDao.deleteById(draft.getId());
        return buildPostEntity(title, enableDuet, category, postVisibility);
    }

    public String getFileName() {
        // Returns the text after the last separator, e.g. "/a/b/clip.mp4" gives "clip.mp4"; with
        // no separator lastIndexOf gives -1, so the whole path comes back.
        return filePath.substring(filePath.lastIndexOf(File.separator) + 1);
    }

    void resetAndSearchUsers(String text) {
        // Both lists are cleared, not only users, so stale tag suggestions disappear while the
        // user search runs.
        tags.clear();
        users.clear();
        searchUsers(text);
    }

    public String getFilePath() {
        return filePath;
    }

    public void resetAndSearchTags(String text) {
        tags.clear();
        users.clear();
        searchTags(text);
    }

    public void loadDraft(long draftId) {
        // -1 means there is no draft to load; the current draft is then left unchanged.
        if (draftId != -1) {
            draft = draftDao.getById(draftId);
        }
    }

    public void updateDraftText(String text) {
        draft.setTitle(text);
        // Saves the edited title by writing the whole draft object back through insert.
        draftDao.insert(draft);
    }

    public void searchTags(String query) {
        // Asks for the first page of up to 10 matching tags (offset 0). Only onTasksLoaded updates
        // state; onItemLoaded and onError leave the list and the event untouched.
        dataManager.fetchTrendingTagSearch(new DataSource.SingleItemCallback<List<TrendingTag>>() {
            @Override
            public void onItemLoaded(List<TrendingTag> items) {
            }

            @Override
            public void onTasksLoaded(List<TrendingTag> items) {
                // A null result keeps the previous list and fires no event.
                if (items != null) {
                    tags.clear();
                    tags.addAll(items);
                    tagsLoadedEvent.emitNull();
                }
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode errorCode) {
            }
        }, sessionManager.getAuthentication(), Methods.searchTags(query, 0, 10));
    }

    void searchUsers(String query) {
        dataManager.fetchProfilesPage(new DataSource.SingleItemCallback<List<Profile>>() {
            @Override
            public void onItemLoaded(List<Profile> items) {
            }

            @Override
            public void onTasksLoaded(List<Profile> items) {
                // As with tags, a null result keeps the old users and sends no event.
                if (items != null) {
                    users.clear();
                    users.addAll(items);
                    usersLoadedEvent.emitNull();
                }
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode errorCode) {
            }
        }, sessionManager.getAuthentication(), Methods.searchUsers(query, 0, 10), 0);
    }

    public void setFilePath(String draftPath) {
        this.filePath = draftPath;
        // The path is stored on the draft and persisted at once, so the draft row points at the
        // new file even if no post is made.
        draft.setStoragePath(draftPath);
        insertDraft(draft);
    }

    public List<TrendingTag> getTags() {
        return tags;
    }

    public SingleLiveEvent<Void> getTagsLoadedEvent() {
        return tagsLoadedEvent;
    }

    public List<Profile> getUsers() {
        return users;
    }

    public SingleLiveEvent<Void> getUsersLoadedEvent() {
        return usersLoadedEvent;
    }

    public VideoEntity getDraft() {
        return draft;
    }
}
