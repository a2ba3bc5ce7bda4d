/*
 * Message text plus a boxed Boolean success flag, which may be null.
 */
package app.veldarex.data.models;

public class LinkWithOAuthProvider {
    public String message;
    public Boolean success;
}
