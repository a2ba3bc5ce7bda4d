// Stand-in for the chat library's meta values (not served here): a key and a value.
package sdk.chat.core.dao;

public class MetaValue {

    protected String key;
    protected Object value;

    public MetaValue(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }

    public String getStringValue() {
        return value == null ? null : String.valueOf(value);
    }

    public Boolean getBooleanValue() {
        if (value instanceof Boolean) return (Boolean) value;
        if (value instanceof String) return Boolean.valueOf((String) value);
        return null;
    }
}
