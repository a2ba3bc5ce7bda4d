/*
 * Holds the phone number and the social profile list that a profile update changed, both read
 * through getters only.
 */
package app.veldarex.data.models;

import java.util.List;

/**
 * The profile fields a profile update changed.
 */
public class UpdatedProfileFields {

    private String phone;
    private List<SocialProfiles> socialProfiles;

    public String getPhone() {
        return phone;
    }

    public List<SocialProfiles> getSocialProfiles() {
        return socialProfiles;
    }
}
