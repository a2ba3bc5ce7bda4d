// Stand-in for the chat library's FirebasePublicThreadHandler (not served here; the app makes no public threads).
package sdk.chat.firebase.adapter;

import sdk.chat.core.handlers.PublicThreadHandler;

/**
 * Implements nothing here, unlike the library's handler, which creates public threads.
 */
public class FirebasePublicThreadHandler implements PublicThreadHandler {
}
