package app.veldarex.ui.chat;

import sdk.chat.firebase.adapter.FirebaseAuthenticationHandler;

/**
 * Chat sign-in for ChatNetworkAdapter: the chat user is the app's Firebase Auth user, signed in with
 * it (and again whenever it changes) by the library's Firebase handler.
 */
public class ChatAuthHandler extends FirebaseAuthenticationHandler {
}
