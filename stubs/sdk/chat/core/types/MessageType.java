// Stand-in for the chat library's MessageType (not served here): the message kinds by number.
package sdk.chat.core.types;

public class MessageType {

    public static final int Text = 0;
    public static final int Image = 2;

    protected final int value;

    public MessageType(int value) {
        this.value = value;
    }

    /** Its number, as an enum's ordinal. */
    public int ordinal() {
        return value;
    }

    public boolean is(int type) {
        return value == type;
    }
}
