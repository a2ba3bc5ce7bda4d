package app.veldarex.data.models;

/**
 * The profile fields a profile update changed.
 */
public class UpdatedProfileFields {

    private String phone;
    private SocialProfiles socialProfiles;

    public String getPhone() {
        return phone;
    }

    public SocialProfiles getSocialProfiles() {
        return socialProfiles;
    }
}
