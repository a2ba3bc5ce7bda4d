// Stand-in for the chat library's ThreadType (not served here): thread kinds as bit flags.
package sdk.chat.core.interfaces;

public class ThreadType {
    public static final int None = 0x0;
    public static final int Private = 0x1;
    public static final int Group = 0x4;
    public static final int OneToOne = 0x8;
    public static final int PrivateGroup = Private | Group;
    public static final int Private1to1 = Private | OneToOne;
}
