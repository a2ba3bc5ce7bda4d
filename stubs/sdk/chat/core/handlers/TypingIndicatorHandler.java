// Stand-in for the chat library's TypingIndicatorHandler (not served here).
package sdk.chat.core.handlers;

import io.reactivex.Completable;
import sdk.chat.core.dao.Thread;

public interface TypingIndicatorHandler {
    enum State {
        active, inactive, gone, composing, paused
    }

    Completable setChatState(State state, Thread thread);
}
