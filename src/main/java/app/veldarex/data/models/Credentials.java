/*
 * Has no accessors, so its fields are read and written only reflectively.
 */
package app.veldarex.data.models;

/**
 * E-mail and password sent to the REST sign-in.
 */
public class Credentials {

    private String email;
    private String password;
}
