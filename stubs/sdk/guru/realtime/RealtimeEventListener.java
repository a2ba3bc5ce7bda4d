// Stand-in for the chat library's sdk.guru.realtime.RealtimeEventListener (not served here): a
// Realtime Database value listener built from lambdas.
package sdk.guru.realtime;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public class RealtimeEventListener implements ValueEventListener {

    public interface Value {
        void trigger(DataSnapshot snapshot, boolean hasValue);
    }

    public interface Cancel {
        void trigger(DatabaseError error);
    }

    protected Value onValue;
    protected Cancel onCancelled;

    public RealtimeEventListener onValue(Value onValue) {
        this.onValue = onValue;
        return this;
    }

    public RealtimeEventListener onCancelled(Cancel onCancelled) {
        this.onCancelled = onCancelled;
        return this;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        if (onValue != null) {
            onValue.trigger(snapshot, snapshot.getValue() != null);
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
        if (onCancelled != null) {
            onCancelled.trigger(error);
        }
    }
}
