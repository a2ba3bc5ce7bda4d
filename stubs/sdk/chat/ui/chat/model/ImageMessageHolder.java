// Stand-in for the chat library's ImageMessageHolder (not served here): an image message.
package sdk.chat.ui.chat.model;

import com.stfalcon.chatkit.commons.models.MessageContentType;

import sdk.chat.core.dao.Message;

public class ImageMessageHolder extends MessageHolder implements MessageContentType.Image {

    public ImageMessageHolder(Message message) {
        super(message);
    }

    @Override
    public String getImageUrl() {
        return message.getImageURL();
    }
}
