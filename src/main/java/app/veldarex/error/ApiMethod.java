package app.veldarex.error;

/**
 * This will be request type for the api which will be performed
 */
public enum ApiMethod {

    GET, POST, PUT, DELETE, COLLECTION, FOLLOW_USER, BLOCK_USER;

    /**
     * Looks up a constant by exact, case-sensitive name; returns null rather than throwing for
     * unknown or null input.
     */
    public static ApiMethod type(String name) {
        for (ApiMethod code : values()) {
            if (code.name().equals( name )) {
                return code;
            }
        }
        return null;
    }
}
