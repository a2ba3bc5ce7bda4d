/*
 * A guest's follow on the home feed opens a login dialog. The test answers Twitter's OAuthActivity
 * with a token, secret and email, then completes birthday and username. Results are passed back
 * screen by screen with handBack, so the follow pending from the start completes once main gets
 * its result. After a log out, the same email signs in again; the login screen finishes by itself
 * with the same uid.
 */
package app.veldarex.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.TwitterAuthProvider;
import com.remush.R;
import com.twitter.sdk.android.core.identity.OAuthActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import app.veldarex.data.models.Video;
import app.veldarex.ui.video.HomeFeedFromStartTest;
import app.veldarex.ui.video.PlayerFragment;

/**
 * A guest taps follow on the home feed and logs in for it: signs up with Twitter (Twitter's
 * sign-in page answers with an account), then birthday and username, back to the follow, which is
 * made; after a log out the same Twitter account signs in again to that account.
 */
public class TwitterSignInTest extends AccountSteps {
    @Test
    public void signUpAndInWithTwitter() throws Exception {
        String email = newEmail();
        PlayerFragment page = HomeFeedFromStartTest.forYou(this, main);
        // Kept so the follow is checked on the same Video object once the login chain returns.
        Video shown = page.viewModel.getItems().get(0);
        page.playerRecyclerView.getChildAt(0).findViewById(R.id.video_profile_follow).performClick();
        // Runs the click's queued work so the login dialog exists before ShadowDialog reads it.
        idle();
        // The dialog's login button starts LoginActivity from main, which makes main the screen
        // the result returns to.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.login));
        LoginActivity login = next(main, LoginActivity.class);
        twitterAnswers(login, email);
        AddBirthdayActivity birthday = birthday(login, "02/02/1992");
        SignUpUsernamePhotoActivity names = username(birthday, "tia_tweets", null);
        // each step hands its result back to the one that asked for it, down to the follow
        handBack(names, birthday);
        handBack(birthday, login);
        handBack(login, main);
        await("follow made", () -> shown.getProfile().isFollowing());

        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        assertFalse(user.isAnonymous());
        assertEquals(TwitterAuthProvider.PROVIDER_ID, user.getProviderData().get(1).getProviderId());
        String uid = user.getUid();
        // the backend keeps it as a registered account with the email Twitter gave
        assertTrue(accountOf(uid).contains("\"type\":\"REGISTERED\""));
        assertTrue(accountOf(uid).contains("\"email\":\"" + email + "\""));
        Fragment profile = openProfile();
        await("own profile loaded", () -> findText(profile.getView(), "tia_tweets") != null);

        // a returning Twitter user: signed in to the same account, straight back from the login screen
        logOut();
        LoginActivity again = openLogin();
        // The token depends only on the email, so the same account answers and no birthday step
        // follows.
        twitterAnswers(again, email);
        await("signed in", again::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
        assertEquals(uid, FirebaseAuth.getInstance().getCurrentUser().getUid());
        Fragment reloaded = openProfile();
        await("own profile loaded again", () -> findText(reloaded.getView(), "tia_tweets") != null);
    }

    /** Taps Twitter on the login screen; Twitter's sign-in page answers with the account of {@code email}. */
    private static void twitterAnswers(LoginActivity login, String email) throws InterruptedException {
        tap(login.findViewById(R.id.my_twitter_login_button));
        Intent[] page = new Intent[1];
        // getNextStartedActivity consumes the intent, so it is kept to deliver the result against
        // it.
        await("Twitter sign-in page", () -> (page[0] = shadowOf(login).getNextStartedActivity()) != null);
        assertEquals(OAuthActivity.class.getName(), page[0].getComponent().getClassName());
        // Token and secret are fixed per email, and the email extra is the address the account is
        // registered with.
        Intent account = new Intent().putExtra(OAuthActivity.EXTRA_TOKEN, "tw-token-" + email)
                .putExtra(OAuthActivity.EXTRA_TOKEN_SECRET, "tw-secret").putExtra(OAuthActivity.EXTRA_EMAIL, email);
        shadowOf(login).receiveResult(page[0], Activity.RESULT_OK, account);
        idle();
    }
}
