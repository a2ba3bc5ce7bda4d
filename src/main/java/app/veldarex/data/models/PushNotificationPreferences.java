/*
 * Holds five push-notification flags as boxed Booleans, each with a getter and setter named after
 * its field.
 */
package app.veldarex.data.models;

public class PushNotificationPreferences {

    /**
     * These fields are package-private, so classes in this package can use them without the
     * accessors. Because they are boxed, a field holds null if a setter is passed null.
     */
    Boolean LIKE_VIDEO, COMMENT_VIDEO,
            NEW_VIDEO, FOLLOW_USER, VIDEO_MENTION;

    /**
     * Starts every flag at false, so a new instance returns false, not null, from each getter.
     */
    public PushNotificationPreferences() {
        LIKE_VIDEO = false;
        FOLLOW_USER = false;
        COMMENT_VIDEO = false;
        VIDEO_MENTION = false;
        NEW_VIDEO = false;
    }

    public Boolean getCOMMENT_VIDEO() {
        return COMMENT_VIDEO;
    }

    public Boolean getFOLLOW_USER() {
        return FOLLOW_USER;
    }

    public Boolean getLIKE_VIDEO() {
        return LIKE_VIDEO;
    }

    public Boolean getNEW_VIDEO() {
        return NEW_VIDEO;
    }

    public Boolean getVIDEO_MENTION() {
        return VIDEO_MENTION;
    }

    public void setCOMMENT_VIDEO(Boolean COMMENT_VIDEO) {
        this.COMMENT_VIDEO = COMMENT_VIDEO;
    }

    public void setFOLLOW_USER(Boolean FOLLOW_USER) {
        this.FOLLOW_USER = FOLLOW_USER;
    }

    public void setLIKE_VIDEO(Boolean LIKE_VIDEO) {
        this.LIKE_VIDEO = LIKE_VIDEO;
    }

    public void setNEW_VIDEO(Boolean NEW_VIDEO) {
        this.NEW_VIDEO = NEW_VIDEO;
    }

    public void setVIDEO_MENTION(Boolean VIDEO_MENTION) {
        this.VIDEO_MENTION = VIDEO_MENTION;
    }
}
