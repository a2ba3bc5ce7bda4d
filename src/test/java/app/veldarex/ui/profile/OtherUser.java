/*
 * Lets a test act as any user id against the backend. call builds an unsigned token naming that
 * id, posts one GraphQL request with it and returns the raw answer. anaFollows uses call to make
 * the seeded user Ana follow someone, and fails on an errors answer.
 */
package app.veldarex.ui.profile;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import backend.BackendServer;

/** Another user of the backend stand-in (a seeded one) acting on their own device: one GraphQL call with their token. */
public final class OtherUser {
    private OtherUser() {
    }

    public static String call(BackendServer backend, String uid, String operation, String variables) throws Exception {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        // The token is three URL-safe Base64 parts with padding dropped. The header names no
        // signing algorithm and the signature part is empty, so the token ends with a dot. The uid
        // is pasted into the claims unescaped.
        String token = b64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(("{\"sub\":\"" + uid + "\",\"user_id\":\"" + uid + "\",\"firebase\":{\"sign_in_provider\":\"password\"}}").getBytes(StandardCharsets.UTF_8)) + ".";
        HttpURLConnection c = (HttpURLConnection) new URL(backend.url() + "graphql").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("Authorization", "Bearer " + token);
        try (OutputStream out = c.getOutputStream()) {
            // operation is pasted inside a JSON string without escaping, so it must hold no quotes
            // or backslashes. variables must already be JSON text.
            out.write(("{\"query\":\"" + operation + "\",\"variables\":" + variables + "}").getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws for an error status, so only a successful answer's body is
        // returned. GraphQL errors can still come back in such a body.
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** The seeded user Ana follows {@code userId}. */
    public static void anaFollows(BackendServer backend, String userId) throws Exception {
        String answer = call(backend, "seed-ana", "mutation followUser { follow_user }", "{\"userId\":\"" + userId + "\",\"follow\":true}");
        // A GraphQL failure can arrive with a success status, so the body's errors key is what
        // marks the follow as failed.
        if (answer.contains("\"errors\"")) {
            throw new AssertionError(answer);
        }
    }
}
