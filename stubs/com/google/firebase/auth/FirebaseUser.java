/*
 * Stand-in for com.google.firebase.auth.FirebaseUser (firebase-auth is not served here): a user of the
 * FirebaseAuth stand-in's account store, with its linked providers and its ID token (format described
 * in FirebaseAuth.java).
 */
package com.google.firebase.auth;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseUser implements UserInfo {
    private final FirebaseAuth auth;
    private final String uid;
    String email;
    String passwordHash;
    boolean emailVerified;
    String phoneNumber;
    String displayName;
    long authTime = System.currentTimeMillis() / 1000;
    /** providerId -> the provider's key for this user (email, phone number, account id). */
    final Map<String, String> providers = new LinkedHashMap<>();
    GetTokenResult token;

    FirebaseUser(FirebaseAuth auth, String uid) {
        this.auth = auth;
        this.uid = uid;
    }

    @Override
    public String getUid() {
        return uid;
    }

    @Override
    public String getProviderId() {
        return "firebase";
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public String getPhoneNumber() {
        return phoneNumber;
    }

    public boolean isEmailVerified() {
        return emailVerified;
    }

    public boolean isAnonymous() {
        return providers.isEmpty();
    }

    /** The "firebase" entry followed by one entry per linked provider, in linking order. */
    public List<? extends UserInfo> getProviderData() {
        List<UserInfo> list = new ArrayList<>();
        list.add(this);
        for (Map.Entry<String, String> e : providers.entrySet()) {
            list.add(new Provider(e.getKey(), e.getValue()));
        }
        return list;
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        synchronized (auth) {
            if (auth.users.get(uid) != this) {
                return Tasks.forException(new FirebaseAuthInvalidUserException("There is no user record corresponding to this identifier."));
            }
            long now = System.currentTimeMillis() / 1000;
            boolean renewed = token == null || token.getExpirationTimestamp() <= now;
            if (renewed || forceRefresh) token = issueToken(now);
            GetTokenResult result = token;
            // a caller's forced refresh is answered to that caller; listeners hear of new or renewed tokens
            if (renewed && auth.getCurrentUser() == this) auth.notifyListeners();
            return Tasks.forResult(result);
        }
    }

    public Task<AuthResult> linkWithCredential(AuthCredential credential) {
        synchronized (auth) {
            try {
                String provider = credential.getProvider();
                if (providers.containsKey(provider)) {
                    throw new FirebaseAuthException("User has already been linked to the given provider.");
                }
                String id = auth.identity(credential);
                for (FirebaseUser other : auth.users.values()) {
                    if (other != this && (id.equals(other.providers.get(provider))
                            || (credential instanceof EmailAuthCredential && auth.findByEmail(id) == other))) {
                        throw new FirebaseAuthUserCollisionException("This credential is already associated with a different user account.");
                    }
                }
                link(credential, id);
                token = null;
                auth.save();
                auth.notifyListeners();
                return Tasks.forResult(new FirebaseAuth.Result(this));
            } catch (FirebaseAuthException e) {
                return Tasks.forException(e);
            }
        }
    }

    public Task<AuthResult> unlink(String provider) {
        synchronized (auth) {
            if (providers.remove(provider) == null) {
                return Tasks.forException(new FirebaseAuthException("User was not linked to an account with the given provider."));
            }
            if (PhoneAuthProvider.PROVIDER_ID.equals(provider)) phoneNumber = null;
            if (EmailAuthProvider.PROVIDER_ID.equals(provider)) passwordHash = null;
            token = null;
            auth.save();
            return Tasks.forResult(new FirebaseAuth.Result(this));
        }
    }

    public Task<Void> reauthenticate(AuthCredential credential) {
        synchronized (auth) {
            try {
                if (auth.findByCredential(credential) != this) {
                    throw new FirebaseAuthInvalidCredentialsException("The supplied credential does not belong to this user.");
                }
                authTime = System.currentTimeMillis() / 1000;
                return Tasks.forResult(null);
            } catch (FirebaseAuthException e) {
                return Tasks.forException(e);
            }
        }
    }

    public Task<Void> updatePassword(String password) {
        synchronized (auth) {
            // No recent-login check here, unlike Firebase, which can fail this call with
            // FirebaseAuthRecentLoginRequiredException when the user's last sign-in is too old.
            if (password == null || password.length() < 6) {
                return Tasks.forException(new FirebaseAuthWeakPasswordException("The given password is invalid. [ Password should be at least 6 characters ]"));
            }
            passwordHash = FirebaseAuth.hash(uid, password);
            if (email != null && !providers.containsKey(EmailAuthProvider.PROVIDER_ID)) {
                providers.put(EmailAuthProvider.PROVIDER_ID, email);
            }
            auth.save();
            return Tasks.forResult(null);
        }
    }

    public Task<Void> sendEmailVerification() {
        synchronized (auth) {
            if (email == null) {
                return Tasks.forException(new FirebaseAuthException("The user has no email address."));
            }
            auth.sendActionCode("VERIFY_EMAIL", this, email);
            return Tasks.forResult(null);
        }
    }

    void link(AuthCredential credential, String id) {
        providers.put(credential.getProvider(), id);
        if (credential instanceof EmailAuthCredential) {
            email = ((EmailAuthCredential) credential).email;
            passwordHash = FirebaseAuth.hash(uid, ((EmailAuthCredential) credential).password);
        } else if (credential instanceof PhoneAuthCredential) {
            phoneNumber = id;
        } else if (credential instanceof OAuthCredential && email == null) {
            email = ((OAuthCredential) credential).email();
        }
    }

    private GetTokenResult issueToken(long now) {
        Map<String, Object> claims = new LinkedHashMap<>();
        claims.put("iss", "firebase-auth-stand-in");
        claims.put("aud", "remush");
        claims.put("sub", uid);
        claims.put("user_id", uid);
        claims.put("iat", now);
        claims.put("exp", now + FirebaseAuth.TOKEN_LIFETIME_SECONDS);
        claims.put("auth_time", authTime);
        if (email != null) claims.put("email", email);
        claims.put("email_verified", emailVerified);
        if (phoneNumber != null) claims.put("phone_number", phoneNumber);
        if (displayName != null) claims.put("name", displayName);
        String provider = isAnonymous() ? "anonymous" : lastProvider();
        Map<String, Object> firebase = new LinkedHashMap<>();
        firebase.put("sign_in_provider", provider);
        claims.put("firebase", firebase);
        // Unlike real Firebase ID tokens, which Google signs with RS256, this header names alg
        // none and the third part is left empty, so the token carries no signature.
        String header = b64("{\"alg\":\"none\",\"typ\":\"JWT\"}");
        String payload = b64(new JSONObject(claims).toString());
        return new GetTokenResult(header + "." + payload + ".", claims);
    }

    private String lastProvider() {
        String last = null;
        for (String p : providers.keySet()) last = p;
        return last;
    }

    private static String b64(String s) {
        return Base64.encodeToString(s.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    JSONObject toJson() throws JSONException {
        JSONObject o = new JSONObject();
        o.put("uid", uid).put("email", email).put("passwordHash", passwordHash)
                .put("emailVerified", emailVerified).put("phoneNumber", phoneNumber)
                .put("displayName", displayName).put("providers", new JSONObject(providers));
        return o;
    }

    static FirebaseUser fromJson(FirebaseAuth auth, JSONObject o) throws JSONException {
        FirebaseUser u = new FirebaseUser(auth, o.getString("uid"));
        u.email = o.optString("email", null);
        u.passwordHash = o.optString("passwordHash", null);
        u.emailVerified = o.optBoolean("emailVerified");
        u.phoneNumber = o.optString("phoneNumber", null);
        u.displayName = o.optString("displayName", null);
        JSONObject p = o.optJSONObject("providers");
        if (p != null) {
            for (Iterator<String> it = p.keys(); it.hasNext(); ) {
                String k = it.next();
                u.providers.put(k, p.getString(k));
            }
        }
        return u;
    }

    private final class Provider implements UserInfo {
        private final String providerId;
        private final String key;

        Provider(String providerId, String key) {
            this.providerId = providerId;
            this.key = key;
        }

        @Override
        public String getUid() {
            return key;
        }

        @Override
        public String getProviderId() {
            return providerId;
        }

        @Override
        public String getEmail() {
            return EmailAuthProvider.PROVIDER_ID.equals(providerId) ? key : email;
        }

        @Override
        public String getDisplayName() {
            return displayName;
        }

        @Override
        public String getPhoneNumber() {
            return PhoneAuthProvider.PROVIDER_ID.equals(providerId) ? key : null;
        }
    }
}
