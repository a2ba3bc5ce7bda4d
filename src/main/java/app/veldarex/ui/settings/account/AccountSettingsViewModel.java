/*
 * Holds the state of the account input flows, calls Firebase Auth, and reports outcomes through
 * SingleLiveEvents. Password path: reauthenticate with the old password, the activity sets
 * passwordChanged, then updatePassword. Phone path: unlinkPhone, then sendVerificationCode, whose
 * callbacks either link the number automatically or store verificationId for
 * submitVerificationCode. A successful link pushes the number to the backend through
 * updatePhoneNumber, which emits true only when the server echoes a phone. Plain getters and
 * setters carry the input type, code, phone and length limit between the screens.
 */
package app.veldarex.ui.settings.account;

import android.app.Activity;

import androidx.lifecycle.ViewModel;

import app.veldarex.App;
import app.veldarex.MainActivity;
import app.veldarex.base.SingleLiveEvent;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.DataSource;
import app.veldarex.data.models.UpdatedProfileFields;
import app.veldarex.data.models.User;
import app.veldarex.error.ApiMethod;
import app.veldarex.error.ApiResultCode;
import app.veldarex.repository.AppPreferences;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.EmailAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

import io.github.wax911.library.model.request.QueryContainerBuilder;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Shared by AccountPreferencesInputActivity and PhoneVerificationFragment, with results delivered
 * as SingleLiveEvents. firebaseAuth and userRepository are field-injected after the constructor
 * returns, so they are null inside it. The callbacks only use them later.
 */
public class AccountSettingsViewModel extends ViewModel {

    /**
     * Upper input length chosen by the activity, 10 for phone and 20 for password; this class only
     * stores and returns it.
     */
    private int maxLength;
    @Inject
    FirebaseAuth firebaseAuth;
    @Inject
    AppPreferences userRepository;
    private String inputType;
    /**
     * Becomes true after a successful reauthentication, which switches the activity's save button
     * from checking the old password to setting the new one.
     */
    private boolean passwordChanged = false;
    private User user;
    /**
     * Set through setPhone and copied into the cached user after a successful link.
     */
    private String phone;
    private String verificationType;
    /**
     * Null until the user types a code; onVerificationCompleted uses that null to decide whether
     * to link the credential itself.
     */
    private String verificationCode;
    /**
     * Assigned in onCodeSent and required by submitVerificationCode to pair with the typed code;
     * before a code is sent it is null.
     */
    private String verificationId;
    /**
     * Emits false from any failed step of the phone path, and true only from updatePhoneNumber.
     */
    private SingleLiveEvent<Boolean> phoneResult = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> reauthResult = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> passwordUpdateResult = new SingleLiveEvent<>();
    /**
     * Created once in the constructor and handed to every verifyPhoneNumber call, so all attempts
     * report into the same fields.
     */
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;
    private CachingDataSource dataSource;

    @Inject
    AccountSettingsViewModel(CachingDataSource dataSource) {

        this.dataSource = dataSource;

        callbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

            @Override
            public void onCodeSent(String s, PhoneAuthProvider.ForceResendingToken forceResendingToken) {
                super.onCodeSent(s, forceResendingToken);
                // Kept so that a code typed later can be turned into a credential.
                verificationId = s;
            }

            @Override
            public void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {

                // Success is reported by the link attempt. Linking happens here only when no
                // code has been typed.
                if (getVerificationCode() == null) {
                    // If a code has been typed, submitVerificationCode performs the link, so
                    // skipping it here avoids linking the same number twice.
                    linkPhoneCredential(phoneAuthCredential);
                }
            }

            @Override
            public void onVerificationFailed(FirebaseException e) {

                // A log entry is written, with code 10, and phoneResult reports the failure.
                phoneResult.setValue(false);
                App.logResourceException(getUser().getUserId(), e.getMessage(), 10, e);
            }
        };

    }

    /**
     * Shares its completion handling with submitVerificationCode. On success, the number Firebase
     * attached to the user goes to the backend and into preferences, while phoneResult waits for
     * the backend's reply.
     */
    private void linkPhoneCredential(PhoneAuthCredential phoneAuthCredential) {
        firebaseAuth.getCurrentUser().linkWithCredential(phoneAuthCredential)
                .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(Task<AuthResult> task) {

                        if (task.isSuccessful()) {
                            FirebaseUser firebaseUser = task.getResult().getUser();
                            updatePhoneNumber(firebaseUser.getPhoneNumber());
                            userRepository.setPhone(firebaseUser.getPhoneNumber());
                            // The cached User takes the phone field, which the verification screen
                            // set earlier through setPhone.
                            user.setPhone(phone);

                        } else {
                            task.getException().printStackTrace();
                            phoneResult.setValue(false);
                        }

                    }
                });
    }

    public SingleLiveEvent<Boolean> getReauthResult() {
        return this.reauthResult;
    }

    public String getPhone() {
        return phone;
    }

    public String getVerificationType() {
        return verificationType;
    }

    public boolean isPasswordChanged() {
        return passwordChanged;
    }

    /**
     * Requires verificationId from onCodeSent and a code set by setVerificationCode.
     * PhoneVerificationFragment calls this only with a 6-character code.
     */
    public void submitVerificationCode() {
        // Pairs the stored id with the typed code; a wrong code makes the link task fail, which
        // lands in the else branch with phoneResult false.
        PhoneAuthCredential credential = PhoneAuthProvider.getCredential(verificationId, getVerificationCode());

        firebaseAuth.getCurrentUser().linkWithCredential(credential)
                .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(Task<AuthResult> task) {

                        if (task.isSuccessful()) {
                            FirebaseUser firebaseUser = task.getResult().getUser();
                            updatePhoneNumber(firebaseUser.getPhoneNumber());
                            userRepository.setPhone(firebaseUser.getPhoneNumber());
                            user.setPhone(phone);

                        } else {
                            task.getException().printStackTrace();
                            phoneResult.setValue(false);
                        }

                    }
                });


    }

    public void loadUser() {
        // Replaces the cached user with the profile stored in AppPreferences; getUser returns null
        // until this has run.
        this.user = userRepository.getProfile();
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public void updatePassword(String newPassword) {
        // The password change needs a recently authenticated user, which is why the activity calls
        // reauthenticate before this.
        FirebaseAuth.getInstance().getCurrentUser().updatePassword(newPassword)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        if (task.isSuccessful()) {
                            passwordUpdateResult.setValue(true);
                        } else {
                            passwordUpdateResult.setValue(false);
                        }
                    }
                });

    }

    public void setPasswordChanged(boolean b) {
        this.passwordChanged = b;
    }

    public String getInputType() {
        return inputType;
    }

    public void sendVerificationCode(String phone, Activity activity) {

        // Callers pass country code and number without a plus sign, so for example "441234567890"
        // becomes "+441234567890". Verification is tied to the given activity, with a 120-second
        // timeout.
        PhoneAuthProvider.getInstance().verifyPhoneNumber(
                "+" + phone,        // Phone number to verify
                120L,               // Timeout duration
                TimeUnit.SECONDS,   // Unit of timeout
                activity,           // Activity (for callback binding)
                callbacks);        // OnVerificationStateChangedCallbacks
    }

    public void reauthenticate(String password) {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        // The credential is built from the signed-in email and the typed password, so this applies
        // to email/password accounts, which the settings fragment's provider check selects.
        AuthCredential credential = EmailAuthProvider.getCredential(user.getEmail(), password);


        user.reauthenticate(credential)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        if (task.isSuccessful()) {
                            // Emits once per attempt; the activity's observer re-enables save in
                            // both outcomes.
                            reauthResult.setValue(true);

                        } else {
                            reauthResult.setValue(false);
                        }
                    }
                });


    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setVerificationType(String verificationType) {
        this.verificationType = verificationType;
    }

    /**
     * The existing "phone" provider is unlinked before a new number is linked. A code is sent only
     * if the unlink succeeds; otherwise false is emitted.
     */
    public void unlinkPhone(String phone, Activity activity) {

        FirebaseUser firebaseUser = firebaseAuth.getCurrentUser();

        firebaseUser.unlink("phone")
                .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(Task<AuthResult> task) {
                        if (task.isSuccessful()) {

                            sendVerificationCode(phone, activity);
                        } else {
                            phoneResult.setValue(false);
                        }

                    }
                });

    }

    public void updatePhoneNumber(String phone) {
        // Sends an "updateProfile" operation carrying only the phone variable, together with the
        // authentication taken from AppPreferences.
        dataSource.updateProfile(new DataSource.ErrorCallback<UpdatedProfileFields>() {
            @Override
            public void onTasksLoaded(UpdatedProfileFields updatedProfileFields) {
                // True is emitted only when the response contains a phone; a null or phoneless
                // response emits nothing, so observers keep waiting.
                if (updatedProfileFields != null && updatedProfileFields.getPhone() != null) {
                    phoneResult.setValue(true);
                }

            }

            @Override
            public void onRetry(ApiMethod apiMethod, ApiResultCode apiResultCode, int i) {

            }
        }, userRepository.getAuthentication(), new QueryContainerBuilder().putVariable("phone", phone).setOperationName("updateProfile"));

    }


    public SingleLiveEvent<Boolean> getPhoneResult() {
        return phoneResult;
    }

    public SingleLiveEvent<Boolean> getPasswordUpdateResult() {
        return passwordUpdateResult;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public User getUser() {
        return user;
    }
}
