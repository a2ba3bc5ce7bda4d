/*
 * Drives a Facebook sign-up and a later sign-in through the login screens under Robolectric. The
 * SDK's login activity is answered with a crafted result, and its Graph requests are served by a
 * local GraphServer. The test starts the server, routes HTTPS to it and points the SDK's domain at
 * it before any login screen opens. It registers a token with an email, then walks login, birthday
 * and username. stopGraph restores the SDK domain and stops the server afterwards.
 */
package app.veldarex.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookActivity;
import com.facebook.FacebookSdk;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.remush.R;

import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLStreamHandler;
import java.util.Arrays;
import java.util.Date;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import okhttp3.internal.tls.OkHostnameVerifier;

import org.junit.After;
import org.junit.Test;

import backend.GraphServer;

/**
 * Sign up with Facebook (Facebook's login screen answers with an account's token, the Graph
 * stand-in tells its email), then birthday and username, back to the settings that asked; after a
 * log out the same Facebook account signs in again to that account.
 */
public class FacebookSignInTest extends AccountSteps {
    /**
     * Null when GraphServer.start threw before assignment, which is why stopGraph checks it before
     * stopping.
     */
    private GraphServer graph;

    @Test
    public void signUpAndInWithFacebook() throws Exception {
        graph = GraphServer.start();
        // Must run before the SDK sends any Graph request, since those go over HTTPS to the local
        // server.
        androidHttps(graph);
        FacebookSdk.setFacebookDomain(graph.domain());
        String email = newEmail();
        // The token carries the fresh email, so each run's token is distinct and maps to one
        // account only.
        String token = "fb-token-" + email;
        // Registers the account under this token; facebookAnswers hands the same token to the app,
        // so the Graph lookup for it returns this email.
        graph.addAccount(token, "1017", "Fay Book", email);

        LoginActivity login = openLogin();
        facebookAnswers(login, token);
        SignUpUsernamePhotoActivity names = birthdayAndUsername(login, "03/03/1993", "fay_book");
        // back to the settings that asked for the login
        await("sign-up finished", names::isFinishing);
        // RESULT_OK on the last sign-up screen is the result the settings screen that opened login
        // receives.
        assertEquals(Activity.RESULT_OK, shadowOf(names).getResultCode());

        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        assertFalse(user.isAnonymous());
        assertEquals(FacebookAuthProvider.PROVIDER_ID, user.getProviderData().get(1).getProviderId());
        String uid = user.getUid();
        // the backend keeps it as a registered account with the email Facebook gave
        assertTrue(accountOf(uid).contains("\"type\":\"REGISTERED\""));
        assertTrue(accountOf(uid).contains("\"email\":\"" + email + "\""));
        Fragment profile = openProfile();
        await("own profile loaded", () -> findText(profile.getView(), "fay_book") != null);

        // a returning Facebook user: signed in to the same account, straight back from the login screen
        logOut();
        // The same token resolves to the same Graph account, so this login skips birthday and
        // username and finishes the login screen itself.
        LoginActivity again = openLogin();
        facebookAnswers(again, token);
        await("signed in", again::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
        assertEquals(uid, FirebaseAuth.getInstance().getCurrentUser().getUid());
        Fragment reloaded = openProfile();
        await("own profile loaded again", () -> findText(reloaded.getView(), "fay_book") != null);
    }

    @After
    public void stopGraph() {
        // The SDK domain is static state; resetting it keeps the local server's domain from
        // reaching later tests in the same JVM.
        FacebookSdk.setFacebookDomain("facebook.com");
        if (graph != null) graph.stop();
    }

    /**
     * Android's https URL connections are its OkHttp's (com.android.okhttp, in Robolectric's android-all);
     * the JVM's refuse the SDK's Graph requests (GETs in chunked streaming mode). Once per JVM, https
     * URLs get Android's handler, and HTTPS connections trust the Graph stand-in's certificate.
     */
    private static void androidHttps(GraphServer graph) throws Exception {
        // URL.setURLStreamHandlerFactory may be set only once per JVM and throws on a second call.
        // A system property therefore marks that the setup already ran. Later calls return here
        // and keep the first server's trust manager.
        if (System.getProperty("veldarex.https.android") != null) return;
        SSLContext tls = SSLContext.getInstance("TLS");
        // Null key managers and random source leave those to defaults; only the server's trust
        // manager is supplied.
        tls.init(null, new TrustManager[] {graph.trustManager()}, null);
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
        HttpsURLConnection.setDefaultHostnameVerifier(OkHostnameVerifier.INSTANCE);
        // Loaded reflectively because the class comes from Robolectric's android-all jar at run
        // time.
        URLStreamHandler android = (URLStreamHandler) Class.forName("com.android.okhttp.HttpsHandler")
                .getDeclaredConstructor().newInstance();
        // Returning null for every other protocol leaves http and the rest to the JVM's own
        // handlers.
        URL.setURLStreamHandlerFactory(protocol -> "https".equals(protocol) ? android : null);
        System.setProperty("veldarex.https.android", "on");
    }

    /**
     * Taps Facebook on the login screen; Facebook's login screen answers as it does for a user who
     * logs in: its login result carries the request it was given and the account's access token.
     */
    private static void facebookAnswers(LoginActivity login, String token) throws Exception {
        tap(login.findViewById(R.id.facebook_login_button));
        // A one-element array lets the lambda inside await store the intent it finds.
        Intent[] page = new Intent[1];
        // getNextStartedActivity consumes the intent, so it is kept for delivering the result
        // against it.
        await("Facebook login screen", () -> (page[0] = shadowOf(login).getNextStartedActivity()) != null);
        assertEquals(FacebookActivity.class.getName(), page[0].getComponent().getClassName());
        // The request the SDK packed is returned unchanged, so the login client can match the
        // result to its pending request.
        Parcelable request = page[0].getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        // Token, data-access and refresh expiries are one hour ahead (3,600,000 ms), so the token
        // reads as current. User id "1017" matches the account registered on the server.
        AccessToken accessToken = new AccessToken(token, FacebookSdk.getApplicationId(), "1017",
                Arrays.asList("public_profile", "email"), null, null, AccessTokenSource.WEB_VIEW,
                new Date(System.currentTimeMillis() + 3_600_000L), new Date(), new Date(System.currentTimeMillis() + 3_600_000L));
        // The result factory is not public in the SDK, so it is looked up by reflection and made
        // accessible.
        Class<?> result = Class.forName("com.facebook.login.LoginClient$Result");
        Method tokenResult = result.getDeclaredMethod("createTokenResult", request.getClass(), AccessToken.class);
        tokenResult.setAccessible(true);
        Bundle answer = new Bundle();
        answer.putParcelable("com.facebook.LoginFragment:Result", (Parcelable) tokenResult.invoke(null, request, accessToken));
        // Delivered as the result for the exact intent the activity started; idle then runs the
        // callbacks this posts.
        shadowOf(login).receiveResult(page[0], Activity.RESULT_OK, new Intent().putExtras(answer));
        idle();
    }
}
