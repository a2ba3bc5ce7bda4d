/*
 * Holds two verification eligibility flags, one for videos and one for likes, as boxed Booleans
 * that stay null until they are set.
 */
package app.veldarex.data.models;

public class VerificationEligibility {
    private Boolean videosVerified;
    private Boolean likesVerified;

    public Boolean getLikesVerified() {
        return likesVerified;
    }

    public void setLikesVerified(Boolean likesVerified) {
        this.likesVerified = likesVerified;
    }

    public Boolean getVideosVerified() {
        return videosVerified;
    }

    public void setVideosVerified(Boolean videosVerified) {
        this.videosVerified = videosVerified;
    }
}
