/*
 * Holds one user's profile for data-binding views and for mention suggestions. The follow getters
 * pick drawable and string resource ids from isFollowing, and setFollowing raises change
 * notifications so bound views read those getters again. As a Mentionable, the profile is offered
 * as a suggestion whose id is a hash of userId and whose text is the @-prefixed username. Its
 * parcel form carries only nine values: displayName, avatar, banner, username, caption, the follow
 * flag, userId, the own-profile flag and the verified flag. Every other field comes back at its
 * default after a round trip.
 */
package app.veldarex.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import app.veldarex.data.enums.VerificationStatus;

import com.linkedin.android.spyglass.mentions.Mentionable;
import com.remush.R;

import java.util.List;

public class Profile extends BaseObservable implements Mentionable {

    public String uid;
    public Image avatar;
    public Image banner;
    public String username;
    public String displayName;
    public String caption;
    public int userCardFollowIcon;

    public String email;
    private BadgeWrapper badges;

    private int totalViewsCount;

    private int followersCount;

    private List<Badge> totalBadges;

    private List<CreditsTransaction> orders;

    public UserPreferences preferences;

    private boolean hasUserInvitedFriends;

    public boolean isFollowing;

    public Integer followingCount;

    public String userId;

    private Boolean isViewingOwnProfile;

    public int followIcon;

    private boolean isAccountVerified;

    private VerificationStatus verificationStatus;

    public Notification notifications;

    /**
     * Reads values in exactly the order writeToParcel writes them. Changing one side without the
     * other shifts every later read. Fields outside that order, such as uid, email, the counts,
     * badges and preferences, stay at their defaults.
     */
    protected Profile(Parcel in) {
        displayName = in.readString();
        avatar = in.readParcelable(Image.class.getClassLoader());
        banner = in.readParcelable(Image.class.getClassLoader());
        username = in.readString();
        caption = in.readString();
        isFollowing = in.readByte() != 0;
        userId = in.readString();
        // A null isViewingOwnProfile was written as 0, so it comes back as false rather than null.
        isViewingOwnProfile = in.readByte() != 0;
        isAccountVerified = in.readByte() != 0;
    }

    public Profile() {
    }

    /**
     * Parcel uses this to rebuild a Profile through the protected constructor. newArray returns an
     * array of nulls of the requested size.
     */
    public static final Parcelable.Creator<Profile> CREATOR = new Parcelable.Creator<Profile>() {
        @Override
        public Profile createFromParcel(Parcel in) {
            return new Profile(in);
        }

        @Override
        public Profile[] newArray(int size) {
            return new Profile[size];
        }
    };

    public Image getAvatar() {
        return avatar;
    }

    public BadgeWrapper getBadges() {
        return badges;
    }

    public String getCaption() {
        return caption;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    public int getFollowBackground() {
        return isFollowing ? R.drawable.video_following_bg : R.drawable.video_follow_bg;
    }

    public int getFollowersCount() {
        return followersCount;
    }

    /**
     * Also stores the chosen id in followIcon, so that field holds the current value only after
     * this getter has run.
     */
    public int getFollowIcon() {
        followIcon = isFollowing ? R.drawable.ic_followed_user : R.drawable.ic_follow_user;
        return followIcon;
    }

    public Integer getFollowingCount() {
        return followingCount;
    }

    public int getFollowLeftDrawable() {
        return isFollowing ? R.drawable.ic_follow_tick : R.drawable.ic_follow_plus;
    }

    public int getFollowText() {
        return isFollowing ? R.string.following_btn_text : R.string.follow_btn_text;
    }

    public Notification getNotifications() {
        return notifications;
    }

    public List<CreditsTransaction> getOrders() {
        return orders;
    }

    public UserPreferences getPreferences() {
        return preferences;
    }

    /**
     * Derived from userId's hashCode, so two profiles with the same userId get the same id. A null
     * userId makes this throw NullPointerException.
     */
    public int getSuggestibleId() {
        return getUserId().hashCode();
    }

    @Override
    public String getSuggestiblePrimaryText() {
        return getUsernameText();
    }

    @Override
    public String getTextForDisplayMode(MentionDisplayMode displayMode) {
        return getUsernameText();
    }

    /**
     * Deleting into the mention removes the whole mention, not one character at a time.
     */
    @Override
    public MentionDeleteStyle getDeleteStyle() {
        return MentionDeleteStyle.FULL_DELETE;
    }

    public List<Badge> getTotalBadges() {
        return totalBadges;
    }

    public int getTotalViewsCount() {
        return totalViewsCount;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Like getFollowIcon, this writes its result back into userCardFollowIcon before returning it.
     */
    public int getUserCardFollowIcon() {
        userCardFollowIcon = isFollowing ? R.drawable.ic_following : R.drawable.ic_follow_24px;
        return userCardFollowIcon;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getUsernameText() {
        return "@" + username;
    }

    public VerificationStatus getVerificationStatus() {
        return verificationStatus;
    }

    public Boolean getViewingOwnProfile() {
        return isViewingOwnProfile;
    }

    public boolean isAccountVerified() {
        return isAccountVerified;
    }

    public boolean isFollowing() {
        return isFollowing;
    }

    public boolean isHasUserInvitedFriends() {
        return hasUserInvitedFriends;
    }

    public void setAccountVerified(boolean accountVerified) {
        isAccountVerified = accountVerified;
    }

    /**
     * Raises a change notification so bound views reload the avatar. Plain setters such as
     * setDisplayName and setUsername raise none.
     */
    public void setAvatar(Image avatar) {
        this.avatar = avatar;
        notifyPropertyChanged(74);
    }

    public void setBadges(BadgeWrapper badges) {
        this.badges = badges;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFollowersCount(int followersCount) {
        this.followersCount = followersCount;
        notifyPropertyChanged(46);
    }

    /**
     * Change the follow state through this method. Assigning the public isFollowing field directly
     * sends no notification, so bound follow buttons keep showing the old state.
     */
    public void setFollowing(boolean following) {
        isFollowing = following;
        // data-binding ids of all follow-dependent properties
        notifyPropertyChanged(70);
        notifyPropertyChanged(43);
        notifyPropertyChanged(154);
        notifyPropertyChanged(171);
        notifyPropertyChanged(62);
        notifyPropertyChanged(153);
        notifyPropertyChanged(71);

    }

    public void setFollowingCount(Integer followingCount) {
        this.followingCount = followingCount;
    }

    public void setOrders(List<CreditsTransaction> orders) {
        this.orders = orders;
    }

    public void setTotalBadges(List<Badge> totalBadges) {
        this.totalBadges = totalBadges;
    }

    public void setTotalViewsCount(int totalViewsCount) {
        this.totalViewsCount = totalViewsCount;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setViewingOwnProfile(Boolean viewingOwnProfile) {
        isViewingOwnProfile = viewingOwnProfile;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must mirror the Parcel constructor. Null strings are written as null and
     * read back as null. avatar and banner are written through their own Parcelable code.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (displayName != null) {
            parcel.writeString(displayName);
        } else {
            parcel.writeString(null);
        }
        parcel.writeParcelable(avatar, i);
        parcel.writeParcelable(banner, i);
        if (username != null) {
            parcel.writeString(username);
        } else {
            parcel.writeString(null);
        }
        if (caption != null) {
            parcel.writeString(caption);
        } else {
            parcel.writeString(null);
        }
        parcel.writeByte((byte) (isFollowing ? 1 : 0));
        if (userId == null) {
            parcel.writeString(null);
        } else {
            parcel.writeString(userId);
        }
        // Null is written as 0, so the reader cannot tell null apart from false.
        parcel.writeByte(isViewingOwnProfile == null ? 0 : (byte) (isViewingOwnProfile ? 1 : 0));
        parcel.writeByte((byte) (isAccountVerified ? 1 : 0));
    }
}
