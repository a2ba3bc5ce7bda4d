/*
 * Finds users whose meta field metaKey begins with the search text and emits them one by one, then
 * completes. The query orders users by meta/metaKey, starts at the search text and returns at most
 * limit entries. startAt only sets a lower bound, so each result is checked for the prefix on the
 * client. Subscription happens on the io scheduler.
 */
package app.veldarex.ui.chat;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.Query;
import com.remush.R;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import java.util.HashMap;

import sdk.chat.core.dao.User;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.firebase.adapter.FirebasePaths;
import sdk.chat.firebase.adapter.FirebaseSearchHandler;
import sdk.chat.firebase.adapter.wrappers.UserWrapper;
import sdk.guru.common.RX;
import sdk.guru.realtime.RealtimeEventListener;

public class UserSearchHandler extends FirebaseSearchHandler {

    @Override
    public Observable<User> usersForIndex(String index, int limit, String metaKey) {
        return Observable.create((ObservableOnSubscribe<User>) emitter -> {
            // Text that is empty or made only of spaces fails with search_field_empty, and no
            // query is run.
            if(index.replace(" ", "").isEmpty()) {
                emitter.onError(ChatSDK.getException(R.string.search_field_empty));
            }
            else {
                // The "name-lowercase" key is queried with lowercased text. For example, "Ana"
                // becomes "ana", which sorts at the start of the matching lowercase values.
                String startValue = metaKey.equals("name-lowercase") ? index.toLowerCase() : index;

                Query ref = FirebasePaths.usersRef().orderByChild("meta/" + metaKey).startAt(startValue).limitToFirst(limit);
                // keepSynced keeps the local cache of this query in sync with the database.
                ref.keepSynced(true);

                // A single-value listener reads once and then detaches, so the emitter is
                // completed exactly once.
                ref.addListenerForSingleValueEvent(new RealtimeEventListener().onValue((snapshot, hasValue) -> {
                    if (hasValue) {
                        Object o = snapshot.getValue();
                        if (o instanceof HashMap) {
                            for (Object entityId : ((HashMap<?, ?>) o).keySet()) {
                                if (entityId instanceof String) {
                                    DataSnapshot user = snapshot.child((String) entityId);
                                    if (user.hasChild("meta")) {
                                        DataSnapshot meta = user.child("meta");
                                        if (meta.hasChild(metaKey)) {
                                            String value = (String) meta.child(metaKey).getValue();
                                            String name = (String) meta.child("name").getValue();
                                            // The prefix check ignores case. With index "an", the
                                            // value "Anna" passes (indexOf is 0) and "Brian" fails
                                            // (indexOf is 3). Users without a non-empty name are
                                            // also dropped.
                                            if (value != null && value.toLowerCase().indexOf(index.toLowerCase()) == 0 && name != null && !name.isEmpty()) {
                                                UserWrapper wrapper = new UserWrapper(user);
                                                // The signed-in user is never emitted.
                                                if (!wrapper.getModel().equals(ChatSDK.currentUser())) {
                                                    emitter.onNext(wrapper.getModel());
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Completion also happens when the snapshot is empty or not a map, which gives
                    // an empty result.
                    emitter.onComplete();
                }).onCancelled(databaseError -> {
                    // A cancelled query becomes an error only while the subscriber is still
                    // attached.
                    if (!emitter.isDisposed()) {
                        emitter.onError(new Throwable(databaseError.getMessage()));
                    }
                }));
            }
        }).subscribeOn(RX.io());
    }
}
