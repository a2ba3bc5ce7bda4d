// Stand-in for the chat library's MediaType (not served here): what a media option picks.
package sdk.chat.ui.chat.options;

public class MediaType {

    public static final int Photo = 0x1;
    public static final int Choose = 0x10;

    protected final int value;

    public MediaType(int value) {
        this.value = value;
    }

    public static MediaType choosePhoto() {
        return new MediaType(Photo | Choose);
    }

    public boolean is(int type) {
        return (value & type) == type;
    }
}
