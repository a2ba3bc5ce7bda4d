// Stand-in for the chat library's Message entity (not served here): type, text, image URL, reply,
// date, sender, thread and who has read it.
package sdk.chat.core.dao;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import sdk.chat.core.types.MessageType;

public class Message extends Entity {

    protected Integer type = MessageType.Text;
    protected String text;
    protected String imageURL;
    protected String reply;
    protected Integer replyType;
    protected Date date = new Date();
    protected User sender;
    protected Thread thread;
    protected final Set<String> readBy = new HashSet<>();

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public MessageType getMessageType() {
        return new MessageType(type);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply, Integer replyType) {
        this.reply = reply;
        this.replyType = replyType;
    }

    public MessageType getReplyType() {
        return replyType == null ? null : new MessageType(replyType);
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public User getSender() {
        return sender;
    }

    public void setSender(User sender) {
        this.sender = sender;
    }

    public Thread getThread() {
        return thread;
    }

    public void setThread(Thread thread) {
        this.thread = thread;
    }

    /** Read by the current user (the sender has always read their own message). */
    public boolean isRead() {
        User me = sdk.chat.core.session.ChatSDK.currentUser();
        return me == null || (sender != null && sender.equalsEntity(me)) || readBy.contains(me.getEntityID());
    }

    public void setRead(User user, boolean read) {
        if (user != null) {
            if (read) readBy.add(user.getEntityID()); else readBy.remove(user.getEntityID());
        }
    }
}
