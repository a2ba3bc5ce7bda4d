/*
 * Models one feed item, an article or a book, holding its text, links, tags, counts and the user's
 * like, share and comment flags, and exposes them to data binding through the IFeedAction
 * overrides. Setters that change a count or a flag call notifyPropertyChanged so bound views
 * refresh, and the three flag setters go through notifyData, which fires a fixed batch of ids. The
 * item is serialized as a Parcelable, with writeToParcel and the Parcel constructor walking the
 * same fields in the same order. The edition id, article id, first tag and short age label are
 * computed on demand from url, type, tags and publishedAt.
 */
package app.veldarex.data.models;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import app.veldarex.data.models.graphql.Source;
import app.veldarex.data.models.graphql.Tag;
import app.veldarex.data.models.graphql.Thread;
import app.veldarex.util.DateParser;
import app.veldarex.util.UrlHelper;

import com.remush.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class News extends IFeedAction implements Parcelable {

    private String id;
    private String itemId;
    private String title;
    private List<Tag> tags;
    private String description;
    private String urlToImage;
    private String url;
    private boolean hasUserLiked;
    private String displayTag;
    /**
     * Nullable: getShares maps null to 0, and the parcel writes a presence byte before the value.
     */
    public Integer sharesCount;
    public String author;
    public int likesCount;
    public Source source;
    public int count;
    private boolean hasUserCommented;
    private boolean hasUserShared;
    public Comment comment;
    private int commentsCount;

    private int viewType;
    public String publishedAt;
    public boolean isArticle;
    public Thread thread;
    /**
     * Not written to the parcel, so an unparcelled copy has it null; the same holds for comment,
     * commentsCount and isSelected.
     */
    private TagNews tagNews;
    private String type;

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding or reordering a field on
     * one side only shifts every later read.
     */
    protected News(Parcel in) {
        id = in.readString();
        itemId = in.readString();
        title = in.readString();
        tags = in.createTypedArrayList(Tag.CREATOR);
        description = in.readString();
        urlToImage = in.readString();
        url = in.readString();
        hasUserLiked = in.readByte() != 0;
        displayTag = in.readString();
        // A 0 byte means sharesCount was null; otherwise the int follows.
        sharesCount = in.readByte() == 0 ? null : in.readInt();
        author = in.readString();
        likesCount = in.readInt();
        source = in.readParcelable(Source.class.getClassLoader());
        count = in.readInt();
        hasUserCommented = in.readByte() != 0;
        hasUserShared = in.readByte() != 0;
        viewType = in.readInt();
        publishedAt = in.readString();
        isArticle = in.readByte() != 0;
        thread = in.readParcelable(Thread.class.getClassLoader());
        type = in.readString();
    }

    public News() {
    }

    public TagNews getTagNews() {
        return tagNews;
    }

    /**
     * Always null, and setEventId discards its argument, so a news item carries no event id.
     */
    public Long getEventId() {
        return null;
    }

    public void setEventId(Long id) {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Builds a fixed sample item with title, description, image and url only; ids, tags, type and
     * counts stay at their defaults.
     */
    public static News getNews() {
        News news = new News();
        news.title = "Bratislava Blues";
        news.description = "Für die Gastgeber ist die Eishockey-WM schon vor der K.-o.-Runde vorbei. Darunter leidet auch die Stimmung im Land.";
        news.urlToImage = "https://www.tagesspiegel.de/images/heprodimagesfotos85120190524slovensko_286_1_2019052315181757-jpg/24375964/2-format530.jpg";
        news.url = "https://www.tagesspiegel.de/sport/eishockey-wm-in-der-slowakei-bratislava-blues/24375966.html";
        return news;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Same sample as getNews(), but the image depends on position: 0, 1 and 2 each pick a
     * different image, and any other position leaves urlToImage null.
     */
    public static News getNews(int position) {
        News news = new News();
        news.title = "Bratislava Blues";
        news.description = "Für die Gastgeber ist die Eishockey-WM schon vor der K.-o.-Runde vorbei. Darunter leidet auch die Stimmung im Land.";
        switch (position) {
            case 0:
                news.urlToImage = "https://www.tagesspiegel.de/images/heprodimagesfotos85120190524slovensko_286_1_2019052315181757-jpg/24375964/2-format530.jpg";
                break;
            case 1:
                news.urlToImage = "https://www.hindustantimes.com/rf/image_size_960x540/HT/p2/2019/07/16/Pictures/_5427b334-a732-11e9-bdb2-acd0277ecbef.jpg";
                break;
            case 2:
                news.urlToImage = "https://www.hindustantimes.com/rf/image_size_960x540/HT/p2/2019/07/15/Pictures/_048793e8-a6cf-11e9-a5e4-792fe397282f.png";
                break;
        }
        news.url = "https://www.tagesspiegel.de/sport/eishockey-wm-in-der-slowakei-bratislava-blues/24375966.html";
        return news;
    }

    /**
     * Returns repeatCount separate sample items; a count of zero or less gives an empty list.
     */
    public static List<News> getNewsList(int repeatCount) {
        List<News> news = new ArrayList<>();
        for (int i = 1; i <= repeatCount; i++) {
            news.add(getNews());
        }
        return news;
    }


    /**
     * Only book items have an edition id: the url's last path segment parsed as an int, e.g. a url
     * ending in /42 gives 42. Non-books, and any exception while parsing (no url, no segment, a
     * non-numeric segment), give -1.
     */
    public int getEditionId() {
        if (this.isBook()) {
            int id = -1;
            try {
                id = Integer.parseInt(Uri.parse(this.getUrl()).getLastPathSegment());
                return id;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return id;

        }
        return -1;
    }

    /**
     * Hands the url's last path segment to UrlHelper.parseId without checking the type; any
     * exception is printed and null is returned.
     */
    public String getArticleId() {
        String id = null;
        try {
            id = UrlHelper.parseId(Uri.parse(this.getUrl()).getLastPathSegment());
            return id;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(itemId);
        dest.writeString(title);
        // Pairs with createTypedArrayList(Tag.CREATOR) in the Parcel constructor.
        dest.writeTypedList(tags);
        dest.writeString(description);
        dest.writeString(urlToImage);
        dest.writeString(url);
        dest.writeByte((byte) (hasUserLiked ? 1 : 0));
        dest.writeString(displayTag);
        if (sharesCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(sharesCount);
        }
        dest.writeString(author);
        dest.writeInt(likesCount);
        dest.writeParcelable(source, flags);
        dest.writeInt(count);
        dest.writeByte((byte) (hasUserCommented ? 1 : 0));
        dest.writeByte((byte) (hasUserShared ? 1 : 0));
        dest.writeInt(viewType);
        dest.writeString(publishedAt);
        dest.writeByte((byte) (isArticle ? 1 : 0));
        dest.writeParcelable(thread, flags);
        dest.writeString(type);
    }

    /**
     * Parcelable reconstructs items through this; it delegates to the Parcel constructor.
     */
    public static final Creator<News> CREATOR = new Creator<News>() {
        @Override
        public News createFromParcel(Parcel in) {
            return new News(in);
        }

        @Override
        public News[] newArray(int size) {
            return new News[size];
        }
    };

    public String getAuthor() {
        return author;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrlToImage() {
        return urlToImage;
    }

    public void setUrlToImage(String urlToImage) {
        this.urlToImage = urlToImage;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImage() {
        return urlToImage;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    /**
     * The isSelected field is declared further down, next to the animation accessors.
     */
    public boolean isSelected() {
        return isSelected;
    }

    // Numeric arguments to notifyPropertyChanged are data binding property ids
    public void setSelected(boolean selected) {
        isSelected = selected;
        notifyPropertyChanged(105);
    }

    public List<Tag> getTags() {
        return tags;
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    public void setLikesCount(int likesCount) {
        this.likesCount = likesCount;
        // Id 80 is also in the notifyData batch, so views bound to it refresh on both paths.
        notifyPropertyChanged(80);
    }

    public String getDisplayTag() {
        return displayTag;
    }

    public void setDisplayTag(String displayTag) {
        this.displayTag = displayTag;
    }


    public boolean isHasUserLiked() {
        return hasUserLiked;
    }

    /**
     * Calls notifyData rather than a single id because the icon, color and background getters
     * below all switch on these flags.
     */
    public void setHasUserLiked(boolean hasUserLiked) {
        this.hasUserLiked = hasUserLiked;
        notifyData();
    }

    /**
     * Returns likesCount, the same value as getLikedCount.
     */
    @Override
    public int getFevCount() {
        return likesCount;
    }

    /**
     * The liked flag picks between the on and off drawables; getFevColor and getFevBackground
     * switch on the same flag.
     */
    @Override
    public int getFevIcon() {
        Log.v("", "");
        return hasUserLiked ? R.drawable.ic_wow_on : R.drawable.ic_wow_off;
    }

    @Override
    public int getFevColor() {
        return hasUserLiked ? R.color.color_7 : R.color.grey;
    }

    @Override
    public int getFevBackground() {
        Log.v("", "");
        return hasUserLiked ? R.drawable.gradient_heart : R.drawable.rounded_grey_background;
    }


    /**
     * A null sharesCount counts as 0.
     */
    @Override
    public int getShares() {
        return sharesCount == null ? 0 : sharesCount;
    }

    public void setShares(Integer shares) {
        sharesCount = shares;
        notifyPropertyChanged(60);
    }

    public boolean isHasUserShared() {
        return hasUserShared;
    }

    public void setHasUserShared(boolean hasUserShared) {
        this.hasUserShared = hasUserShared;
        notifyData();
    }


    @Override
    public int getCommentIcon() {
        return hasUserCommented ? R.drawable.ic_comment : R.drawable.ic_comment_off;
    }

    @Override
    public int getSharesIcon() {
        return hasUserShared ? R.drawable.ic_shared : R.drawable.ic_share_off;
    }

    @Override
    public int getSharesColor() {
        return hasUserShared ? R.color.color_2 : R.color.grey;
    }

    @Override
    public int getCommentColor() {
        return hasUserCommented ? R.color.color_2 : R.color.grey;
    }

    /**
     * The count is read from the thread, not from commentsCount; with no thread it is 0.
     */
    @Override
    public int getCommentCount() {
        return thread == null ? 0 : thread.getCount();
    }

    /**
     * Creates an empty Thread on first use so the count has somewhere to live, then fires id 33,
     * which notifyData also fires.
     */
    public void setCommentCount(int commentDetail) {
        if (thread == null) thread = new Thread();
        thread.setCount(commentDetail);
        notifyPropertyChanged(33);
    }

    /**
     * Returns the separate commentsCount field, which getCommentCount does not read.
     */
    public int getCommentsCount() {
        return commentsCount;
    }


    public boolean isHasUserCommented() {
        return hasUserCommented;
    }

    public void setHasUserCommented(boolean hasUserCommented) {
        this.hasUserCommented = hasUserCommented;
        notifyData();
    }

    /**
     * Whole days by long division by 86,400,000, e.g. 190,000,000 ms gives 2.
     */
    public int getDays(long diff) {
        return (int) Math.floor(diff / (1000 * 60 * 60 * 24));
    }

    /**
     * Whole hours by long division by 3,600,000, e.g. 5,400,000 ms gives 1, and anything under an
     * hour gives 0.
     */
    public int getHours(long diff) {
        return (int) Math.ceil(diff / (3600 * 1000));
    }


    /**
     * Turns publishedAt into a short age label: Ny once 12 months have passed, else Nm, else Nd,
     * else Nh. An empty value, a parse failure or an age under one hour all fall back to "1h".
     */
    public String getPublishedAt() {
        if (!TextUtils.isEmpty(publishedAt)) {
            try {
                Date published = DateParser.parse(publishedAt);
                Date now = new Date();
                // Whole calendar months elapsed, so December to January within a month shows days.
                int months = (now.getYear() - published.getYear()) * 12
                        + now.getMonth() - published.getMonth();
                // A day of month not yet reached does not complete the month, e.g. Jan 31 to Mar
                // 15 counts 2 - 1 = 1 month, giving "1m".
                if (now.getDate() < published.getDate()) months--;
                if (months >= 12) {
                    // For example, 25 months gives 25 / 12 = 2, so "2y".
                    return (months / 12) + "y";
                } else if (months > 0) {
                    return months + "m";
                } else {
                    // Reached only when no whole month has passed, so the millisecond gap decides
                    // between days and hours.
                    long diff = now.getTime() - published.getTime();
                    int days = getDays(diff);
                    if (days > 0) {
                        return days + "d";
                    } else {
                        int hours = getHours(diff);
                        if (hours > 0) {
                            return hours + "h";
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
        return "1h";
    }

    /**
     * First tag, or null when tags is null or empty.
     */
    public Tag getFirstTag() {
        if (tags != null && tags.size() > 0) {
            return tags.get(0);
        }
        return null;
    }

    public void setComment(Comment comment) {
        this.comment = comment;
    }

    public void setTagNews(TagNews tagNews) {
        this.tagNews = tagNews;
    }

    /**
     * Book items are those whose type is exactly "book"; getEditionId depends on this.
     */
    public boolean isBook() {
        return !TextUtils.isEmpty(getType()) && getType().equals("book");
    }

    /**
     * Name of the first tag, or null when there are no tags.
     */
    public String getTag() {
        String tag = null;
        try {
            Tag value = getFirstTag();
            if (value != null)
                tag = value.getName();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tag;
    }

    private boolean isSelected;

    /**
     * isAnimate is not declared in this class, so it comes from the superclass.
     */
    @Override
    public boolean isAnimate() {
        return isAnimate;
    }

    public void setAnimate(boolean animate) {
        isAnimate = animate;
        notifyPropertyChanged(12);
    }

    public int getLikedCount() {
        return likesCount;
    }

    /**
     * Fires a fixed set of ten binding ids at once for the three flag setters; the set includes
     * 60, 80 and 33, which setShares, setLikesCount and setCommentCount fire one at a time.
     */
    void notifyData() {
        notifyPropertyChanged(44);
        notifyPropertyChanged(133);
        notifyPropertyChanged(7);
        notifyPropertyChanged(60);
        notifyPropertyChanged(80);
        notifyPropertyChanged(33);
        notifyPropertyChanged(82);
        notifyPropertyChanged(27);
        notifyPropertyChanged(102);
        notifyPropertyChanged(165);
    }

    /**
     * Includes comment, commentsCount and tagNews, which the parcel does not carry.
     */
    @Override
    public String toString() {
        return "News{" +
                "id='" + id + '\'' +
                ", itemId='" + itemId + '\'' +
                ", title='" + title + '\'' +
                ", tags=" + tags +
                ", description='" + description + '\'' +
                ", urlToImage='" + urlToImage + '\'' +
                ", url='" + url + '\'' +
                ", hasUserLiked=" + hasUserLiked +
                ", displayTag='" + displayTag + '\'' +
                ", sharesCount=" + sharesCount +
                ", author='" + author + '\'' +
                ", likesCount=" + likesCount +
                ", source=" + source +
                ", count=" + count +
                ", hasUserCommented=" + hasUserCommented +
                ", hasUserShared=" + hasUserShared +
                ", comment=" + comment +
                ", commentsCount=" + commentsCount +
                ", viewType=" + viewType +
                ", publishedAt='" + publishedAt + '\'' +
                ", isArticle=" + isArticle +
                ", thread=" + thread +
                ", tagNews=" + tagNews +
                ", type='" + type + '\'' +
                '}';
    }
}
