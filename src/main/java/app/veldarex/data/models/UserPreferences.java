/*
 * Groups one user's notification, content and privacy preferences together with per-account flags
 * such as reported, blocked and hide posts. Every flag is a boxed Boolean, so each can be true,
 * false or null when never set.
 */
package app.veldarex.data.models;

public class UserPreferences {
    private PushNotificationPreferences pushNotificationPreferences;
    private ContentPreferences contentPreferences;
    /**
     * Because these are Boolean objects, a null getter result used where a primitive boolean is
     * expected throws NullPointerException. Callers need a null check or an explicit default.
     */
    private Boolean isReported;
    private Boolean isBlocked;
    /**
     * This field is separate from User.privateAccount, and setting one does not change the other.
     */
    private Boolean isPrivateAccount;
    private Boolean showPostNotifications;
    private Boolean shouldSuggestAccount;
    private Boolean hidePosts;
    /**
     * The nested preference objects are returned by reference, so a change made through a getter
     * result is visible in this instance.
     */
    private Privacy privacy;


    public PushNotificationPreferences getPushNotificationPreferences() {
        return pushNotificationPreferences;
    }

    public void setPushNotificationPreferences(PushNotificationPreferences pushNotificationPreferences) {
        this.pushNotificationPreferences = pushNotificationPreferences;
    }

    public ContentPreferences getContentPreferences() {
        return contentPreferences;
    }

    public void setContentPreferences(ContentPreferences contentPreferences) {
        this.contentPreferences = contentPreferences;
    }

    public Boolean getReported() {
        return isReported;
    }

    public void setReported(Boolean reported) {
        isReported = reported;
    }

    public Boolean getBlocked() {
        return isBlocked;
    }

    public void setBlocked(Boolean blocked) {
        isBlocked = blocked;
    }

    public Boolean getPrivateAccount() {
        return isPrivateAccount;
    }

    public void setPrivateAccount(Boolean privateAccount) {
        isPrivateAccount = privateAccount;
    }

    public Boolean getShowPostNotifications() {
        return showPostNotifications;
    }

    public void setShowPostNotifications(Boolean showPostNotifications) {
        this.showPostNotifications = showPostNotifications;
    }

    public Boolean getShouldSuggestAccount() {
        return shouldSuggestAccount;
    }

    public void setShouldSuggestAccount(Boolean shouldSuggestAccount) {
        this.shouldSuggestAccount = shouldSuggestAccount;
    }

    public Boolean getHidePosts() {
        return hidePosts;
    }

    public void setHidePosts(Boolean hidePosts) {
        this.hidePosts = hidePosts;
    }

    public Privacy getPrivacy() {
        return privacy;
    }

    public void setPrivacy(Privacy privacy) {
        this.privacy = privacy;
    }
}
