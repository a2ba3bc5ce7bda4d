/*
 * Stand-in for com.google.firebase.auth.PhoneAuthProvider (firebase-auth is not served here): phone
 * verification without SMS. verifyPhoneNumber makes a 6-digit code, puts it in the FirebaseAuth
 * stand-in's outbox for that number (FirebaseAuth.lastCodeSentTo) and calls onCodeSent on the main
 * thread; a credential made from the verification id and that code proves the number.
 */
package com.google.firebase.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class PhoneAuthProvider {
    public static final String PROVIDER_ID = "phone";

    private static PhoneAuthProvider instance;
    /** verification id -> {phone number, code} */
    private static final Map<String, String[]> pending = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    public abstract static class OnVerificationStateChangedCallbacks {
        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }

        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);
    }

    public static class ForceResendingToken {
        ForceResendingToken() {
        }
    }

    private PhoneAuthProvider() {
    }

    public static synchronized PhoneAuthProvider getInstance() {
        if (instance == null) instance = new PhoneAuthProvider();
        return instance;
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  OnVerificationStateChangedCallbacks callbacks) {
        verifyPhoneNumber(phoneNumber, timeout, unit, activity, callbacks, null);
    }

    /**
     * timeout, unit, activity and the resending token are ignored, and this method never calls
     * onVerificationCompleted, unlike Firebase, which can complete verification without a typed
     * code.
     */
    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  OnVerificationStateChangedCallbacks callbacks, ForceResendingToken token) {
        Handler main = new Handler(Looper.getMainLooper());
        if (phoneNumber == null || !phoneNumber.matches("\\+[1-9][0-9]{6,14}")) {
            main.post(() -> callbacks.onVerificationFailed(new FirebaseAuthInvalidCredentialsException("The format of the phone number provided is incorrect.")));
            return;
        }
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        String verificationId = FirebaseAuth.getInstance().randomToken(18);
        synchronized (pending) {
            pending.put(verificationId, new String[]{phoneNumber, code});
        }
        FirebaseAuth.getInstance().sendSms(phoneNumber, code);
        main.post(() -> callbacks.onCodeSent(verificationId, new ForceResendingToken()));
    }

    /** The phone number a credential proves; the code is used up. */
    static String verifiedNumber(PhoneAuthCredential credential) throws FirebaseAuthException {
        // Pending entries have no time limit here, whereas Firebase SMS codes expire after a
        // while.
        synchronized (pending) {
            String[] p = pending.get(credential.getVerificationId());
            if (p == null) {
                throw new FirebaseAuthInvalidCredentialsException("The sms code has expired or the verification id is invalid.");
            }
            if (!p[1].equals(credential.getSmsCode())) {
                throw new FirebaseAuthInvalidCredentialsException("The sms verification code used to create the phone auth credential is invalid.");
            }
            pending.remove(credential.getVerificationId());
            return p[0];
        }
    }
}
