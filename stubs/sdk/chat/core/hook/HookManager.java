// Stand-in for the chat library's HookManager (not served here): hooks by event name.
package sdk.chat.core.hook;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HookManager {

    protected final Map<String, List<Hook>> hooks = new HashMap<>();

    public synchronized void addHook(Hook hook, String... events) {
        for (String event : events) {
            List<Hook> l = hooks.get(event);
            if (l == null) {
                l = new ArrayList<>();
                hooks.put(event, l);
            }
            l.add(hook);
        }
    }

    public synchronized void removeHook(Hook hook, String... events) {
        for (String event : events) {
            List<Hook> l = hooks.get(event);
            if (l != null)
                l.remove(hook);
        }
    }

    /** Forgets every hook (a new activation of the chat starts without the old ones). */
    public synchronized void removeAll() {
        hooks.clear();
    }

    public void executeHook(String event, HashMap<String, Object> data) {
        List<Hook> l;
        synchronized (this) {
            l = hooks.containsKey(event) ? new ArrayList<>(hooks.get(event)) : new ArrayList<>();
        }
        for (Hook hook : l) {
            try {
                hook.execute(data == null ? new HashMap<>() : data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
