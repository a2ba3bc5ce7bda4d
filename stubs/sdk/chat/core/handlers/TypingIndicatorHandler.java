// Stand-in for the chat library's TypingIndicatorHandler (not served here).
package sdk.chat.core.handlers;

public interface TypingIndicatorHandler {
    enum State {
        active, inactive, gone, composing, paused
    }
}
