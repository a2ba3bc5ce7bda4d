/*
 * Holds five push-notification toggles as primitive booleans with plain getters and setters. All
 * five start false.
 */
package app.veldarex.data.models;

public class PushNotificationSettings {
    /**
     * Primitives cannot be null, so each toggle is always true or false. The explicit false
     * matches the language default.
     */
    private boolean likes = false;
    private boolean comments = false;
    private boolean mentions = false;
    private boolean newFollowers = false;
    private boolean videoFromFollows = false;

    public boolean isComments() {
        return comments;
    }

    public boolean isLikes() {
        return likes;
    }

    public boolean isMentions() {
        return mentions;
    }

    public boolean isNewFollowers() {
        return newFollowers;
    }

    public boolean isVideoFromFollows() {
        return videoFromFollows;
    }

    public void setComments(boolean comments) {
        this.comments = comments;
    }

    public void setLikes(boolean likes) {
        this.likes = likes;
    }

    public void setMentions(boolean mentions) {
        this.mentions = mentions;
    }

    public void setNewFollowers(boolean newFollowers) {
        this.newFollowers = newFollowers;
    }

    public void setVideoFromFollows(boolean videoFromFollows) {
        this.videoFromFollows = videoFromFollows;
    }
}
