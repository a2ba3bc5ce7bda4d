/*
 * Enumerates outcome codes for API calls; type maps an exact, case-sensitive constant name back to
 * its value and returns null for unknown or null names.
 */
package app.veldarex.error;

/**
 * Api responses
 */
public enum ApiResultCode
{
    API_SUCCESS,
    API_ERROR,
    API_FAILURE,
    NETWORK_ERROR,
    SAMPLE_FINISHED_CODE,
    CANCEL,
    GROUP_NO_ADMIN,
    BOOK_MARK_EXISTS,
    COUPON_ERROR,
    ACCESS_TOKEN_NOT_FOUND;

    public static ApiResultCode type(String name) {
        for (ApiResultCode code : values()) {
            if (code.name().equals( name )) {
                return code;
            }
        }
        return null;
    }
}
