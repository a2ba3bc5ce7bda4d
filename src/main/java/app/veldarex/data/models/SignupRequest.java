/*
 * Has no accessors, so its fields are set and read only reflectively.
 */
package app.veldarex.data.models;

/**
 * Account details sent to the REST sign-up.
 */
public class SignupRequest {

    private String username;
    private String email;
    private String password;
}
