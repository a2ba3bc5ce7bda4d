/*
 * Read-only view of the new account's id, name, e-mail and phone; with no setters, its fields can
 * be filled only by reflection.
 */
package app.veldarex.data.models;

/**
 * The account the server created at sign-up.
 */
public class CreatedUser {

    private String userId;
    private String username;
    private String email;
    private String phone;

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }
}
