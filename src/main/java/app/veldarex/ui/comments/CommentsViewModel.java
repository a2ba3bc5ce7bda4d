/*
 * Holds the state of a screen that lists comments and likes for one video or image. It pages both
 * lists from the repository by offset and wraps each result in TagNews rows added to the inherited
 * items and likesItems lists. Load state is reported through single-fire events and observables.
 * setVideoId must run before loadComments or loadLikes, because their queries read videoId.
 * postComment needs video, set by setVideo or loadVideo, because it reads the video's type and id.
 * The scroll listeners built in the constructor call the load methods when more rows are wanted.
 * The refresh methods rewind the paging before loading.
 */
package app.veldarex.ui.comments;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.veldarex.base.EventViewModel;
import app.veldarex.base.SingleLiveEvent;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.DataSource;
import app.veldarex.data.enums.UserPrivacyEnum;
import app.veldarex.data.models.Comment;
import app.veldarex.data.models.CommentsResponse;
import app.veldarex.data.models.LikesResponse;
import app.veldarex.data.models.News;
import app.veldarex.data.models.Profile;
import app.veldarex.data.models.TagNews;
import app.veldarex.data.models.Video;
import app.veldarex.data.models.graphql.Methods;
import app.veldarex.error.ApiMethod;
import app.veldarex.error.ApiResultCode;
import app.veldarex.repository.AppPreferences;
import app.veldarex.ui.di.feed.TagNewsAdapter;
import app.veldarex.util.ScrollListener;
import app.veldarex.viewmodel.EmptyViewModel;

import com.remush.R;

import io.github.wax911.library.model.request.QueryContainerBuilder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class CommentsViewModel extends EventViewModel<TagNews> {

    /**
     * Fires true once loadCommentPrivacy has stored the server's answer in commentsAllowed; it
     * does not fire on error.
     */
    private final SingleLiveEvent<Boolean> privacyLoaded = new SingleLiveEvent<>();
    private final SingleLiveEvent<Boolean> commentPosted = new SingleLiveEvent<>();
    /**
     * Set when a comments page arrives with a non-null empty list; while true the comments scroll
     * listener requests nothing, and only refreshComments clears it.
     */
    public final ObservableBoolean noMoreComments = new ObservableBoolean(false);
    /**
     * Raised only for a first page, that is while commentsOffset is zero.
     */
    private SingleLiveEvent<Boolean> commentsLoading = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> likesLoading = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> postingComment = new SingleLiveEvent<>();
    /**
     * Shared by comments and likes: raised for any page after the first of either list and lowered
     * by every callback of both.
     */
    private SingleLiveEvent<Boolean> loadingMore = new SingleLiveEvent<>();
    protected final ObservableBoolean noLikes = new ObservableBoolean(false);
    /**
     * Stays false until loadCommentPrivacy succeeds.
     */
    public Boolean commentsAllowed = false;
    private ObservableField<String> commentText = new ObservableField<>();
    /**
     * Serves both as the request limit and as the step added to commentsOffset after each
     * successful page.
     */
    private int commentsPageSize = 5;
    /**
     * Count of comments already requested; with page size 5 successive requests use offsets 0, 5,
     * 10, and so on.
     */
    private int commentsOffset = 0;
    /**
     * Same paging rule as commentsOffset, for the likes list, stepped by likesPageSize.
     */
    private int likesOffset = 0;
    public final ObservableBoolean noMoreLikes = new ObservableBoolean(false);
    private int likesPageSize = 5;
    private ObservableInt commentCount = new ObservableInt(0);
    private ObservableInt likesCount = new ObservableInt(0);
    private SingleLiveEvent<Boolean> videoLoading = new SingleLiveEvent<>();
    private String videoId;
    private Video video;
    @Inject
    AppPreferences prefs;

    private ScrollListener commentsScrollListener;
    private ScrollListener likesScrollListener;

    @Inject
    EmptyViewModel commentsEmptyState;

    @Inject
    EmptyViewModel likesEmptyState;

    /**
     * The listeners are built here so both scroll-listener getters return non-null objects before
     * any load has run.
     */
    @Inject
    public CommentsViewModel(CachingDataSource repository) {
        super.repository = repository;
        initCommentsListener();
        initLikesListener();
    }

    public SingleLiveEvent<Boolean> getPostingLoading() {
        return postingComment;
    }

    /**
     * Uses the current offset in the request and advances it only in the success callbacks, so
     * after an error the next scroll asks for the same page again.
     */
    public void loadComments() {
        if (commentsOffset == 0)
            commentsLoading.setValue(true);

        if (commentsOffset != 0) {
            loadingMore.setValue(true);
        }
        // onItemLoaded appends the page to items, while onTasksLoaded clears items first and so
        // replaces the list.
        repository.fetchComments(new DataSource.SingleItemCallback<CommentsResponse>() {
            @Override
            public void onItemLoaded(CommentsResponse item) {
                List<TagNews> commentItems = new ArrayList<>();
                // Only a non-null empty list marks the end; a null list takes the else branch,
                // updating the count but adding no rows.
                if (item.comments != null && item.comments.size() <= 0) {
                    noMoreComments.set(true);
                    isEmpty.set(true);
                    loadingMore.setValue(false);
                } else {
                    commentCount.set(item.count);
                    isEmpty.set(false);
                    if (item.comments != null) {
                        for (Comment comment : item.comments) {
                            TagNews tagNews = new TagNews();
                            tagNews.setType(TagNewsAdapter.VIEW_TYPE_COMMENT);
                            tagNews.setComment(comment);
                            commentItems.add(tagNews);
                        }
                    }
                    items.addAll(commentItems);
                }
                loadingMore.setValue(false);
                // The offset advances even for an empty page; e.g. a page of 5 at offset 10 that
                // comes back empty still moves it to 15.
                commentsOffset = commentsOffset + commentsPageSize;
                commentsScrollListener.setLoaded();
            }

            @Override
            public void onTasksLoaded(CommentsResponse response) {
                // Clearing first makes this path a full replacement rather than an append.
                items.clear();
                List<TagNews> commentItems = new ArrayList<>();
                if (response.comments != null && response.comments.size() <= 0) {
                    noMoreComments.set(true);
                    isEmpty.set(true);
                    loadingMore.setValue(false);
                } else {
                    commentCount.set(response.count);
                    isEmpty.set(false);
                    if (response.comments != null) {
                        for (Comment comment : response.comments) {
                            TagNews tagNews = new TagNews();
                            tagNews.setType(TagNewsAdapter.VIEW_TYPE_COMMENT);
                            tagNews.setComment(comment);
                            commentItems.add(tagNews);
                        }
                    }
                    items.addAll(commentItems);
                }
                loadingMore.setValue(false);
                // Checked before the offset is advanced, so it matches the first-page case in
                // which commentsLoading was raised.
                if (commentsOffset == 0) {
                    commentsLoading.setValue(false);
                }
                commentsOffset = commentsOffset + commentsPageSize;
                commentsScrollListener.setLoaded();
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode code) {
                // Lowers both loading signals; offset and end flag are left as they were.
                showApiSnackBar(code, R.string.text_error);
                commentsLoading.setValue(false);
                loadingMore.setValue(false);
            }
        }, appPref.getAuthentication(), Methods.fetchComments(videoId, commentsPageSize, commentsOffset));
    }

    public SingleLiveEvent<Boolean> getVideoLoading() {
        return videoLoading;
    }

    public ScrollListener getLikesScrollListener() {
        return likesScrollListener;
    }

    /**
     * Mirrors loadComments for the users who liked the item. Each Profile becomes a TagNews row
     * with no view type set, added to likesItems.
     */
    public void loadLikes() {
        if (likesOffset == 0)
            likesLoading.setValue(true);

        if (likesOffset != 0) {
            loadingMore.setValue(true);
        }
        repository.fetchLikes(new DataSource.SingleItemCallback<LikesResponse>() {
            @Override
            public void onItemLoaded(LikesResponse item) {
                List<TagNews> likes = new ArrayList<>();
                // A non-null empty list sets both the end-of-paging flag and the no-likes flag;
                // each profile added in the else branch clears noLikes again.
                if (item.profiles != null && item.profiles.size() <= 0) {
                    noMoreLikes.set(true);
                    noLikes.set(true);
                    loadingMore.setValue(false);
                } else {
                    if (item.profiles != null) {
                        for (Profile like : item.profiles) {
                            TagNews tagNews = new TagNews();
                            tagNews.setProfile(like);
                            likes.add(tagNews);
                            noLikes.set(false);
                        }
                    }

                    likesItems.addAll(likes);
                }
                // The total is taken from every successful response, including an empty page.
                likesCount.set(item.count);
                if (likesOffset == 0) {
                    likesLoading.setValue(false);
                }
                likesOffset = likesOffset + likesPageSize;
                likesScrollListener.setLoaded();
                loadingMore.setValue(false);
            }

            @Override
            public void onTasksLoaded(LikesResponse response) {
                // Replaces likesItems instead of appending, as onTasksLoaded does for comments.
                likesItems.clear();
                List<TagNews> likes = new ArrayList<>();
                if (response.profiles != null && response.profiles.size() <= 0) {
                    noMoreLikes.set(true);
                    noLikes.set(true);
                    loadingMore.setValue(false);
                } else {
                    if (response.profiles != null) {
                        for (Profile like : response.profiles) {
                            TagNews tagNews = new TagNews();
                            tagNews.setProfile(like);
                            likes.add(tagNews);
                            noLikes.set(false);
                        }
                    }
                    likesItems.addAll(likes);
                }
                likesCount.set(response.count);
                // Unlike onItemLoaded, this path lowers likesLoading whatever the offset.
                likesLoading.setValue(false);
                likesOffset = likesOffset + likesPageSize;
                likesScrollListener.setLoaded();
                loadingMore.setValue(false);

            }

            @Override
            public void onError(ApiMethod method, ApiResultCode code) {
                likesLoading.setValue(false);
                showApiSnackBar(code, R.string.text_error);
                loadingMore.setValue(false);
            }
        }, appPref.getAuthentication(), Methods.fetchLikes(videoId, likesPageSize, likesOffset));
    }

    /**
     * Reconfigures and returns the same injected likesEmptyState object on every call: heart
     * image, description shown, title and action hidden.
     */
    public EmptyViewModel getLikesEmptyViewModel() {
        likesEmptyState.setImage(R.drawable.ic_heart_light);
        likesEmptyState.setImageVisible(true);
        likesEmptyState.setImageWidth(R.dimen.empty_likes_width);
        likesEmptyState.setImageHeight(R.dimen.empty_likes_height);
        likesEmptyState.setTitle(R.string.text_no_likes_title);
        likesEmptyState.setDescription(R.string.text_no_likes_description);
        likesEmptyState.setSecondaryColor(R.color.colorPrimaryDark);
        likesEmptyState.setActionVisible(false);
        likesEmptyState.setDescriptionVisible(true);
        likesEmptyState.setLoading(false);
        likesEmptyState.setTitleVisible(false);
        likesEmptyState.setFillHorizontal(true);
        likesEmptyState.setCompactMode(false);
        return likesEmptyState;
    }

    public SingleLiveEvent<Boolean> getLoadingMore() {
        return loadingMore;
    }

    public SingleLiveEvent<Boolean> getCommentPosted() {
        return commentPosted;
    }

    public ScrollListener getCommentsScrollListener() {
        return commentsScrollListener;
    }

    public SingleLiveEvent<Boolean> getCommentsLoading() {
        return commentsLoading;
    }

    public SingleLiveEvent<Boolean> getLikesLoading() {
        return likesLoading;
    }

    /**
     * Returns the same observable as getCommentCount.
     */
    public ObservableInt getCommentCount2() {
        return commentCount;
    }

    public ObservableInt getLikesCount() {
        return likesCount;
    }

    public Video getVideo() {
        return video;
    }

    /**
     * Rewinds to offset zero and clears the end flag, so the following load raises commentsLoading
     * and is not blocked by the scroll listener; items are emptied only if the repository answers
     * through onTasksLoaded.
     */
    public void refreshComments() {
        commentsOffset = 0;
        noMoreComments.set(false);
        loadComments();
    }

    public void onTextChanged(String text) {

    }

    /**
     * The page argument is ignored; likesOffset decides which page is fetched.
     */
    public void initLikesListener() {
        likesScrollListener = new ScrollListener() {
            @Override
            public void onLoadMore(int page) {
                if (!noMoreLikes.get()) {
                    loadLikes();
                }
            }
        };
    }

    public void refreshLikes() {
        likesOffset = 0;
        noMoreLikes.set(false);
        loadLikes();
    }

    /**
     * As for likes, the page number is unused and commentsOffset chooses the page.
     */
    public void initCommentsListener() {
        commentsScrollListener = new ScrollListener() {
            @Override
            public void onLoadMore(int page) {
                if (!noMoreComments.get()) {
                    loadComments();
                }
            }
        };
    }

    /**
     * Clears the text, counters and both lists but not the offsets or end flags, so a following
     * load continues from the old offsets unless a refresh method is called.
     */
    public void reset() {
        commentText.set("");
        likesCount.set(0);
        commentCount.set(0);
        items.clear();
        likesItems.clear();
    }

    /**
     * Searches with a one-element id array under operation name "video" and keeps the first match.
     * An empty result leaves both video and videoLoading unchanged.
     */
    public void loadVideo(int videoId) {
        repository.fetchVideoSearch(new DataSource.Callback<List<Video>>() {
            @Override
            public void onTasksLoaded(List<Video> response) {
                if (response.size() != 0) {
                    setVideo(response.get(0));
                    videoLoading.setValue(false);
                }
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode code) {
                videoLoading.setValue(false);
            }
        }, appPref.getAuthentication(), new QueryContainerBuilder().putVariable("id", new int[]{videoId}).setOperationName("video"));
    }

    /**
     * Comment-list counterpart of getLikesEmptyViewModel, reconfiguring the injected
     * commentsEmptyState on each call.
     */
    @Override
    public EmptyViewModel getEmptyViewModel() {
        commentsEmptyState.setImage(R.drawable.ic_comment_nufilled_light);
        commentsEmptyState.setImageVisible(true);
        commentsEmptyState.setImageWidth(R.dimen.empty_comments_width);
        commentsEmptyState.setImageHeight(R.dimen.empty_comments_height);
        commentsEmptyState.setTitle(R.string.text_no_comments_title);
        commentsEmptyState.setDescription(R.string.text_no_comments_description);
        commentsEmptyState.setSecondaryColor(R.color.colorPrimaryDark);
        commentsEmptyState.setActionVisible(false);
        commentsEmptyState.setDescriptionVisible(true);
        commentsEmptyState.setLoading(false);
        commentsEmptyState.setTitleVisible(false);
        commentsEmptyState.setFillHorizontal(true);
        commentsEmptyState.setCompactMode(false);
        return commentsEmptyState;
    }

    /**
     * Sends the like request and copies the returned liked flag and like count onto the passed
     * comment object; on error the comment keeps its old values.
     */
    public void likeComment(Comment comment) {
        repository.fetchComment(new DataSource.Callback<Comment>() {
            @Override
            public void onTasksLoaded(Comment response) {
                comment.setHasHasUserLiked(response.hasUserLiked);
                comment.setLikesCount(response.likesCount);
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode code) {

            }
        }, appPref.getAuthentication(), Methods.likeComment(comment.id));
    }

    /**
     * Passes the opposite of the current isFollowing, so a followed profile is unfollowed and vice
     * versa, then copies the server's follow state and follower count onto the passed profile.
     */
    public void followUser(Profile profile) {
        repository.fetchProfileDetails(new DataSource.UploadCallback<Profile>() {
            @Override
            public void onTasksLoaded(Profile item) {
                profile.setFollowing(item.isFollowing);
                profile.setFollowersCount(item.getFollowersCount());
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode code, ResponseBody errorBody) {
                // Shows the error body's "message" field; a null body, unreadable JSON or missing
                // key lands in the catch and shows the generic error text instead.
                try {
                    JSONObject jObjError = new JSONObject(errorBody.string());
                    String message = jObjError.getString("message");
                    showApiSnackBar(code, message);
                } catch (Exception e) {
                    e.printStackTrace();
                    showApiSnackBar(code, R.string.text_error_message);
                }
            }
        }, appPref.getAuthentication(), Methods.followUser(profile.userId, !profile.isFollowing));
    }

    public void setVideo(Video video) {
        this.video = video;
    }

    /**
     * Asks for the COMMENTS privacy setting toward audienceId; on error commentsAllowed keeps its
     * previous value.
     */
    public void loadCommentPrivacy(String audienceId) {
        repository.toggleSetting(new DataSource.Callback<Boolean>() {
            @Override
            public void onTasksLoaded(Boolean response) {
                commentsAllowed = response;
                privacyLoaded.setValue(true);
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode code) {

            }
        }, appPref.getAuthentication(), Methods.getUserPrivacy(UserPrivacyEnum.COMMENTS, audienceId));
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    /**
     * Null or empty text returns before postingComment is raised. The request passes the video's
     * id in the first id slot for type "VIDEO" and in the second for "IMAGE", with null in the
     * other.
     */
    public void postComment() {
        if (TextUtils.isEmpty(commentText.get())) {
            return;
        }
        postingComment.setValue(true);
        repository.fetchNews(new DataSource.Callback<News>() {
            @Override
            public void onTasksLoaded(News response) {
                // Treats the first row as a news header; if items is empty or that row has no
                // news, the exception is caught and posting carries on.
                try {
                    TagNews item = items.get(0);
                    item.getNews().setCommentCount(item.getNews().getCommentCount() + 1);
                    item.getNews().setHasUserCommented(true);
                } catch (Exception e) {

                }

                // The new comment goes at the end of items.
                TagNews tagNews = new TagNews();
                tagNews.setType(TagNewsAdapter.VIEW_TYPE_COMMENT);
                tagNews.setComment(response.comment);
                items.add(tagNews);

                // Counters are bumped locally by one rather than reloaded; e.g. a video with 4
                // comments shows 5.
                video.setComments(video.getComments() + 1);
                video.setHasUserCommented(true);
                commentCount.set(commentCount.get() + 1);
                commentText.set(commentText.get());
                postingComment.setValue(false);
                commentPosted.setValue(true);
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode code) {
                // Reports false so observers of commentPosted can tell a failed post from a
                // successful one.
                commentPosted.setValue(false);
                postingComment.setValue(false);
            }
        }, appPref.getAuthentication(), Methods.createComment(video.getType().equals("VIDEO") ? video.getId() : null, video.getType().equals("IMAGE") ? video.getId() : null, "COMMENT", commentText.get(), ""));
    }

    public Boolean isCommentsAllowed() {
        return commentsAllowed;
    }

    public SingleLiveEvent<Boolean> getPrivacyLoaded() {
        return privacyLoaded;
    }

    public ObservableField<String> getCommentText() {
        return commentText;
    }

    /** The names the comments layout binds. */
    public ObservableInt getCommentCount() {
        return commentCount;
    }

    public ObservableInt getLikeCount() {
        return likesCount;
    }
}
