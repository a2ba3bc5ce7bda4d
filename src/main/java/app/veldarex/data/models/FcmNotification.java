package app.veldarex.data.models;

/**
 * Push token registration tying a token to a user and a device.
 */
public class FcmNotification {
    public String token;
    public String userId;
    public String deviceId;
    public String deviceInfo;

}
