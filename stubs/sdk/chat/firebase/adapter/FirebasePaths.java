// Stand-in for the chat library's FirebasePaths (not served here): where users and threads sit in the
// Realtime Database (its stand-in here).
package sdk.chat.firebase.adapter;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public class FirebasePaths {

    public static DatabaseReference firebaseRef() {
        // Fixed "chat" root here; the library uses its configured root path instead.
        return FirebaseDatabase.getInstance().getReference("chat");
    }

    public static DatabaseReference usersRef() {
        return firebaseRef().child("users");
    }

    public static DatabaseReference userRef(String entityID) {
        return usersRef().child(entityID);
    }

    public static DatabaseReference threadsRef() {
        return firebaseRef().child("threads");
    }
}
