/*
 * Read-only pair of e-mail and phone with no setters, so it can be filled only reflectively.
 */
package app.veldarex.data.models;

/**
 * Contact details the payout account was registered with.
 */
public class PayoutProfile {

    private String email;
    private String phone;

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }
}
