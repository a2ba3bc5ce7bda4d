// Stand-in for the chat library's sdk.guru.realtime.RealtimeReferenceManager (not served here): keeps
// the value listeners added to Realtime Database references so they can be removed together.
package sdk.guru.realtime;

import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

public class RealtimeReferenceManager {

    protected static final RealtimeReferenceManager instance = new RealtimeReferenceManager();

    protected final List<Object[]> refs = new ArrayList<>();

    public static RealtimeReferenceManager shared() {
        return instance;
    }

    public synchronized void addRef(Query ref, ValueEventListener listener) {
        refs.add(new Object[] {ref, listener});
    }

    public synchronized void removeAllListeners() {
        for (Object[] r : refs) {
            ((Query) r[0]).removeEventListener((ValueEventListener) r[1]);
        }
        refs.clear();
    }
}
