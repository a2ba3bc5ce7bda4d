// Stand-in for the chat library's UserMetaValue (not served here).
package sdk.chat.core.dao;

public class UserMetaValue extends MetaValue {
    public UserMetaValue(String key, Object value) {
        super(key, value);
    }
}
