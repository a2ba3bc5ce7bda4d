/*
 * Holds the data for one list row, and type decides which of its fields the row uses. Only type,
 * comment and profile can be changed after the object is filled; every other field has a getter
 * only. It extends BaseObservable, but its setters do not notify, so a bound row shows new values
 * only when it rebinds.
 */
package app.veldarex.data.models;

import androidx.databinding.BaseObservable;

import app.veldarex.data.models.graphql.Tag;
import app.veldarex.viewmodel.EmptyViewModel;

import java.util.List;

/**
 * One row of a tag's news and comments lists. The type says which of its parts the row shows: a
 * news item, a comment, a profile or a video, a header with its title (a string or a string
 * resource) and an optional "see more", or an empty state.
 */
public class TagNews extends BaseObservable {

    private int type;
    private Tag tag;
    private News news;
    /**
     * Holds several news items, separate from the single news field above.
     */
    private List<News> list;
    private Comment comment;
    private Profile profile;
    private Video video;
    private String headerTitle;
    /**
     * A boxed Integer, so it can be null; a caller that unboxes a null value into an int gets a
     * NullPointerException.
     */
    private Integer headerTitleRes;
    private boolean headerTextGrey;
    private boolean showSeeMore;
    private boolean paddingLeftRight;
    /**
     * transient keeps this view model out of Java serialization, and serializers that honour the
     * modifier skip it too. With no setter here, it keeps the value it was filled with, which may
     * be null.
     */
    private transient EmptyViewModel emptyViewModel;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Tag getTag() {
        return tag;
    }

    public News getNews() {
        return news;
    }

    public List<News> getList() {
        return list;
    }

    public Comment getComment() {
        return comment;
    }

    public void setComment(Comment comment) {
        this.comment = comment;
    }

    public Profile getProfile() {
        return profile;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    public Video getVideo() {
        return video;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public Integer getHeaderTitleRes() {
        return headerTitleRes;
    }

    public boolean isHeaderTextGrey() {
        return headerTextGrey;
    }

    public boolean isShowSeeMore() {
        return showSeeMore;
    }

    public boolean isPaddingLeftRight() {
        return paddingLeftRight;
    }

    public EmptyViewModel getEmptyViewModel() {
        return emptyViewModel;
    }
}
