// Stand-in for the chat library's UserThreadLink (not served here): a user's membership of a thread.
package sdk.chat.core.dao;

public class UserThreadLink {

    protected final User user;
    protected final Thread thread;

    public UserThreadLink(User user, Thread thread) {
        this.user = user;
        this.thread = thread;
    }

    public User getUser() {
        return user;
    }

    public Thread getThread() {
        return thread;
    }

    public Long getUserId() {
        return user.getId();
    }

    public Long getThreadId() {
        return thread.getId();
    }
}
