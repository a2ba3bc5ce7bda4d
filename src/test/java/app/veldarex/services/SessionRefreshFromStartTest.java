/*
 * Runs after FromStart's setup has launched the app. It takes the SessionService intent the
 * launcher recorded, reads the stored session through AppPreferences, and checks that the stored
 * expiry equals the token's own exp claim. It then moves the stored expiry four minutes ahead and
 * builds and injects the service by hand. Finally it calls refreshToken directly and waits until a
 * different expiry is stored.
 */
package app.veldarex.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import app.veldarex.data.models.Authentication;
import app.veldarex.repository.AppPreferences;
import app.veldarex.start.FromStart;
import dagger.android.AndroidInjection;

/**
 * The session's token is kept fresh from the start: the launcher starts SessionService, the stored
 * session keeps the token's expiry, and near that expiry the service stores a fresh token.
 * Robolectric records started services without running them, and the service's own thread checks
 * every two minutes for the life of the process: the test builds the service from the started
 * intent, injects it as its onCreate does, and takes the refresh step the check takes near expiry.
 */
public class SessionRefreshFromStartTest extends FromStart {

    @Test
    public void theStartKeepsTheTokenFresh() throws Exception {
        // Fails unless the launcher started the service. The recorded intent is consumed here and
        // reused to build the service below.
        Intent started = startedService(SessionService.class);

        // A new AppPreferences over the same prefs_app file reads what the app itself stored.
        AppPreferences stored = new AppPreferences(main.getSharedPreferences("prefs_app", Context.MODE_PRIVATE), new Authentication());
        Authentication session = stored.getAuthentication();
        assertEquals(expiryOf(session.accessToken), session.getTokenExpiry());

        // four minutes left: the window in which the service refreshes the token
        long nearExpiry = System.currentTimeMillis() / 1000 + 240;
        session.setTokenExpiry(nearExpiry);
        stored.saveAuthentication(session);
        SessionService service = Robolectric.buildService(SessionService.class, started).get();
        AndroidInjection.inject(service);
        service.refreshToken();
        // The refresh finishes asynchronously, so the main looper is idled until the stored expiry
        // differs from the one just written.
        await("fresh token stored", () -> stored.getAuthentication().getTokenExpiry() != nearExpiry);
        Authentication fresh = stored.getAuthentication();
        assertEquals(expiryOf(fresh.accessToken), fresh.getTokenExpiry());
        assertTrue(fresh.getTokenExpiry() > nearExpiry);
    }

    /** The "exp" claim (seconds) of an ID token. */
    private static long expiryOf(String token) throws Exception {
        // The token is read as a JWT: its second dot-separated part is URL-safe Base64 of a JSON
        // payload that carries exp.
        String payload = new String(Base64.decode(token.split("\\.")[1], Base64.URL_SAFE), StandardCharsets.UTF_8);
        return new JSONObject(payload).getLong("exp");
    }
}
