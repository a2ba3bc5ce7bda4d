// Stand-in for the chat library's HookEvent (not served here): names of the moments hooks run at.
package sdk.chat.core.hook;

public class HookEvent {
    public static final String DidAuthenticate = "DidAuthenticate";
    public static final String DidLogout = "DidLogout";
}
