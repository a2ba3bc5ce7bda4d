/*
 * A user profile model for Android data binding, holding identity fields, privacy flags, counters,
 * linked collections and follow state. Setters for bound values store the field and then call
 * notifyPropertyChanged with a numeric id, so views listening on that id re-read it. The @Bindable
 * follow-button getters derive text, colour and background from isFollowing alone, so they only
 * change when setFollowing(boolean) runs. Several getters return a fallback instead of null, but
 * others return the raw field. Many fields are public, and writing them directly skips the change
 * notification that the matching setter sends.
 */
package app.veldarex.data.models;

import app.veldarex.data.enums.FeatureStatus;
import app.veldarex.data.enums.VerificationStatus;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.remush.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends BaseObservable, so notifyPropertyChanged reaches every callback registered on the
 * instance, such as generated binding classes.
 */
public class User extends BaseObservable {
    public String email;
    public String phone;
    public String caption;
    public String displayName;
    public String username;
    public String userId;
    public String birthdate;
    public String userLocation;
    public boolean privateAccount;
    /**
     * Starting here, each collection field is paired with a setter that notifies its own fixed id,
     * so replacing the whole object refreshes bound views. Changes made inside the held object are
     * not reported by this class.
     */
    public Collection booksCompleted;
    public void setBooksCompleted(Collection booksCompleted) {
        this.booksCompleted = booksCompleted;
        notifyPropertyChanged(158);
    }


    public Collection getBooksCompleted() {
        return booksCompleted;
    }
    public Collection reviews;
    public void setReviews(Collection reviews) {
        this.reviews = reviews;
        notifyPropertyChanged(96);
    }


    public Collection getReviews() {
        return reviews;
    }
    public Collection recommendations;
    public void setRecommendations(Collection recommendations) {
        this.recommendations = recommendations;
        notifyPropertyChanged(94);
    }


    public Collection getRecommendations() {
        return recommendations;
    }
    public Collection recentlyRead;
    public void setRecentlyRead(Collection recentlyRead) {
        this.recentlyRead = recentlyRead;
        notifyPropertyChanged(36);
    }


    public Collection getRecentlyRead() {
        return recentlyRead;
    }
    /**
     * A raw List with no element type, so whatever the caller stores is returned unchecked.
     */
    public List interests;


    public void setInterests(List interests) {
        this.interests = interests;
        notifyPropertyChanged(87);
    }
    public List getInterests() {

        // When no list has been set, a fresh empty ArrayList is returned. Items added to that list
        // are not kept: a second call returns another new empty list.
        if(interests == null)
            return new ArrayList<>(0);
        return interests;
    }


    private List<User> followers;


    /**
     * Unlike the notifying setters, this one and the other plain setters below raise no change
     * event, so a bound view shows the new value only when something else refreshes it.
     */
    public void setFollowers(List<User> followers) {
        this.followers = followers;
    }
    public List<User> getFollowers() {
        return followers;
    }


    private List<User> following;


    /**
     * This overloads the boolean setFollowing further down. A call with a literal null resolves
     * here, because a primitive boolean cannot take null.
     */
    public void setFollowing(List<User> following) {
        this.following = following;
    }
    public List<User> getFollowing() {
        return following;
    }


    private BadgeWrapper badges;


    public void setBadgeCount(BadgeWrapper badges) {
        this.badges = badges;
        notifyPropertyChanged(35);
    }
    @Bindable
    public String getBadgeCount() {
        // Returns the wrapper's getCount() text, or an empty string when no wrapper is set, so a
        // bound text view shows nothing instead of failing on null.
        if(badges != null)
            return  badges.getCount();
        return "";
    }


    public boolean isViewingOwnProfile;
    public boolean getIsViewingOwnProfile() {
        return isViewingOwnProfile;
    }
    public void setViewingOwnProfile(boolean isViewingOwnProfile) {
        this.isViewingOwnProfile = isViewingOwnProfile;
        notifyPropertyChanged(29);
    }


    public boolean isFollowing;
    /**
     * Five separate ids are raised rather than one. The three follow-button getters and
     * getIsFollowing all derive from isFollowing, so one change here can alter several bound
     * values at once.
     */
    public void setFollowing(boolean following) {
        isFollowing = following;
        notifyPropertyChanged(43);
        notifyPropertyChanged(70);
        notifyPropertyChanged(37);
        notifyPropertyChanged(168);
        notifyPropertyChanged(5);
    }
    @Bindable
    public boolean getIsFollowing() {
        return isFollowing;
    }


    private LikedVideos likedVideos;


    public void setLikedVideos(LikedVideos likedVideos) {
        this.likedVideos = likedVideos;
    }
    public LikedVideos getLikedVideos() {
        return likedVideos;
    }


    private LikedAudios likedAudios;


    public void setLikedAudios(LikedAudios likedAudios) {
        this.likedAudios = likedAudios;
    }
    public LikedAudios getLikedAudios() {
        return likedAudios;
    }


    private List<Video> videos;


    public void setVideos(List<Video> videos) {
        this.videos = videos;
    }
    public List<Video> getVideos() {
        return videos;
    }


    private int totalViewsCount;


    public void setTotalViewsCount(int totalViewsCount) {
        this.totalViewsCount = totalViewsCount;
    }
    public int getTotalViewsCount() {
        return totalViewsCount;
    }

    @Bindable
    public int getFollowBtnText(){
        // Both branches return a string resource id, not text, so the binding must resolve it. For
        // example, isFollowing true gives R.string.text_following.
        if(getIsFollowing())
            return R.string.text_following;
        return R.string.text_follow;
    }
    @Bindable
    public int getBtnTextColor(){
        // The following branch returns an attribute id that must be resolved through the theme,
        // while the other branch returns a plain colour resource id, so a consumer has to handle
        // both kinds.
        if(getIsFollowing())
            return R.attr.profilePrimaryTextColor;
        return R.color.white;
    }
    @Bindable
    public int getBtnBackground(){
        // Returns a drawable resource id in both cases: following_bg while following, and
        // button_smooth_edges otherwise.
        if(getIsFollowing())
            return R.drawable.following_bg;
        return R.drawable.button_smooth_edges;
    }


    public String type;


    public void setType(String type) {
        this.type = type;
        // Notifies its id even though getType is not annotated @Bindable here.
        notifyPropertyChanged(11);
    }
    public String getType() {
        return type;
    }

    /** The account type ("anonymous" for guests), the same value as getType(). */
    public String getUserType() {
        return type;
    }


    private boolean isAccountVerified;
    public boolean isAccountVerified() {
        return isAccountVerified;
    }
    public void setAccountVerified(boolean accountVerified) {
        isAccountVerified = accountVerified;
    }


    private VerificationStatus verificationStatus;


    public void setVerificationStatus(VerificationStatus verificationStatus) {
        this.verificationStatus = verificationStatus;
    }
    public VerificationStatus getVerificationStatus() {
        return verificationStatus;
    }


    private Features features;


    public void setFeatures(Features features) {
        this.features = features;
    }
    public Features getFeatures() {
        return features;
    }


    private GemsWrapper gems;


    public void setGems(GemsWrapper gems) {
        this.gems = gems;
    }
    public GemsWrapper getGems() {
        return gems;
    }


    private FeatureStatus gemsVerificationStatus;


    public void setGemsVerificationStatus(FeatureStatus gemsVerificationStatus) {
        this.gemsVerificationStatus = gemsVerificationStatus;
    }
    public FeatureStatus getGemsVerificationStatus() {
        return gemsVerificationStatus;
    }






    /**
     * Kept apart from userId: setUId and setUserId write different fields and neither updates the
     * other.
     */
    private String uid;


    public void setUId(String uid) {
        this.uid = uid;
    }
    public String getUId() {
        return uid;
    }


    public String gender;


    public void setGender(String gender) {
        this.gender = gender;
        notifyPropertyChanged(52);
    }
    public String getGender() {
        return gender;
    }


    private boolean isPhoneVerified;
    public boolean isPhoneVerified() {
        return isPhoneVerified;
    }
    public void setPhoneVerified(boolean phoneVerified) {
        isPhoneVerified = phoneVerified;
    }


    public Image avatar;


    public void setAvatar(Image avatar) {
        this.avatar = avatar;
        notifyPropertyChanged(74);
    }
    public Image getAvatar() {
        return avatar;
    }


    public List<SocialProfiles> socialProfiles;


    public void setSocialProfiles(List<SocialProfiles> socialProfiles) {
        this.socialProfiles = socialProfiles;
        notifyPropertyChanged(125);
    }
    public List<SocialProfiles> getSocialProfiles() {
        return socialProfiles;
    }


    private UserPreferences preferences;


    public void setPreferences(UserPreferences preferences) {
        this.preferences = preferences;
    }
    public UserPreferences getPreferences() {
        return preferences;
    }


    public boolean isPhonePublic;


    public void setPhonePublic(boolean phonePublic) {
        isPhonePublic = phonePublic;
        notifyPropertyChanged(147);
    }
    public boolean getIsPhonePublic() {
        return isPhonePublic;
    }


    public boolean isUserLocationPublic;


    public void setUserLocationPublic(boolean userLocationPublic) {
        isUserLocationPublic = userLocationPublic;
        notifyPropertyChanged(10);
    }
    public boolean getIsUserLocationPublic() {
        return isUserLocationPublic;
    }


    public boolean isBirthdatePublic;


    public void setBirthdatePublic(boolean birthdatePublic) {
        isBirthdatePublic = birthdatePublic;
        notifyPropertyChanged(40);
    }
    public boolean getIsBirthdatePublic() {
        return isBirthdatePublic;
    }


    public @Bindable String getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
        notifyPropertyChanged(4);
    }


    public String getUserId() {
        return userId;
    }

    /**
     * Sends no notification, unlike most string setters in this class.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }


    public String getUserLocation() {
        return userLocation;
    }

    public void setUserLocation(String userLocation) {
        this.userLocation = userLocation;
        notifyPropertyChanged(30);
    }


    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
        notifyPropertyChanged(172);
    }


    public boolean isGenderPublic;


    public void setGenderPublic(boolean genderPublic) {
        isGenderPublic = genderPublic;
        notifyPropertyChanged(137);
    }
    public boolean getIsGenderPublic() {
        return isGenderPublic;
    }


    public boolean isEmailPublic;


    public void setEmailPublic(boolean emailPublic) {
        isEmailPublic = emailPublic;
        notifyPropertyChanged(101);
    }
    public boolean getIsEmailPublic() {
        return isEmailPublic;
    }


    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(38);
    }
    public String getPhone() {
        return phone;
    }


    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
        notifyPropertyChanged(9);
    }




    public Integer followersCount;


    public void setFollowersCount(Integer followersCount) {
        this.followersCount = followersCount;
        notifyPropertyChanged(46);
    }
    public Integer getFollowersCount() {
        // A null count reads as 0, so a bound view or arithmetic never unboxes null. For example,
        // a count that was never set shows 0.
        return followersCount == null ?  0: followersCount;
    }


    public Integer followingCount;

    public void setFollowingCount(Integer followingCount) {
        this.followingCount = followingCount;
        notifyPropertyChanged(143);
    }

    public Integer getFollowingCount(){
        return (followingCount == null ) ? 0 : followingCount;
    }


    public Integer listsCount;


    public void setListCount(Integer listsCount) {
        this.listsCount = listsCount;
        notifyPropertyChanged(75);
    }
    /**
     * Returns the field as is, so it can be null when never set, unlike the followers and
     * following count getters above. Unboxing it to int would then throw.
     */
    public Integer getListCount() {
        return listsCount;
    }



    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
        notifyPropertyChanged(55);
    }


    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(69);
    }
}
