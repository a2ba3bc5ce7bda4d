// Stand-in for the chat library's Hook (not served here): code run with a map of data at a hook event.
package sdk.chat.core.hook;

import java.util.HashMap;

public class Hook {

    public interface Executor {
        void run(HashMap<String, Object> data) throws Exception;
    }

    protected final Executor executor;

    protected Hook(Executor executor) {
        this.executor = executor;
    }

    public static Hook sync(Executor executor) {
        return new Hook(executor);
    }

    public void execute(HashMap<String, Object> data) throws Exception {
        executor.run(data);
    }
}
