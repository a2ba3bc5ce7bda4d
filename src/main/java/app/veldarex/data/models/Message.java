/*
 * Immutable wrapper around one string, set once in the constructor.
 */
package app.veldarex.data.models;

public class Message {
    public final String message;

    public Message(String message) {
        this.message = message;
    }
}
