// Stand-in for the chat library's MessageType (not served here): the message kinds by number.
package sdk.chat.core.types;

public class MessageType {

    public static final int Text = 0;
    public static final int Location = 1;
    public static final int Image = 2;
    public static final int Audio = 3;

    protected final int value;

    public MessageType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    /** Its number, as an enum's ordinal. */
    public int ordinal() {
        return value;
    }

    public boolean is(int type) {
        return value == type;
    }
}
