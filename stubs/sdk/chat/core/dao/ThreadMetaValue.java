// Stand-in for the chat library's ThreadMetaValue (not served here).
package sdk.chat.core.dao;

public class ThreadMetaValue extends MetaValue {
    public ThreadMetaValue(String key, Object value) {
        super(key, value);
    }
}
