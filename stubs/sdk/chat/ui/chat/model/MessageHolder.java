// Stand-in for the chat library's MessageHolder (not served here): a message as ChatKit shows it.
package sdk.chat.ui.chat.model;

import com.stfalcon.chatkit.commons.models.IMessage;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import sdk.chat.core.dao.Message;
import sdk.chat.core.types.MessageType;

public class MessageHolder implements IMessage {

    public final Message message;

    public MessageHolder(Message message) {
        this.message = message;
    }

    public static MessageHolder of(Message message) {
        return message.getMessageType().is(MessageType.Image) ? new ImageMessageHolder(message) : new MessageHolder(message);
    }

    public static List<Message> toMessages(List<MessageHolder> holders) {
        List<Message> messages = new ArrayList<>();
        for (MessageHolder h : holders) {
            messages.add(h.getMessage());
        }
        return messages;
    }

    public Message getMessage() {
        return message;
    }

    @Override
    public String getText() {
        String reply = message.getReply();
        return reply == null || reply.isEmpty() ? message.getText() : "\u201c" + reply + "\u201d\n" + message.getText();
    }

    @Override
    public UserHolder getUser() {
        return new UserHolder(message.getSender());
    }

    @Override
    public Date getCreatedAt() {
        return message.getDate();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MessageHolder && ((MessageHolder) o).message == message;
    }

    @Override
    public int hashCode() {
        return message.hashCode();
    }
}
