// Stand-in for the chat library's SearchSupported (not served here).
package sdk.chat.ui.interfaces;

public interface SearchSupported {
    void filter(String text);
}
