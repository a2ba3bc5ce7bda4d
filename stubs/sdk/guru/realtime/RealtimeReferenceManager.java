// Stand-in for the chat library's sdk.guru.realtime.RealtimeReferenceManager (not served here): the
// library's own handlers register their Realtime Database listeners with it; nothing in the tree does,
// so removeAllListeners has none to remove.
package sdk.guru.realtime;

public class RealtimeReferenceManager {

    protected static final RealtimeReferenceManager instance = new RealtimeReferenceManager();

    public static RealtimeReferenceManager shared() {
        return instance;
    }

    public synchronized void removeAllListeners() {
    }
}
