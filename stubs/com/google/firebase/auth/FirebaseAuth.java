/*
 * Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served here): a local
 * account store with the members the app calls. It keeps its users (in the app's SharedPreferences
 * "firebase_auth_stand_in" when a default FirebaseApp gives a context, else in memory for the process),
 * signs in anonymously, by email/password, phone code and Google/Facebook/Twitter credentials, links
 * credentials to the current user (an anonymous user stays anonymous until it links one), and issues ID
 * tokens. No network: verification mails and SMS codes go to a local outbox (lastCodeSentTo).
 *
 * ID token format (the backend stand-in accepts it): an unsigned JWT, "<header>.<payload>." where each
 * part is base64url without padding of UTF-8 JSON. header = {"alg":"none","typ":"JWT"}; payload =
 * {"iss":"firebase-auth-stand-in","aud":"remush","sub":UID,"user_id":UID,"iat":SECONDS,"exp":SECONDS
 * (iat + 3600),"auth_time":SECONDS,"email":..,"email_verified":bool,"phone_number":..,"name":..,
 * "firebase":{"sign_in_provider":"anonymous"|"password"|"phone"|"google.com"|"facebook.com"|
 * "twitter.com"}} (email, phone_number, name only when set). A token names its user by "sub"; it is
 * valid until "exp"; getIdToken(true) issues a fresh one.
 */
package com.google.firebase.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseAuth {

    /** Called on the main thread when the signed-in user or its ID token changes. */
    public interface IdTokenListener {
        void onIdTokenChanged(FirebaseAuth auth);
    }

    /** Called on the main thread when a user signs in or out. */
    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    static final long TOKEN_LIFETIME_SECONDS = 3600;
    private static final String PREFS = "firebase_auth_stand_in";
    private static FirebaseAuth instance;

    private final SharedPreferences prefs;
    final Map<String, FirebaseUser> users = new LinkedHashMap<>();
    private final Map<String, String> outbox = new HashMap<>();
    private final Map<String, String[]> actionCodes = new HashMap<>();
    private final List<IdTokenListener> idTokenListeners = new CopyOnWriteArrayList<>();
    private final List<AuthStateListener> authStateListeners = new CopyOnWriteArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private FirebaseUser currentUser;

    private FirebaseAuth(SharedPreferences prefs) {
        this.prefs = prefs;
        load();
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            SharedPreferences prefs = null;
            try {
                Context context = FirebaseApp.getInstance().getApplicationContext();
                prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            } catch (IllegalStateException noDefaultApp) {
                // no default FirebaseApp: the accounts live in memory for this process
            }
            // Without a default FirebaseApp, this stub still returns an instance and keeps its
            // accounts in memory. The library's getInstance fails with IllegalStateException in
            // that case.
            instance = new FirebaseAuth(prefs);
        }
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInAnonymously() {
        synchronized (this) {
            if (currentUser != null && currentUser.isAnonymous()) {
                return Tasks.forResult(new Result(currentUser));
            }
            FirebaseUser user = new FirebaseUser(this, newUid());
            users.put(user.getUid(), user);
            return signedIn(user);
        }
    }

    /**
     * This stub accepts any email and password, and a null password leaves passwordHash null, so
     * that account can never sign in by password. The library rejects passwords under six
     * characters with FirebaseAuthWeakPasswordException and a malformed email with
     * FirebaseAuthInvalidCredentialsException.
     */
    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        synchronized (this) {
            if (findByEmail(email) != null) {
                return Tasks.forException(new FirebaseAuthUserCollisionException("The email address is already in use by another account."));
            }
            FirebaseUser user = new FirebaseUser(this, newUid());
            user.email = email;
            user.passwordHash = hash(user.getUid(), password);
            user.providers.put(EmailAuthProvider.PROVIDER_ID, email);
            users.put(user.getUid(), user);
            return signedIn(user);
        }
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        return signInWithCredential(EmailAuthProvider.getCredential(email, password));
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        synchronized (this) {
            try {
                FirebaseUser user = findByCredential(credential);
                if (user == null) {
                    if (credential instanceof EmailAuthCredential) {
                        throw new FirebaseAuthInvalidUserException("There is no user record corresponding to this identifier.");
                    }
                    user = new FirebaseUser(this, newUid());
                    user.link(credential, identity(credential));
                    users.put(user.getUid(), user);
                }
                return signedIn(user);
            } catch (FirebaseAuthException e) {
                return Tasks.forException(e);
            }
        }
    }

    public void signOut() {
        synchronized (this) {
            currentUser = null;
            save();
        }
        notifyListeners();
    }

    /** The current user's ID token, as FirebaseUser.getIdToken gives it. */
    public Task<GetTokenResult> getAccessToken(boolean forceRefresh) {
        FirebaseUser user = getCurrentUser();
        if (user == null) {
            return Tasks.forException(new FirebaseAuthInvalidUserException("Please sign in before trying to get a token."));
        }
        return user.getIdToken(forceRefresh);
    }

    public Task<Void> sendPasswordResetEmail(String email) {
        synchronized (this) {
            FirebaseUser user = findByEmail(email);
            if (user == null) {
                return Tasks.forException(new FirebaseAuthInvalidUserException("There is no user record corresponding to this identifier."));
            }
            sendActionCode("PASSWORD_RESET", user, email);
            return Tasks.forResult(null);
        }
    }

    /**
     * This stub accepts any new password here, where the library rejects weak ones with
     * FirebaseAuthWeakPasswordException.
     */
    public Task<Void> confirmPasswordReset(String code, String newPassword) {
        synchronized (this) {
            // Action codes live only in this process's actionCodes map and are never saved, so a
            // code is lost when the process ends. A code also stays valid here until it is used,
            // while the library's codes are held by the server and expire.
            String[] action = actionCodes.get(code);
            if (action == null || !"PASSWORD_RESET".equals(action[0]) || !users.containsKey(action[1])) {
                return Tasks.forException(new FirebaseAuthActionCodeException("The action code is invalid."));
            }
            actionCodes.remove(code);
            FirebaseUser user = users.get(action[1]);
            user.passwordHash = hash(user.getUid(), newPassword);
            save();
            return Tasks.forResult(null);
        }
    }

    public Task<Void> applyActionCode(String code) {
        synchronized (this) {
            String[] action = actionCodes.get(code);
            if (action == null || !"VERIFY_EMAIL".equals(action[0]) || !users.containsKey(action[1])) {
                return Tasks.forException(new FirebaseAuthActionCodeException("The action code is invalid."));
            }
            actionCodes.remove(code);
            users.get(action[1]).emailVerified = true;
            save();
            return Tasks.forResult(null);
        }
    }

    public void addIdTokenListener(IdTokenListener listener) {
        idTokenListeners.add(listener);
        post(() -> listener.onIdTokenChanged(this));
    }

    public void removeIdTokenListener(IdTokenListener listener) {
        idTokenListeners.remove(listener);
    }

    public void addAuthStateListener(AuthStateListener listener) {
        authStateListeners.add(listener);
        post(() -> listener.onAuthStateChanged(this));
    }

    /**
     * The stand-in's outbox: the last code "sent" to an email address (verification or password reset
     * mail) or phone number (SMS), or null.
     */
    public synchronized String lastCodeSentTo(String address) {
        return outbox.get(address);
    }

    // ---- used by the other classes of the stand-in

    synchronized void sendActionCode(String kind, FirebaseUser user, String email) {
        String code = randomToken(12);
        actionCodes.put(code, new String[]{kind, user.getUid()});
        outbox.put(email, code);
    }

    synchronized void sendSms(String phoneNumber, String code) {
        outbox.put(phoneNumber, code);
    }

    String randomToken(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return Base64.encodeToString(b, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    /** The key under which a credential's provider knows its user; checks secrets that it can check. */
    String identity(AuthCredential credential) throws FirebaseAuthException {
        if (credential instanceof PhoneAuthCredential) {
            return PhoneAuthProvider.verifiedNumber((PhoneAuthCredential) credential);
        }
        if (credential instanceof EmailAuthCredential) {
            return ((EmailAuthCredential) credential).email;
        }
        String id = credential.identity();
        if (id == null || id.isEmpty()) {
            throw new FirebaseAuthInvalidCredentialsException("The supplied auth credential is malformed or has expired.");
        }
        return id;
    }

    synchronized FirebaseUser findByCredential(AuthCredential credential) throws FirebaseAuthException {
        if (credential instanceof EmailAuthCredential) {
            EmailAuthCredential c = (EmailAuthCredential) credential;
            FirebaseUser user = findByEmail(c.email);
            if (user != null && (user.passwordHash == null || !user.passwordHash.equals(hash(user.getUid(), c.password)))) {
                throw new FirebaseAuthInvalidCredentialsException("The password is invalid or the user does not have a password.");
            }
            return user;
        }
        String id = identity(credential);
        for (FirebaseUser user : users.values()) {
            if (id.equals(user.providers.get(credential.getProvider()))) return user;
        }
        return null;
    }

    synchronized FirebaseUser findByEmail(String email) {
        if (email == null) return null;
        for (FirebaseUser user : users.values()) {
            if (email.equalsIgnoreCase(user.email) && user.providers.containsKey(EmailAuthProvider.PROVIDER_ID)) {
                return user;
            }
        }
        return null;
    }

    static String hash(String salt, String password) {
        if (password == null) return null;
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(d, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String newUid() {
        return randomToken(21).substring(0, 28);
    }

    private Task<AuthResult> signedIn(FirebaseUser user) {
        currentUser = user;
        user.token = null;
        save();
        notifyListeners();
        return Tasks.forResult(new Result(user));
    }

    void notifyListeners() {
        post(() -> {
            for (IdTokenListener l : idTokenListeners) l.onIdTokenChanged(this);
            for (AuthStateListener l : authStateListeners) l.onAuthStateChanged(this);
        });
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    synchronized void save() {
        if (prefs == null) return;
        try {
            JSONArray list = new JSONArray();
            for (FirebaseUser u : users.values()) list.put(u.toJson());
            prefs.edit().putString("users", list.toString())
                    .putString("current", currentUser == null ? null : currentUser.getUid()).apply();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private void load() {
        if (prefs == null) return;
        try {
            JSONArray list = new JSONArray(prefs.getString("users", "[]"));
            for (int i = 0; i < list.length(); i++) {
                FirebaseUser u = FirebaseUser.fromJson(this, list.getJSONObject(i));
                users.put(u.getUid(), u);
            }
            String current = prefs.getString("current", null);
            currentUser = current == null ? null : users.get(current);
        } catch (JSONException e) {
            users.clear();
        }
    }

    static final class Result implements AuthResult {
        private final FirebaseUser user;

        Result(FirebaseUser user) {
            this.user = user;
        }

        @Override
        public FirebaseUser getUser() {
            return user;
        }
    }
}
