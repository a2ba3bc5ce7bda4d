// Stand-in for the chat library's PublicThreadHandler (not served here; the app has no public threads).
package sdk.chat.core.handlers;

public interface PublicThreadHandler {
}
