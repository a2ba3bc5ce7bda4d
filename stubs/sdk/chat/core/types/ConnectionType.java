// Stand-in for the chat library's ConnectionType (not served here).
package sdk.chat.core.types;

public enum ConnectionType {
    Contact, Follower, Following
}
