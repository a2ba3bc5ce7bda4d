/*
 * Plain record for one post: an int status and retry count, the post's entity as a string, a date
 * string, a message, a speed, and the post and user ids. Nothing here checks or converts a value,
 * so status and retry stay bare ints and the date stays text.
 */
package app.veldarex.data.models;

public class PostInfo {
    private int status;
    private int retry;
    /**
     * Kept only as text; nothing here parses or builds it.
     */
    private String postEntityString;
    private String date;
    private String message;
    private String speed;

    public long getPostId() {
        return postId;
    }

    public void setPostId(long postId) {
        this.postId = postId;
    }

    private long postId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    private String userId;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getRetry() {
        return retry;
    }

    public void setRetry(int retry) {
        this.retry = retry;
    }

    public String getPostEntityString() {
        return postEntityString;
    }

    public void setPostEntityString(String postEntityString) {
        this.postEntityString = postEntityString;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }
}
