/*
 * A comment on a post, read by data-binding views through getters. Changes to like state and like
 * count are pushed to observers. Relative age text is computed on demand from createdAt. profile
 * is held as an untyped object after JSON parsing; getProfile converts it to a Profile on first
 * access and caches it in the field.
 */
package app.veldarex.data.models;

import android.text.TextUtils;
import android.text.format.DateUtils;

import androidx.databinding.BaseObservable;

import app.veldarex.util.DateParser;

import com.google.gson.Gson;
import com.remush.R;

import java.util.Date;

public class Comment extends BaseObservable {

    public String id;
    public String body;
    /**
     * Typed Object so any JSON shape parses; getProfile converts profile later, while post is left
     * as parsed.
     */
    public Object post;
    public Object profile;
    public String updatedAt;
    public String createdAt;
    public Object editorRawData;
    public boolean hasUserLiked;
    public boolean isFollowing;
    public int review;
    public int likesCount;
    public boolean isShowStub;

    public String geTime() {
        try {
            if (!TextUtils.isEmpty(this.createdAt)) {
                Date date = DateParser.parse(this.createdAt);
                long now = System.currentTimeMillis();
                // Uses minute resolution. In an English locale, a comment 3 minutes old gives "3
                // minutes ago" and one under a minute old gives a zero-minute phrase.
                String message = DateUtils.getRelativeTimeSpanString(date.getTime(), now, DateUtils.MINUTE_IN_MILLIS).toString();
                if (!TextUtils.isEmpty(message)) {
                    // Three zero-minute phrases, one English and two German, are replaced with "a
                    // few seconds" wording; any other text is returned as produced.
                    if (message.equalsIgnoreCase("0 minutes ago")) {
                        return "A few seconds ago";
                    } else if (message.equalsIgnoreCase("in 0 Minuten"))
                        return "Vor ein paar Sekunden";
                    else if (message.equalsIgnoreCase("Vor 0 Minuten"))
                        return "Vor ein paar Sekunden";

                }

                return message;
            }

            return "";
        } catch (Exception ex) {

        }

        return "";
    }

    public boolean getHasUserLiked() {
        return hasUserLiked;
    }

    /**
     * Updates the like flag and notifies with property id 6; getLikeIcon reads the same flag.
     */
    public void setHasHasUserLiked(boolean hasUserLiked) {
        this.hasUserLiked = hasUserLiked;
        this.notifyPropertyChanged(6);
    }

    public int getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(int likesCount) {
        this.likesCount = likesCount;
        this.notifyPropertyChanged(95);
    }

    public int getLikeIcon() {
        return hasUserLiked ? R.drawable.ic_heart_filled : R.drawable.ic_heart_light;
    }

    public Profile getProfile() {
        try {
            // A null profile also takes this branch; Gson turns null into the JSON text null and
            // back into null, so the method returns null.
            if (!(profile instanceof Profile)) {
                this.profile = new Gson().fromJson(new Gson().toJson(this.profile), Profile.class);
            }
        } catch (Exception e) {
            // On failure the field keeps its raw value, so a later call tries the conversion
            // again.
            return null;
        }

        return (Profile) this.profile;
    }
}
